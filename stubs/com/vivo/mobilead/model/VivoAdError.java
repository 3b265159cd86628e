package com.vivo.mobilead.model;

import com.vivo.ad.model.AdError;

/** Stand-in for vivo's ad SDK: why a banner or interstitial ad could not be had. */
public class VivoAdError extends AdError {

    public VivoAdError(String message) {
        super(message);
    }
}
