package com.vivo.ad.model;

/** Stand-in for vivo's ad SDK: why an ad could not be had. */
public class AdError {

    private final String mMessage;

    public AdError(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return mMessage;
    }
}
