package com.beldario.dropapp.shields;

import a.b.a.m;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import c.d.b.p;
import app.drop.core.models.DropItem;
import app.drop.core.shieldsupport.DropItemListType;
import app.drop.core.shieldsupport.DropWebChromeClient;
import app.drop.core.shieldsupport.DropWebViewClient;
import app.drop.core.shieldsupport.PageCallback;

import com.beldario.chatrouletteapp2020.R;

import g.I;
import g.M;
import g.a.c.g_2;

import i.K;
import i.O;
import i.a.a.k;
import i.j_2;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SplashShield extends m {

  public TextView text;
    public WebView myView;

    public interface PageService {
        @i.b.d_2
        i.b_2<String> fetchPage(@i.b.t String str);
    }

    public ValueCallback<Uri> filePathCallback;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_shield);
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(myView, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true);
        }
        myView.getSettings().setDomStorageEnabled(true);
        myView.getSettings().setJavaScriptEnabled(true);
        myView.getSettings().setAllowContentAccess(true);
        myView.setWebViewClient(new DropWebViewClient(this));
        myView.setWebChromeClient(new DropWebChromeClient(this));

        if (savedInstanceState != null) {
            myView.restoreState(savedInstanceState);
            myView.setVisibility(View.VISIBLE);

        }
        else {
            // Request the remote page; on any setup failure fall back to the stored list
            try {
                URL u = new URL("http://splash.example/landing/");
                String baseurl = u.getProtocol()+"://" + u.getHost()+"/";
                Log.i("DDEV", baseurl);
                K.a_2 retrofitBuilder = new K.a_2();
                retrofitBuilder.a(baseurl);
                I.a_2 okHttpClientBuilder = new I.a_2();
                // Sends the device's default user agent with every request
                g.E interceptor = chain -> {
                        M.a_2 ongoing = ((g_2)chain).f.c();
                        String agent = System.getProperty("http.agent");
                        ongoing.c_4.c("User-Agent", agent);
                        M request = ongoing.a();
                        return ((g_2)chain).a(request,
                                ((g_2)chain).b, ((g_2)chain).c_4, ((g_2)chain).d);
                };
                if (interceptor == null) {
                    throw new IllegalArgumentException("interceptor == null");
                }
                okHttpClientBuilder.e.add(interceptor);
                I client = okHttpClientBuilder.a();
                O.a(client, "client == null");
                O.a(client, "factory == null");
                retrofitBuilder.b = client;
                k converterFactory = new k();
                List<j_2.a_2> converterFactories = retrofitBuilder.d;
                O.a(converterFactory, "factory == null");
                converterFactories.add(converterFactory);
                K retrofit = retrofitBuilder.a();
                PageService pageService = retrofit.a(PageService.class);
                pageService.fetchPage("http://splash.example/landing/").a(new PageCallback(this));
            } catch (Exception e) {
                retryNavigation(this);
            }
        }

    }

    public static void retryNavigation(final SplashShield shield) {
        shield.navigateFromCache();
    }

    // Opens the main screen when a stored item list exists, otherwise stores the default one
    public final void navigateFromCache() {
        String dbALL = getSharedPreferences("DEV", Context.MODE_PRIVATE).getString("db", null);
        if (dbALL != null) {
            p gson = new p();
            final ArrayList<DropItem> items = gson.a(dbALL, new DropItemListType(this).b);
            if (items != null && items.size() > 0) {
                startActivity(new Intent(SplashShield.this, BaseShield.class));
                finish();
                return;
            }
        }
        populateAndOpen();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (filePathCallback == null) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (myView.canGoBack()) {
            myView.goBack();
        } else {
            d.a();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        myView.saveState(outState);
    }

    public final void populateAndOpen() {
        text.setText(getString(R.string.splash));
        ArrayList<DropItem> items = new ArrayList<>();
        items.add(new DropItem("Paulina, 24",
                "item1.jpg"));
        items.add(new DropItem("Elisa, 26",
                "item2.jpg"));
        items.add(new DropItem("Maria, 27",
                "item3.jpg"));
        items.add(new DropItem("Loubon, 21",
                "item4.jpg"));
        items.add(new DropItem("Taita, 22",
                "item5.jpg"));
        items.add(new DropItem("Ada, 23",
                "item6.jpg"));
        items.add(new DropItem("Giovanna, 28",
                "item7.jpg"));
        items.add(new DropItem("Kristina, 24",
                "item8.jpg"));
        items.add(new DropItem("Natalia, 22",
                "item9.jpg"));
        items.add(new DropItem("Joana, 27",
                "item10.jpg"));

        SharedPreferences sharedPrefs = getSharedPreferences("DEV", Context.MODE_PRIVATE);
        sharedPrefs.edit().putString("db", new p().a(items)).apply();
        new Handler().postDelayed(() -> {
            startActivity(new Intent(SplashShield.this, BaseShield.class));
            finish();
        }, 2000);
    }

}
