package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/** Stand-in for vivo's ad SDK: a splash ad's parameters, of which the placeholder needs only the ad unit id. */
public class SplashAdParams {

    final String mPosId;

    private SplashAdParams(String posId) {
        mPosId = posId;
    }

    public static class Builder {

        private final String mPosId;

        public Builder(String posId) {
            mPosId = posId;
        }

        /** The placeholder arrives at once, so within any timeout. */
        public Builder setFetchTimeout(int millis) {
            return this;
        }

        public Builder setAppTitle(String title) {
            return this;
        }

        public Builder setAppDesc(String desc) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setGameId(String gameId) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(mPosId);
        }
    }
}
