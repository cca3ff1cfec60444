/*
 * Makes the shield's web view visible only after a page finishes loading, and passes any resource
 * loading error to SplashShield.retryNavigation.
 */
package app.ui.shield;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beldario.dropapp.shields.SplashShield;

public class SplashWebViewClient extends WebViewClient {
    public final SplashShield shield;

    public SplashWebViewClient(SplashShield shield) {
        this.shield = shield;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        shield.myView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This callback fires for failed subresources as well as the main page, so any failed
        // resource starts the retry.
        SplashShield.retryNavigation(shield);
    }
}
