/*
 * Launch activity that either loads a remote page into a WebView or falls back to a local item
 * list before opening BaseShield. On a fresh start it enables cookies, DOM storage and JavaScript
 * on the WebView. It then fetches the page as a string with Retrofit and OkHttp and hands the
 * reply to SplashCallback. On recreation it restores the WebView from the saved bundle instead. If
 * building the request throws, navigateFromCache opens BaseShield, after populateAndOpen stores a
 * default list when none is stored.
 */
package com.beldario.dropapp.shields;

import androidx.appcompat.app.AppCompatActivity;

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

import com.google.gson.Gson;
import app.model.DropItem;
import app.ui.shield.SplashItems;
import app.ui.shield.SplashChromeClient;
import app.ui.shield.SplashWebViewClient;
import app.ui.shield.SplashCallback;

import com.beldario.chatrouletteapp2020.R;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

import java.net.URL;
import java.util.ArrayList;

public class SplashShield extends AppCompatActivity {

  /**
   * Both views are assigned by SplashShield_ViewBinding and must be bound before onCreate
   * configures them.
   */
  public TextView text;
    public WebView myView;

    public interface PageService {
        @GET
        Call<String> fetchPage(@Url String str);
    }

    /**
     * Pending result receiver for request code 1. It is cleared after one delivery, so a result is
     * handed over only once.
     */
    public ValueCallback<Uri> filePathCallback;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_shield);
        ButterKnife.bind(this);

        // Third-party cookie acceptance is set per WebView and exists only from API 21; older
        // versions get only the global cookie setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(myView, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true);
        }
        myView.getSettings().setDomStorageEnabled(true);
        myView.getSettings().setJavaScriptEnabled(true);
        myView.getSettings().setAllowContentAccess(true);
        myView.setWebViewClient(new SplashWebViewClient(this));
        myView.setWebChromeClient(new SplashChromeClient(this));

        // On recreation, the page and history come back from the bundle written in
        // onSaveInstanceState, and no request is sent.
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
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(baseurl);
                OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
                // Sends the device's default user agent with every request
                Interceptor interceptor = chain -> {
                        Request.Builder ongoing = chain.request().newBuilder();
                        String agent = System.getProperty("http.agent");
                        // header replaces any User-Agent already on the request instead of adding
                        // a second one.
                        ongoing.header("User-Agent", agent);
                        Request request = ongoing.build();
                        return chain.proceed(request);
                };
                okHttpClientBuilder.addInterceptor(interceptor);
                OkHttpClient client = okHttpClientBuilder.build();
                retrofitBuilder.client(client);
                ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
                retrofitBuilder.addConverterFactory(converterFactory);
                Retrofit retrofit = retrofitBuilder.build();
                PageService pageService = retrofit.create(PageService.class);
                // enqueue runs the call in the background and reports through SplashCallback.
                // Failures of the call itself arrive there, not in the catch below, which only
                // covers building the client and request.
                pageService.fetchPage("http://splash.example/landing/").enqueue(new SplashCallback(this));
            } catch (Exception e) {
                retryNavigation(this);
            }
        }

    }

    /**
     * Only forwards to navigateFromCache, giving static access for a given activity instance.
     */
    public static void retryNavigation(final SplashShield shield) {
        shield.navigateFromCache();
    }

    // Opens the main screen when a stored item list exists, otherwise stores the default one
    public final void navigateFromCache() {
        // Reads the same "DEV"/"db" entry that populateAndOpen writes and Section1 displays.
        String dbALL = getSharedPreferences("DEV", Context.MODE_PRIVATE).getString("db", null);
        if (dbALL != null) {
            Gson gson = new Gson();
            final ArrayList<DropItem> items = gson.fromJson(dbALL, new SplashItems(this).getType());
            // A stored list counts only when it decodes to at least one item. An empty array falls
            // through to populateAndOpen, which overwrites "db".
            if (items != null && items.size() > 0) {
                startActivity(new Intent(SplashShield.this, BaseShield.class));
                // Finishing removes the splash from the back stack, so Back in BaseShield does not
                // return here.
                finish();
                return;
            }
        }
        populateAndOpen();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the only one handled. A cancelled result or missing data still
        // delivers null, so the waiting callback always gets an answer.
        if (requestCode == 1) {
            if (filePathCallback == null) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and leaves the activity only when no page is left
        // to go back to.
        if (myView.canGoBack()) {
            myView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView state into the same bundle that onCreate passes to restoreState.
        myView.saveState(outState);
    }

    /**
     * Stores ten fixed items as the "db" JSON, then opens BaseShield after a delay.
     */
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
        // apply writes to disk in the background, but the in-memory value updates at once, so
        // Section1 sees the list after the delay.
        sharedPrefs.edit().putString("db", new Gson().toJson(items)).apply();
        // The Handler uses the calling thread's looper, and the 2000 ms delay keeps the splash
        // text visible for two seconds before BaseShield opens and the splash finishes.
        new Handler().postDelayed(() -> {
            startActivity(new Intent(SplashShield.this, BaseShield.class));
            finish();
        }, 2000);
    }

}
