/*
 * Assigns Section2's recycler from the inflated view, requiring a RecyclerView at
 * R.id.recycler_view; unbind releases nothing.
 */
package com.beldario.dropapp.sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.beldario.chatrouletteapp2020.R;

public class Section2_ViewBinding implements Unbinder {

  public Section2_ViewBinding(final Section2 target, View source) {
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
