/*
 * Assigns BaseShield's menu from the activity's view, requiring a BottomNavigation at R.id.menu;
 * unbind releases nothing.
 */
package com.beldario.dropapp.shields;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.beldario.chatrouletteapp2020.R;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

public class BaseShield_ViewBinding implements Unbinder {

  public BaseShield_ViewBinding(BaseShield target, View source) {
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", BottomNavigation.class);
  }

  @Override
  public void unbind() {
  }
}
