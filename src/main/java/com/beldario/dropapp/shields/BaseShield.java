/*
 * Main screen activity. It inflates base_shield, binds the bottom menu, and places a new Section1
 * into the container so the item strip is the first page. Menu selections go to a
 * ShieldNavListener built with this activity.
 */
package com.beldario.dropapp.shields;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;

import butterknife.ButterKnife;

import app.ui.shield.ShieldNavListener;

import com.beldario.chatrouletteapp2020.R;
import com.beldario.dropapp.sections.Section1;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

public class BaseShield extends AppCompatActivity {

    public BottomNavigation menu;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_shield);
        ButterKnife.bind(this);

        // This runs on every onCreate, including after recreation, so a fresh Section1 always
        // takes the container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Section1 sectionFirst = new Section1();
        transaction.replace(R.id.container, sectionFirst);
        transaction.commit();

        menu.setMenuItemSelectionListener(new ShieldNavListener(this));
    }

}
