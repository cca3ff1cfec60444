package com.beldario.dropapp.shields;

import a.b.a.m;
import a.l.a.C;

import android.os.Bundle;

import butterknife.ButterKnife;

import app.drop.core.shieldsupport.MenuSelectionListener;

import com.beldario.chatrouletteapp2020.R;
import com.beldario.dropapp.sections.Section1;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

public class BaseShield extends m {

    public BottomNavigation menu;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_shield);
        ButterKnife.bind(this);

        C transaction = g().a();
        Section1 sectionFirst = new Section1();
        transaction.a(R.id.container, sectionFirst, null, 2);
        transaction.a();

        menu.setMenuItemSelectionListener(new MenuSelectionListener(this));
    }

}
