/*
 * Checks that the test application is WLApp, that it has already started the union and ad SDKs
 * with the ids from Constants, and that PolyProxy keeps the MainActivity when a plain Activity
 * starts after it.
 */
package com.belvilin.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belvilin.ads.unity.PolyProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WLAppTest {

    @Test
    public void startInitialisesBothSdksAndHandsOnlyMainActivityToPolyProxy() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof WLApp);
        // Entry 0 is the first line under each tag, so both inits must be logged before any
        // activity is built.
        assertEquals("initSdk: app id " + Constants.TT_SDK_APPID, ShadowLog.getLogsForTag("VivoUnionSDK").get(0).msg);
        assertEquals("init: media id " + Constants.VIVO_SDK_MEDIA_ID, ShadowLog.getLogsForTag("VivoAdManager").get(0).msg);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(main, PolyProxy.getActivity());
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(main, PolyProxy.getActivity());
    }
}
