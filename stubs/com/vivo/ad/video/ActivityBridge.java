package com.vivo.ad.video;

/** Stand-in for vivo's ad SDK: a reward video's link to the activity that plays it. */
public interface ActivityBridge {
}
