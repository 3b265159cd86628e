package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

/** Stand-in for vivo's ad SDK: a splash that fetches its ad when created and presents a full-screen placeholder, tapped to click and dismissed to go. */
public class VivoSplashAd {

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        VivoAdManager manager = VivoAdManager.getInstance();
        manager.request(params.mPosId, why -> listener.onNoAD(new AdError(why)), () -> {
            manager.present(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen, 0xFF6A1B9A,
                    listener::onADClicked, listener::onADDismissed);
            listener.onADPresent();
        });
    }
}
