package app.ui.section;

import a.l.a.h_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.beldario.chatrouletteapp2020.R;

public class Section3Fragment extends h_2 {

    /**
     * The views are bound against the inflated root, so binding has to follow inflation and come
     * before any use of the bound fields.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = inflater.inflate(R.layout.section3, container, false);
        ButterKnife.bind(this, baseView);

        return baseView;
    }
}
