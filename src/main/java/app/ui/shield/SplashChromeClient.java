/*
 * Uses the default WebChromeClient behavior. The constructor takes the splash shield but stores
 * nothing from it.
 */
package app.ui.shield;

import android.webkit.WebChromeClient;

import com.beldario.dropapp.shields.SplashShield;

public class SplashChromeClient extends WebChromeClient {

    public SplashChromeClient(SplashShield shield) {

    }
}
