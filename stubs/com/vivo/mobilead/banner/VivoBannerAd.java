package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

/** Stand-in for vivo's ad SDK: a banner that requests its ad when created; the ad is a placeholder bar, tapped on "AD" to click and on "X" to close. */
public class VivoBannerAd {

    private View mAdView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        VivoAdManager manager = VivoAdManager.getInstance();
        manager.request(params.mPosId, why -> listener.onAdFailed(new VivoAdError(why)), () -> {
            LinearLayout bar = new LinearLayout(activity);
            bar.addView(manager.placeholder(activity, 0xFF1565C0, "AD", v -> listener.onAdClick()),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            bar.addView(manager.placeholder(activity, 0xFF1565C0, "  X  ", v -> listener.onAdClosed()),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mAdView = bar;
            listener.onAdReady();
            listener.onAdShow();
        });
    }

    public View getAdView() {
        return mAdView;
    }

    public void destroy() {
        if (mAdView != null && mAdView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
        }
    }
}
