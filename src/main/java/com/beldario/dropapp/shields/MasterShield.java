/*
 * Activity that shows a SeekBarWithChart filled with six fixed BarEntry points. Binding happens
 * before setEntries, so the chart has data as soon as the screen opens.
 */
package com.beldario.dropapp.shields;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.beldario.chatrouletteapp2020.R;
import com.stfalcon.pricerangebar.SeekBarWithChart;

import app.range.entry.BarEntry;

import java.util.ArrayList;

public class MasterShield extends AppCompatActivity {

    public SeekBarWithChart seekBar;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_shield);
        ButterKnife.bind(this);

        // The six entries are added in ascending order of their first argument, from 30 to 40 in
        // steps of 2.
        ArrayList<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(30, 5f));
        entries.add(new BarEntry(32, 7f));
        entries.add(new BarEntry(34, 10f));
        entries.add(new BarEntry(36, 11f));
        entries.add(new BarEntry(38, 14f));
        entries.add(new BarEntry(40, 15f));

        seekBar.setEntries(entries);
    }
}
