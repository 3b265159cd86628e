/*
 * Calls every WLSDKManager entry point once, in the order a game would, then drains the main
 * looper so the queued ad answers reach Unity before the run ends.
 */
package com.belvilin.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Example, not a test: does the Unity host's part. It starts MainActivity from the manifest (so
 * Android creates WLApp), makes the game scripts' calls and prints the log, "I/Unity" lines being
 * what Unity receives. Run: mvn -B test -Dtest=UnityHostExample [-Dposition=... -DsplashId=... -DtestUrl=...]
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        // Prints Robolectric's log as it is written, which is the example's only output.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String position = System.getProperty("position", "main_menu");
        WLSDKManager sdk = WLSDKManager.instance();
        // Init goes first, so the ad requests that follow are logged against the given URL.
        sdk.initSDK(activity, System.getProperty("testUrl", "http://localhost:8080"));
        sdk.showSplashAd(activity, System.getProperty("splashId", Constants.TT_SDK_SPLASH_AD_POSITION));
        sdk.showBanner(activity, activity.findViewById(android.R.id.content), position);
        sdk.showInterstitialAd(activity, position);
        sdk.showRewardAd(activity, position);
        sdk.login(activity);
        sdk.exitGame(activity);
        // Without this the posted ad answers never run, and only the requests show in the log.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
