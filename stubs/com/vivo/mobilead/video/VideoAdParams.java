package com.vivo.mobilead.video;

/** Stand-in for vivo's ad SDK: a reward video ad's parameters, here its ad unit id. */
public class VideoAdParams {

    final String mPosId;

    private VideoAdParams(String posId) {
        mPosId = posId;
    }

    public static class Builder {

        private final String mPosId;

        public Builder(String posId) {
            mPosId = posId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(mPosId);
        }
    }
}
