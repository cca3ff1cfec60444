/*
 * Assigns MasterShield's seekBar from the activity's view, requiring a SeekBarWithChart at
 * R.id.seekBar; unbind releases nothing.
 */
package com.beldario.dropapp.shields;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.beldario.chatrouletteapp2020.R;
import com.stfalcon.pricerangebar.SeekBarWithChart;

public class MasterShield_ViewBinding implements Unbinder {

  public MasterShield_ViewBinding(MasterShield target, View source) {
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBarWithChart.class);
  }

  @Override
  public void unbind() {
  }
}
