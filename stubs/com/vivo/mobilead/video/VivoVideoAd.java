/*
 * Loads through VivoAdManager's delayed request; playVideoAD then fires start, completion and
 * close-after-complete in one go, ignoring its activity.
 */
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.manager.VivoAdManager;

/** Stand-in for vivo's ad SDK: a reward video; no video renderer is rebuilt, so playing runs the video through at once. */
public class VivoVideoAd {

    private final ActivityBridge mActivityBridge = new ActivityBridge() {
    };
    private final VideoAdParams mParams;
    private final VideoAdListener mListener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        mParams = params;
        mListener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().request(mParams.mPosId, mListener::onAdFailed, () -> mListener.onAdLoad(new VideoAdResponse() {
            @Override
            public void playVideoAD(Activity activity) {
                mListener.onVideoStart();
                mListener.onVideoCompletion();
                mListener.onVideoCloseAfterComplete();
            }
        }));
    }

    public ActivityBridge getActivityBridge() {
        return mActivityBridge;
    }
}
