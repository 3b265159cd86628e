/*
 * When the process starts, the vivo union SDK and the vivo ad SDK are initialised, and then
 * resumed activities are tracked. Each resume replaces the weak reference in mCurrentActivity.
 * When the resumed activity's simple class name is MainActivity, it is also handed to PolyProxy.
 * WLSDKManager.showBanner later reads that activity back through PolyProxy.getActivity to inflate
 * its banner layout, so MainActivity must have resumed at least once before a banner is shown.
 */
package com.belvilin.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import com.belvilin.ads.unity.PolyProxy;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.lang.ref.WeakReference;

/**
 *
 * @description 应用入口，初始化 vivo SDK
 *
 */

public class WLApp extends Application {

    private static final String TAG = "AppTips";


    private static final String appid = "YOUR_APP_ID";

    /**
     * Weak so that a finished activity can still be garbage collected; it always points at the
     * most recently resumed activity.
     */
    private WeakReference<Activity>  mCurrentActivity;

    @Override
    public void onCreate() {
        super.onCreate();

        // Both SDKs are initialised in Application.onCreate, which runs before any activity is
        // created, ahead of any WLSDKManager login, exit or ad call.
        VivoUnionSDK.initSdk(this, Constants.TT_SDK_APPID, false);//vivo 联运 sdk
        VivoAdManager.getInstance().init(this, Constants.VIVO_SDK_MEDIA_ID); //vivo 广告请求sdk

        // registerActivityLifecycleCallbacks exists only from API 14, hence the guard; below that
        // level no activity is tracked and PolyProxy never receives one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    WLApp.this.mCurrentActivity = new WeakReference<>(activity);
                    // The match is on the simple name only, so a class named MainActivity in any
                    // package qualifies; other activities update only mCurrentActivity.
                    if("MainActivity".equals(activity.getClass().getSimpleName())) {
                        PolyProxy.setsActivity(activity);
                    }
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });
        }
    }
}
