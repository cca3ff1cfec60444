/*
 * Shows a static section4 layout. Section4_ViewBinding sets the click listener on its created_btn,
 * and onViewClicked opens a ProgressFragment bottom sheet.
 */
package com.beldario.dropapp.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import app.ui.fragment.ProgressFragment;

import com.beldario.chatrouletteapp2020.R;

public class Section4 extends Fragment {

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                                 Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.section4, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Shows a new ProgressFragment on each call, under the same tag Section1 and Section2 use for
     * their item dialogs.
     */
    public void onViewClicked() {
        ProgressFragment bottomSheetDialogFragment = new ProgressFragment();
        bottomSheetDialogFragment.show(getFragmentManager(), "Custom Bottom Sheet");
    }
}
