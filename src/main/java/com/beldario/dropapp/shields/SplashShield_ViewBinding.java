package com.beldario.dropapp.shields;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import b.a.c_2;

import com.beldario.chatrouletteapp2020.R;
import butterknife.Unbinder;

public class SplashShield_ViewBinding implements Unbinder {

  public SplashShield_ViewBinding(SplashShield target, View source) {
    target.text = c_2.a(source, R.id.text, "field 'text'", TextView.class);
    target.myView = c_2.a(source, com.beldario.chatrouletteapp2020.R.id.my_view, "field 'myView'", WebView.class);
  }

  @Override
  public void unbind() {
  }
}
