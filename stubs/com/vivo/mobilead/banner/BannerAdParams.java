package com.vivo.mobilead.banner;

/** Stand-in for vivo's ad SDK: a banner ad's parameters, of which the placeholder needs only the ad unit id. */
public class BannerAdParams {

    final String mPosId;

    private BannerAdParams(String posId) {
        mPosId = posId;
    }

    public static class Builder {

        private final String mPosId;

        public Builder(String posId) {
            mPosId = posId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(mPosId);
        }
    }
}
