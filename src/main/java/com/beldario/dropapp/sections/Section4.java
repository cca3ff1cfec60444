package com.beldario.dropapp.sections;

import a.l.a.h_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import app.ui.fragment.ProgressFragment;

import com.beldario.chatrouletteapp2020.R;

public class Section4 extends h_2 {

    @Override public View a(LayoutInflater inflater, ViewGroup container,
                                                 Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.section4, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void onViewClicked() {
        ProgressFragment bottomSheetDialogFragment = new ProgressFragment();
        bottomSheetDialogFragment.a(j(), "Custom Bottom Sheet");
    }
}
