/*
 * A singleton that bridges game calls to the vivo SDKs for banner, interstitial, reward video and
 * splash ads, and for account login and exit. Each show method builds an ad from ids in Constants
 * and stores it in a field that the next call overwrites. Every SDK listener event is forwarded to
 * PolyProxy.callbackUnity as an event name, a message and the caller's position string. A
 * main-looper Handler is created lazily by the first method that receives a Context and is then
 * shared. Banner and reward work is moved onto the UI thread, while interstitial, splash, login
 * and exit run on the caller's thread.
 */
package com.belvilin.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.changwan.laro.vivo.R;
import com.belvilin.ads.unity.PolyProxy;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class WLSDKManager  {

    /**
     * Created eagerly when the class loads; the private constructor makes instance() the only way
     * to reach it.
     */
    private static WLSDKManager sManager = new WLSDKManager();
    private static final String TAG_INTERSTITIAL = "VivoInterstitialAd";
    private static final String TAG_BANNER = "mBannerAd";
    private static final String TAG_REWARD_VIDEO = "mRewardVideoAd";
    private static final String TAG_SPLASH = "mSplashAd";
    private static final String TAG_INIT = "initSDK";
    private static final String TAG_EXIT = "vivo exit Game";
    private VivoInterstitialAd mInterstitialAd;
    private VivoVideoAd mRewardVideoAd;
    private VivoSplashAd mSplashAd;
    private VivoBannerAd mBannerAd;
    /**
     * The bottom layout inflated for the current banner, kept so that the next showBanner can
     * remove it from the container.
     */
    private RelativeLayout mBannerLayout;

    /**
     * Set by the latest onAdLoad; playVideoAd does nothing while it is null.
     */
    private VideoAdResponse mVideoAdResponseVideoAd;
    private ActivityBridge mActivityBridgeVideoAd;
    /**
     * Posts to the main looper; it is created once from whichever Context reaches createHandler
     * first.
     */
    private Handler mHandler;
    protected SplashAdParams.Builder mSplashAdBuilder;



    private WLSDKManager() {

    }

    public static WLSDKManager instance() {
        return sManager;
    }

    /**
     * Later calls keep the first handler, so only the first context's main looper is used.
     */
    private void createHandler(Context context) {
        if (mHandler == null) {
            mHandler = new Handler(context.getMainLooper());
        }
    }

    //初始化广告 sdk，使用测试服务器
    public void initSDK(Context context , String testUrl) {
       
        // testUrl goes unchanged to VivoAdManager.useTestServer.
        createHandler(context);
        VivoAdManager.getInstance().useTestServer(testUrl);
        Log.i(TAG_INIT, "initSDK: ");
    }


    //竖版banner 广告
    public void showBanner(final Activity activity,final ViewGroup container, final String position/*广告位ID*/) {

        // 是在UnityPlayActivity上进行的广告显示不用在写一个activity来显示广告
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On a repeat call, the previous banner is destroyed and its bottom layout
                // removed, so the bottom layouts do not stack in the container.
                if (null != mBannerAd) {
                    mBannerAd.destroy();
                    container.removeView(mBannerLayout);
                }
                //增加在底部的布局
                final RelativeLayout layout = (RelativeLayout) PolyProxy.getActivity().getLayoutInflater().inflate(R.layout.activity_banner_bottom, null);
                final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                container.addView(layout, layoutParams);
                mBannerLayout = layout;
                createHandler(activity);
                layout.setVisibility(View.GONE);
                //创建一个BannerAdParams实例
                BannerAdParams.Builder builder = new BannerAdParams.Builder(Constants.TT_SDK_BANNER_AD);
                // The SDK is asked to refresh the banner every 30 seconds.
                builder.setRefreshIntervalSeconds(30);
                // Each call destroys the previous banner and replaces mBannerAd, so onAdClosed and
                // destroy() reach the banner created last.
                mBannerAd = new VivoBannerAd(activity, builder.build(), new IAdListener() {

                    @Override
                    public void onAdShow() {
                        PolyProxy.callbackUnity("onAdShow","",position);
                    }

                    @Override
                    public void onAdFailed(VivoAdError vivoAdError) {
                        layout.setVisibility(View.VISIBLE);// 广告请求失败 布局显示

                        // The banner failure sends the error text to Unity; the interstitial
                        // failure sends an empty message instead.
                        PolyProxy.callbackUnity("onAdFailed",vivoAdError.toString(),position);
                        Log.i(TAG_BANNER, "onAdFailed: " + vivoAdError);
                    }

                    @Override
                    public void onAdReady() {
                        layout.setVisibility(View.VISIBLE); // 广告可展示 布局显示

                        PolyProxy.callbackUnity("onAdReady","",position);
                    }

                    @Override
                    public void onAdClick() {

                        PolyProxy.callbackUnity("onAdClick","",position);
                    }

                    @Override
                    public void onAdClosed() {

                        PolyProxy.callbackUnity("onAdClosed","",position);
                        if (null != mBannerAd) {
                            mBannerAd.destroy();
                        }
                    }
                });
                if (mHandler != null) {
                    // createHandler above ensures the handler exists. The posted task reads
                    // mBannerAd when it runs, so a newer banner created before then is the one
                    // added, once. The size is 300x50 dp; at density 3.0 that is 900x150 px.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            View adView = mBannerAd.getAdView();
                            // The getParent check stops the view from being added twice, because
                            // ViewGroup.addView throws IllegalStateException for a view that
                            // already has a parent.
                            if (adView != null && adView.getParent() == null) {
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                        Math.round(300 * activity.getResources().getDisplayMetrics().density),
                                        Math.round(50 * activity.getResources().getDisplayMetrics().density));
                                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                                container.addView(adView, layoutParams);
                            }
                        }
                    });
                }


            }
        });
    }


    //插屏广告

    public void showInterstitialAd( Activity activity, String position) {

        // Each call builds a fresh interstitial and overwrites mInterstitialAd. load() starts the
        // request, and onAdReady shows the ad at once, so loading and display happen in one step.
        createHandler(activity);
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Constants.TT_SDK_AD_INTERSTITIAL_ID);
        builder.setBackUrlInfo(new BackUrlInfo(
                "vivobrowser://browser.vivo.com",
                "testabcdteststststststtsst"));
        builder.setGameId("123456896");

        mInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {

            @Override
            public void onAdShow() {
                PolyProxy.callbackUnity("onAdShow","",position);
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {

                // The error is only logged here; Unity receives an empty message.
                PolyProxy.callbackUnity("onAdFailed","",position);
                Log.i(TAG_INTERSTITIAL, "onAdFailed: " + vivoAdError);
            }

            @Override
            public void onAdReady() {

                PolyProxy.callbackUnity("onAdReady","",position);
                // The field is read when the ready event fires, so if another call has replaced
                // the ad in the meantime, the newer ad is the one shown.
                if (null != mInterstitialAd) {
                    mInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdClick() {

                PolyProxy.callbackUnity("onAdClick","",position);
            }

            @Override
            public void onAdClosed() {
                PolyProxy.callbackUnity("onAdClosed","",position);
            }
        });
        mInterstitialAd.load();
    }


    //激励广告

    public void showRewardAd(final Activity activity, final String position) {
        // 是在UnityPlayActivity上进行的广告显示不用在写一个activity来显示广告
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                VideoAdParams.Builder builder = new VideoAdParams.Builder(Constants.TT_SDK_REWARD_AD); //广告位ID
                // 创建VivoVideoAd实例，传入参数。
                mRewardVideoAd = new VivoVideoAd(activity, builder.build(), new VideoAdListener() {
                    @Override
                    public void onAdLoad(VideoAdResponse videoAdResponse) {
                        mVideoAdResponseVideoAd = videoAdResponse;

                        PolyProxy.callbackUnity("onAdLoad","",position);
                        playVideoAd(activity);
                    }

                    @Override
                    public void onAdFailed(String s) {
                        PolyProxy.callbackUnity("onAdFailed",s,position);
                        Log.i(TAG_REWARD_VIDEO, "onAdFailed: " + s);
                    }

                    @Override
                    public void onVideoStart() {
                        PolyProxy.callbackUnity("onVideoStart","",position);
                    }

                    @Override
                    public void onVideoCompletion() {

                        // Unity receives video completion under the event name onReward.
                        PolyProxy.callbackUnity("onReward","",position);
                    }

                    @Override
                    public void onVideoClose(int i) {
                        // The close code i is not forwarded to Unity.
                        PolyProxy.callbackUnity("onVideoClose","",position);
                    }

                    @Override
                    public void onVideoCloseAfterComplete() {
                        PolyProxy.callbackUnity("onVideoCloseAfterComplete","",position);
                    }

                    @Override
                    public void onVideoError(String s) {
                        PolyProxy.callbackUnity("onVideoError",s,position);
                        Log.i(TAG_REWARD_VIDEO, "onAdFailed: " + s);
                    }

                    @Override
                    public void onFrequency() {
                        PolyProxy.callbackUnity("onFrequency","",position);
                    }

                    @Override
                    public void onNetError(String s) {
                        PolyProxy.callbackUnity("onNetError",s,position);
                    }

                    @Override
                    public void onRequestLimit() {

                        PolyProxy.callbackUnity("onRequestLimit","",position);
                    }

                });

                mRewardVideoAd.loadAd();
            }
        });
    }

    /**
     * A call made before any onAdLoad does nothing. When called from onAdLoad, mRewardVideoAd has
     * already been assigned, because the listener can fire only after the ad is built.
     */
    public void playVideoAd(Activity activity) {

        if (mVideoAdResponseVideoAd != null) {
            setActivityBridge(mRewardVideoAd.getActivityBridge());
            mVideoAdResponseVideoAd.playVideoAD(activity);
        }
    }

    private void setActivityBridge(ActivityBridge activityBridge) {
        this.mActivityBridgeVideoAd = activityBridge;
    }




    //开屏广告

    public void showSplashAd( Activity activity, String position) {

        createHandler(activity);

        // Only the first successful call builds a splash ad, and later calls do nothing because
        // mSplashAd is never cleared. If the try block throws, the field stays null and the next
        // call tries again. Here position is the splash ad position id itself, not only a callback
        // tag.
        if (null == mSplashAd) {

            try {

                mSplashAdBuilder = new SplashAdParams.Builder(position);
                mSplashAdBuilder.setFetchTimeout(3000);
                mSplashAdBuilder.setAppTitle("\u5f00\u5fc3\u6d88\u6d88\u4e50");
                mSplashAdBuilder.setAppDesc("\u5a31\u4e50\u4f11\u95f2\u9996\u9009\u6e38\u620f");
                mSplashAdBuilder.setBackUrlInfo (new BackUrlInfo("vivobrowser://browser.vivo.com?i=12","test"));
                mSplashAdBuilder.setGameId("123456");

                // The built params go straight into the constructor, and the class calls nothing
                // further on mSplashAd.
                mSplashAd = new VivoSplashAd(activity, new SplashAdListener() {
                    @Override
                    public void onADDismissed() {

                        PolyProxy.callbackUnity("onADDismissed","",position);
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        PolyProxy.callbackUnity("onNoAD","",position);
                        Log.i(TAG_SPLASH, "onNoAD: " + adError);
                    }

                    @Override
                    public void onADPresent() {

                        PolyProxy.callbackUnity("onADPresent","",position);
                    }

                    @Override
                    public void onADClicked() {

                        PolyProxy.callbackUnity("onADClicked","",position);
                    }
                }, mSplashAdBuilder.build());
            } catch (Exception e) {
                // Any exception from building the params or constructing the ad is logged and
                // swallowed, and Unity gets no callback for it.
                Log.e("----------", "error", e);
                e.printStackTrace();
            }
        }
    }


    /**
     * Only the banner is released. No field is set to null, so the next showBanner calls destroy
     * on this same banner again before replacing it.
     */
    public void destroy() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        if (mInterstitialAd != null) {
            // 插屏广告不销毁
        }
        if (mRewardVideoAd != null) {
            // 激励视频不销毁
        }
        if (mSplashAd != null) {
            // 开屏广告不销毁
        }

    }

    public void initGameCentre(String cpKey, Activity activity) {

    }

    /**
     * Starts vivo account login on the given activity; this class registers no result callback.
     */
    public void login( Activity activity) {
        createHandler(activity);
        Log.e(TAG_INTERSTITIAL, "login: vivo is login");
        VivoUnionSDK.login(activity);

    }

    /**
     * Opens the union SDK exit flow. Only onExitConfirm finishes the activity, while a cancel just
     * logs. The anonymous callback can capture activity because the parameter is effectively
     * final.
     */
    public void exitGame( Activity activity) {
        createHandler(activity);
        Log.e(TAG_EXIT, "exitGame: vivo is exitGame");

        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                Log.e(TAG_EXIT, "onExitCancel: onExitCancel");

            }

            @Override
            public void onExitConfirm() {
                Log.e(TAG_EXIT, "onExitConfirm: onExitConFirm");
                activity.finish();
            }
        });

    }


}
