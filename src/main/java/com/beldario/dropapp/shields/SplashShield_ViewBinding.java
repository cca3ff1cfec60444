/*
 * Assigns SplashShield's text and myView from the activity's view. It requires a TextView at
 * R.id.text and a WebView at my_view, and binding fails if either is missing from splash_shield;
 * unbind releases nothing.
 */
package com.beldario.dropapp.shields;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.beldario.chatrouletteapp2020.R;
import butterknife.Unbinder;

public class SplashShield_ViewBinding implements Unbinder {

  public SplashShield_ViewBinding(SplashShield target, View source) {
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.myView = Utils.findRequiredViewAsType(source, com.beldario.chatrouletteapp2020.R.id.my_view, "field 'myView'", WebView.class);
  }

  @Override
  public void unbind() {
  }
}
