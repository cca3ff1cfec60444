/*
 * Handles the Retrofit reply for the splash screen. A successful, non-null body that starts with
 * "http" is loaded into the shield's web view. Any other reply, or a failed call, goes to
 * SplashShield.retryNavigation.
 */
package app.ui.shield;

import com.beldario.dropapp.shields.SplashShield;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashCallback implements Callback<String> {
    public final SplashShield shield;

    public SplashCallback(SplashShield shield) {
        this.shield = shield;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // The prefix check also accepts "https" addresses.
        if (response.isSuccessful() && response.body() != null && response.body().startsWith("http")) {
            shield.myView.loadUrl(response.body());
        } else {
            SplashShield.retryNavigation(shield);
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        SplashShield.retryNavigation(shield);
    }
}
