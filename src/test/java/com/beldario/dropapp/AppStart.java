/*
 * Starts the app from its launcher intent under Robolectric and follows each activity it starts
 * for a fixed stretch of looper time. At the end it prints the last activity's class, its
 * fragments and every visible non-empty text in its view tree.
 */
package com.beldario.dropapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.beldario.dropapp.shields.MasterShield;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start command (see README): starts the app as a phone would, under Robolectric, and prints
 * what shows. -Dactivity=MasterShield starts that activity instead.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // System.getProperty returns null when the property is unset, and putting the constant
        // first in equals handles that case.
        if ("MasterShield".equals(System.getProperty("activity"))) {
            MasterShield master = Robolectric.setupActivity(MasterShield.class);
            System.out.println("activity: MasterShield");
            System.out.println("chart entries: " + master.seekBar.entries);
            return;
        }
        // A phone installs the manifest's content providers (Picasso's among them) when the app starts.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.beldario.chatrouletteapp2020.com.squareup.picasso");
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = launch(intent);
        // The splash asks its landing page on OkHttp's thread; the main looper runs meanwhile.
        for (int i = 0; i < 100; i++) {
            // 100 rounds give 10 s of looper time and 2 s of real sleep; whenever an activity is
            // started it is launched and then becomes the one watched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = launch(next);
            }
            Thread.sleep(20);
        }
        System.out.println("activity: " + activity.getClass().getSimpleName());
        if (activity instanceof AppCompatActivity) {
            for (Fragment f : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("section: " + f.getClass().getSimpleName());
            }
        }
        printTexts(activity.getWindow().getDecorView());
    }

    private static Activity launch(Intent intent) throws Exception {
        // The component's class is loaded and narrowed to Activity, so an intent that names any
        // other class fails here with ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the activity is shown as it
        // would be on a phone.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // A view that is not visible skips its whole subtree, so texts under a GONE or INVISIBLE
        // parent are not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
