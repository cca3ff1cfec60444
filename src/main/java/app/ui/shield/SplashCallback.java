package app.ui.shield;

import com.beldario.dropapp.shields.SplashShield;

import i.I;
import i.b_2;

public class SplashCallback implements i.d_2<String> {
    public final SplashShield shield;

    public SplashCallback(SplashShield shield) {
        this.shield = shield;
    }

    @Override
    public void a(b_2<String> call, I<String> response) {
        // Only a body starting with "http" is loaded, which also admits "https". A null body or a
        // failed check retries instead.
        if (response.a() && response.b != null && response.b.startsWith("http")) {
            shield.myView.loadUrl(response.b);
        } else {
            SplashShield.retryNavigation(shield);
        }
    }

    /**
     * Transport failures take the same retry path as unusable responses.
     */
    @Override
    public void a(b_2<String> call, Throwable t) {
        SplashShield.retryNavigation(shield);
    }
}
