package com.beldario.dropapp.shields;

import a.b.a.m;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.beldario.chatrouletteapp2020.R;
import com.stfalcon.pricerangebar.SeekBarWithChart;

import java.util.ArrayList;

public class MasterShield extends m {

    public SeekBarWithChart seekBar;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_shield);
        ButterKnife.bind(this);

        ArrayList<c.h.a.b.a_2> entries = new ArrayList<>();
        entries.add(new c.h.a.b.a_2(30, 5f));
        entries.add(new c.h.a.b.a_2(32, 7f));
        entries.add(new c.h.a.b.a_2(34, 10f));
        entries.add(new c.h.a.b.a_2(36, 11f));
        entries.add(new c.h.a.b.a_2(38, 14f));
        entries.add(new c.h.a.b.a_2(40, 15f));

        seekBar.setEntries(entries);
    }
}
