/*
 * Holds the string identifiers that WLApp and WLSDKManager read when they start the vivo SDKs and
 * build ad requests. Each id is a compile-time constant, so a changed value takes effect only
 * after a rebuild. The splash ad takes its position id from the caller of showSplashAd, not from
 * this class.
 */
package com.belvilin.ads;

/**
 * 广告位与应用 ID 常量
 *
 * 命名规则：广告商名称 + "_SDK_" + 广告种类缩写
 */
public class Constants {

    /**
     * Passed by WLApp.onCreate to VivoUnionSDK.initSdk as the app id.
     */
    public static final String TT_SDK_APPID = "YOUR_VIVO_APP_ID";

    public static final String AQY_SDK_GAMEID = "YOUR_AQY_GAME_ID";

    //开屏
    public static final String TT_SDK_SPLASH_AD_POSITION = "YOUR_SPLASH_AD_POSITION_ID";//vivo的ad id
    /**
     * Passed by WLApp.onCreate to VivoAdManager.init as the media id.
     */
    public static final String VIVO_SDK_MEDIA_ID = "YOUR_VIVO_MEDIA_ID";//vivo的ad id

    /**
     * showBanner always requests this id, whatever position string it is given; that string only
     * tags the Unity callbacks.
     */
    public static final String TT_SDK_BANNER_AD = "YOUR_BANNER_AD_POSITION_ID";//vivo的banner id
    /**
     * Ad position requested by every showRewardAd call.
     */
    public static final String TT_SDK_REWARD_AD = "YOUR_REWARD_VIDEO_AD_POSITION_ID";//视频广告的id
    public static final String TT_SDK_FULLVIDEO_AD = "";
    /**
     * Ad position requested by every showInterstitialAd call.
     */
    public static final String TT_SDK_AD_INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_POSITION_ID";//vivo的插页Id


    //开屏广告
    public static final String MIMO_SDK_SPLASH_AD_POSITIONTEST = "YOUR_MIMO_SPLASH_AD_POSITION_ID";
    //Banner 广告位 Id
    public static final String MIMO_SDK_BANNER_AD_POSITION = "YOUR_MIMO_BANNER_AD_POSITION_ID";
    //插屏
    public static final String MIMO_SDK_AD_INTERSTITIAL_ID_PAUSE_GAME = "YOUR_MIMO_INTERSTITIAL_PAUSE_GAME_ID";
    //插屏广告
    public static final String MIMO_SDK_AD_INTERSTITIAL_ID_GAME_SETTING = "YOUR_MIMO_INTERSTITIAL_GAME_SETTING_ID";
    //广告插屏
    public static final String MIMO_SDK_AD_INTERSTITIAL_ID_PASS_GAME = "YOUR_MIMO_INTERSTITIAL_PASS_GAME_ID";

    //插屏
    public static final String MIMO_SDK_AD_INTERSTITIAL_ID_FAILED = "YOUR_MIMO_INTERSTITIAL_FAILED_ID";

    // 激励广告

    // 金币广告
    private static final String AD_REWARDVIDEO_ID_COIN = "YOUR_REWARD_VIDEO_COIN_ID";
    // 复活广告
    private static final String AD_REWARDVIDEO_ID_REBORN = "YOUR_REWARD_VIDEO_REBORN_ID";
    // 生命广告
    private static final String AD_REWARDVIDEO_ID_LIFE = "YOUR_REWARD_VIDEO_LIFE_ID";

}
