package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.model.BackUrlInfo;

/** Stand-in for vivo's ad SDK: an interstitial ad's parameters, of which the placeholder needs only the ad unit id. */
public class InterstitialAdParams {

    final String mPosId;

    private InterstitialAdParams(String posId) {
        mPosId = posId;
    }

    public static class Builder {

        private final String mPosId;

        public Builder(String posId) {
            mPosId = posId;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setGameId(String gameId) {
            return this;
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams(mPosId);
        }
    }
}
