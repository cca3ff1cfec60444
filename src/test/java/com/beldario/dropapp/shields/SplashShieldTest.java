/*
 * Starts the launcher activity under Robolectric and checks each path it can take. With nothing
 * stored and no server, it saves ten default items under "db" and opens the main screen after two
 * seconds. A stored list opens the main screen at once. A server on port 80 that answers /landing/
 * with a link gets that page loaded into a hidden WebView, which is shown once the page finishes.
 * A restored saved state shows the WebView without moving on or storing anything.
 */
package com.beldario.dropapp.shields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;

import app.model.DropItem;
import app.ui.shield.SplashItems;
import com.google.gson.Gson;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SplashShieldTest {

    /** Starts the manifest's launcher activity, as a phone does. */
    private static ActivityController<SplashShield> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launcher activity is not SplashShield.
        assertEquals(SplashShield.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashShield.class, intent).setup();
    }

    /** Runs the main looper until the answer (on OkHttp's thread) has moved the splash on. */
    private static Intent awaitNext(SplashShield shield) throws Exception {
        // Returns the intent as soon as an activity is started; it returns null if the WebView
        // loads a URL first or if 200 rounds of 25 ms pass.
        for (int i = 0; i < 200 && shadowOf(shield.myView).getLastLoadedUrl() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // peek leaves the intent in place, so a later getNextStartedActivity still sees it.
            Intent next = shadowOf(shield).peekNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(25);
        }
        return null;
    }

    private static List<DropItem> stored(String key) {
        String json = RuntimeEnvironment.getApplication().getSharedPreferences("DEV", 0).getString(key, null);
        // Reads the list with the type that SplashItems gives; this yields null when the key is
        // absent.
        return new Gson().fromJson(json, new SplashItems(null).getType());
    }

    @Test
    public void showsItsLayoutAndWithoutNetworkStoresTheDefaultsThenOpensTheMainScreenAfterTwoSeconds() throws Exception {
        SplashShield shield = launch().get();
        assertEquals(View.GONE, shield.myView.getVisibility());
        assertTrue(shield.myView.getSettings().getJavaScriptEnabled() && shield.myView.getSettings().getDomStorageEnabled());
        // No server listens here, and no activity starts during the polling.
        assertNull(awaitNext(shield));
        assertEquals(shield.getString(com.beldario.chatrouletteapp2020.R.string.splash), shield.text.getText().toString());
        assertEquals(10, stored("db").size());
        assertEquals("item10.jpg", stored("db").get(9).image);
        // The main screen starts at 2000 ms exactly: nothing has started at 1900 ms, it appears
        // 100 ms later, and the splash is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(shield).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(BaseShield.class.getName(), shadowOf(shield).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shield.isFinishing());
    }

    @Test
    public void aStoredListOpensTheMainScreenAtOnce() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("DEV", 0).edit()
                .putString("db", "[{\"title\":\"Ada, 23\",\"image\":\"item6.jpg\"}]").commit();
        SplashShield shield = launch().get();
        Intent next = awaitNext(shield);
        assertEquals(BaseShield.class.getName(), next.getComponent().getClassName());
        assertEquals("", shield.text.getText().toString());
    }

    @Test
    public void anEmptyStoredListIsReplacedByTheDefaults() throws Exception {
        // An empty array counts as nothing stored.
        RuntimeEnvironment.getApplication().getSharedPreferences("DEV", 0).edit().putString("db", "[]").commit();
        SplashShield shield = launch().get();
        assertNull(awaitNext(shield));
        assertEquals(10, stored("db").size());
    }

    @Test
    public void aLandingAnswerIsLoadedAndShownOnceFinishedAndBackGoesBackInTheWebView() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("https://127.0.0.1/page"));
            // The request goes to port 80; it must ask for /landing/ and carry the http.agent
            // property as its User-Agent.
            server.start(80);
            SplashShield shield = launch().get();
            assertNull(awaitNext(shield));
            okhttp3.mockwebserver.RecordedRequest asked = server.takeRequest();
            assertEquals("/landing/", asked.getPath());
            assertEquals(System.getProperty("http.agent"), asked.getHeader("User-Agent"));
            ShadowWebView web = shadowOf(shield.myView);
            assertEquals("https://127.0.0.1/page", web.getLastLoadedUrl());
            // The WebView stays GONE until onPageFinished is called on its client.
            assertEquals(View.GONE, shield.myView.getVisibility());
            web.getWebViewClient().onPageFinished(shield.myView, "https://127.0.0.1/page");
            assertEquals(View.VISIBLE, shield.myView.getVisibility());

            // Back moves back in the WebView's history while it can, and finishes the activity
            // once it cannot.
            web.setCanGoBack(true);
            shield.onBackPressed();
            assertEquals(1, web.getGoBackInvocations());
            web.setCanGoBack(false);
            shield.onBackPressed();
            assertTrue(shield.isFinishing());
        }
    }

    @Test
    public void anAnswerThatIsNotALinkGoesOnFromTheStoredList() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // A body that is not a link loads nothing into the WebView, and the default list of
            // ten is stored.
            server.enqueue(new MockResponse().setBody("no page today"));
            server.start(80);
            SplashShield shield = launch().get();
            assertNull(awaitNext(shield));
            assertEquals(1, server.getRequestCount());
            assertNull(shadowOf(shield.myView).getLastLoadedUrl());
            assertEquals(10, stored("db").size());
        }
    }

    @Test
    public void aSavedStateIsRestoredAndShownWithoutAsking() throws Exception {
        // The first activity is set up with an empty Bundle and given one history entry; its saved
        // state then goes to a second activity.
        ActivityController<SplashShield> first = Robolectric.buildActivity(SplashShield.class).setup(new Bundle());
        shadowOf(first.get().myView).pushEntryToHistory("https://127.0.0.1/page");
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        SplashShield shield = Robolectric.buildActivity(SplashShield.class).setup(saved).get();
        assertEquals("https://127.0.0.1/page", shield.myView.getUrl());
        assertEquals(View.VISIBLE, shield.myView.getVisibility());
        // Real sleep plus three seconds of looper time pass with no activity started and nothing
        // stored under "db", so a restored splash neither stores the defaults nor moves on.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(shield).getNextStartedActivity());
        assertNull(stored("db"));
    }
}
