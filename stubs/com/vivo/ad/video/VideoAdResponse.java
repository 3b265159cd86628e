package com.vivo.ad.video;

import android.app.Activity;

/** Stand-in for vivo's ad SDK: a loaded reward video, played in the given activity. */
public abstract class VideoAdResponse {

    public abstract void playVideoAD(Activity activity);
}
