package com.vivo.mobilead.model;

/** Stand-in for vivo's ad SDK: where a clicked ad leads back to; no ad service uses it here. */
public class BackUrlInfo {

    public BackUrlInfo(String backUrl, String btnName) {
    }
}
