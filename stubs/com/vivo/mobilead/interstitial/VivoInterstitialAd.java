package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

/** Stand-in for vivo's ad SDK: an interstitial whose ad is a placeholder dialog, tapped to click and dismissed to close. */
public class VivoInterstitialAd {

    private final Activity mActivity;
    private final InterstitialAdParams mParams;
    private final IAdListener mListener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        mActivity = activity;
        mParams = params;
        mListener = listener;
    }

    public void load() {
        VivoAdManager.getInstance().request(mParams.mPosId, why -> mListener.onAdFailed(new VivoAdError(why)), mListener::onAdReady);
    }

    public void showAd() {
        VivoAdManager.getInstance().present(mActivity, 0, 0xFF2E7D32, mListener::onAdClick, mListener::onAdClosed);
        mListener.onAdShow();
    }
}
