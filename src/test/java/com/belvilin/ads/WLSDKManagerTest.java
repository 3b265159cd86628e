/*
 * Each test builds a MainActivity, makes the game's WLSDKManager calls, runs the main looper with
 * idle() so posted ad answers arrive, and checks the views, dialogs and log lines that follow;
 * what Unity received is read back from the log in sending order.
 */
package com.belvilin.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belvilin.ads.unity.PolyProxy;
import com.vivo.mobilead.manager.VivoAdManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The game's calls into WLSDKManager from MainActivity, after WLApp has started both SDKs. */
@RunWith(RobolectricTestRunner.class)
public class WLSDKManagerTest {

    private WLSDKManager sdk;
    private MainActivity activity;
    private FrameLayout content;

    @Before
    public void setUp() throws Exception {
        // The singleton outlives a test; each test starts from a new one, as a new process would.
        Constructor<WLSDKManager> constructor = WLSDKManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        Field manager = WLSDKManager.class.getDeclaredField("sManager");
        manager.setAccessible(true);
        // Writes the new object into the static field sManager; the reflection throws if that
        // field or the no-argument constructor is renamed.
        manager.set(null, constructor.newInstance());
        sdk = WLSDKManager.instance();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    private static void idle() {
        // Runs every task waiting on the main looper; the ad manager posts its answers there, so
        // no ad is ready or failed until this runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What Unity received, each as "event message position". */
    private static List<String> unity() throws Exception {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // Each Unity line reads as PolyProxy.OnAdEvent followed by the JSON; the prefix check
            // fails the test for any other target.
            String to = PolyProxy.UNITY_GAME_OBJECT + "." + PolyProxy.UNITY_METHOD + " ";
            assertTrue(item.msg.startsWith(to));
            JSONObject json = new JSONObject(item.msg.substring(to.length()));
            // Fields are joined with single spaces, so an empty message leaves two spaces, as in
            // onAdReady, empty, bottom giving "onAdReady  bottom".
            events.add(json.getString("event") + " " + json.getString("message") + " " + json.getString("position"));
        }
        return events;
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void bannerShowsAtTheBottomOnceReadyAndGoesOnClose() throws Exception {
        sdk.showBanner(activity, content, "bottom");
        View layout = content.getChildAt(0);
        assertEquals(View.GONE, layout.getVisibility());
        idle();
        assertEquals(View.VISIBLE, layout.getVisibility());
        ViewGroup ad = (ViewGroup) content.getChildAt(1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ad.getLayoutParams();
        assertEquals(900, params.width);
        assertEquals(150, params.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);

        // Child 0 of the bar is the click area and child 1 the close area; closing is expected to
        // detach the whole bar.
        ad.getChildAt(0).performClick();
        ad.getChildAt(1).performClick();
        assertNull(ad.getParent());
        assertEquals(List.of("onAdReady  bottom", "onAdShow  bottom", "onAdClick  bottom", "onAdClosed  bottom"), unity());
    }

    @Test
    public void interstitialShowsOnceReadyAndReportsClickAndClose() throws Exception {
        sdk.showInterstitialAd(activity, "pause");
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        // The dialog's content frame holds the placeholder as its only child, which the next line
        // clicks.
        assertTrue(ad.isShowing());
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Dismissing reports the close, and Dialog hands its dismiss listener a message on the
        // main looper, so idle() runs before the check.
        ad.dismiss();
        idle();
        assertEquals(List.of("onAdReady  pause", "onAdShow  pause", "onAdClick  pause", "onAdClosed  pause"), unity());
    }

    @Test
    public void rewardVideoPlaysThroughOnLoadAndAgainOnlyOnceLoaded() throws Exception {
        sdk.playVideoAd(activity);
        assertEquals(List.of(), unity());
        sdk.showRewardAd(activity, "coin");
        idle();
        List<String> played = List.of("onVideoStart  coin", "onReward  coin", "onVideoCloseAfterComplete  coin");
        List<String> expected = new ArrayList<>(List.of("onAdLoad  coin"));
        expected.addAll(played);
        assertEquals(expected, unity());

        // A second play reuses the loaded ad: the same three events follow with no new onAdLoad.
        sdk.playVideoAd(activity);
        expected.addAll(played);
        assertEquals(expected, unity());
    }

    @Test
    public void splashPresentsOnlyOnTheFirstCall() throws Exception {
        String id = Constants.TT_SDK_SPLASH_AD_POSITION;
        sdk.showSplashAd(activity, id);
        idle();
        // The second call is expected to show nothing, so the latest dialog is still the first
        // splash.
        sdk.showSplashAd(activity, "another");
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(List.of("onADPresent  " + id, "onADDismissed  " + id), unity());
    }

    @Test
    public void splashWithAnEmptyAdUnitIdHasNoAd() throws Exception {
        sdk.showSplashAd(activity, "");
        idle();
        // Both fields after the event are empty: no reason is passed on, and the position is the
        // empty ad unit id.
        assertEquals(List.of("onNoAD  "), unity());
    }

    @Test
    public void aNewBannerReplacesTheLastAndDestroyTakesItOff() {
        sdk.destroy();
        sdk.showBanner(activity, content, "first");
        idle();
        View first = content.getChildAt(1);
        sdk.showBanner(activity, content, "last");
        idle();
        // The new bar replaces the old one, leaving content with the layout and one bar.
        assertNull(first.getParent());
        assertEquals(2, content.getChildCount());
        View last = content.getChildAt(1);
        sdk.destroy();
        assertNull(last.getParent());
    }

    @Test
    public void failedRequestsReachUnityAndTheBannerLayoutStillShows() throws Exception {
        // The ad manager is one static object, so re-initialising it with an empty media id makes
        // every following request fail with its not-initialised reason.
        VivoAdManager.getInstance().init(activity, "");
        sdk.showBanner(activity, content, "banner");
        sdk.showInterstitialAd(activity, "interstitial");
        sdk.showRewardAd(activity, "reward");
        idle();
        assertEquals(View.VISIBLE, content.getChildAt(0).getVisibility());
        assertEquals(1, content.getChildCount());
        String why = "not initialised with a media id";
        // The interstitial failure is expected to reach Unity without its reason, unlike the
        // banner and reward ones.
        assertEquals(List.of("onAdFailed " + why + " banner", "onAdFailed  interstitial", "onAdFailed " + why + " reward"), unity());
    }

    @Test
    public void loginReachesTheUnionSdk() {
        sdk.login(activity);
        assertEquals("login: sign-in request for app id " + Constants.TT_SDK_APPID, lastLog("VivoUnionSDK"));
    }

    @Test
    public void exitFinishesTheGameOnlyOnConfirm() {
        // The negative button is Cancel, which must leave the activity running.
        sdk.exitGame(activity);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        // The positive button is Exit, which is expected to finish the activity.
        sdk.exitGame(activity);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void initSdkPointsTheAdSdkAtTheGivenUrl() {
        sdk.initSDK(activity, "http://localhost:8080");
        sdk.showInterstitialAd(activity, "pause");
        // The ad manager logs each request before it posts the answer, so no idle() is needed to
        // see the server.
        assertEquals("request " + Constants.TT_SDK_AD_INTERSTITIAL_ID + " from http://localhost:8080", lastLog("VivoAdManager"));
    }
}
