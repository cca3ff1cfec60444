/*
 * Finds the required created_btn in Section4's view and sets a Section4Holder, built from this
 * binder and the fragment, as its click listener; unbind removes nothing.
 */
package com.beldario.dropapp.sections;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.section.Section4Holder;

import com.beldario.chatrouletteapp2020.R;

public class Section4_ViewBinding implements Unbinder {

  public Section4_ViewBinding(final Section4 target, View source) {
    View view = Utils.findRequiredView(source, R.id.created_btn, "method 'onViewClicked'");
    view.setOnClickListener(new Section4Holder(this, target));
  }

  @Override
  public void unbind() {
  }
}
