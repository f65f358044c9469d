/*
 * Hosts the Unity player inside an Android layout and connects it to a mediated ad SDK and to
 * analytics. onCreate inflates the layout, keeps the activity and its containers in static fields,
 * places the Unity view in gameview_rl and fades in the start image. The public methods are entry
 * points: doGameInit for setup, then showSplash, and the load and show methods for full-screen,
 * rewarded and banner ads. Full-screen and rewarded ads each pair a manager field with a loaded
 * flag: load callbacks set the flag, a show consumes the manager, and the ad's close listener
 * starts the next load. Unity is told through UnitySendMessage when the splash ends and when a
 * reward is verified.
 */
package cn.com.jalrenia.food;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.jalrenia.food.util.Constant;
import cn.com.jalrenia.food.util.T;

import com.bytedance.ad.sdk.mediation.config.GMAdManagerHolder;
import com.bytedance.ad.sdk.mediation.manager.AdBannerManager;
import com.bytedance.ad.sdk.mediation.manager.AdFullVideoManager;
import com.bytedance.ad.sdk.mediation.manager.AdRewardManager;
import com.bytedance.ad.sdk.mediation.splash.SplashMinWindowManager;
import com.bytedance.ad.sdk.mediation.util.SplashUtils;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AndroidActivity extends UnityPlayerActivity {

    /**
     * Set in onCreate and cast to Activity by every ad method, so none of them may run before
     * onCreate.
     */
    static Context self;
    /**
     * These containers are looked up in onCreate: gameview_rl holds the Unity view, splash_rl the
     * splash ad, adview_rl the banner, and startview_rl the start page with the jalrenia image.
     */
    static RelativeLayout gameview_rl;
    static RelativeLayout adview_rl;
    static RelativeLayout splash_rl;
    static RelativeLayout startview_rl;
    static ImageView jalrenia;

    /**
     * Passed to setTimeOut when the splash slot is built in showSplash.
     */
    private final int FETCH_TIME_OUT = 4000;  //开屏广告加载超时时间
    /**
     * onResume arms this flag and goToHomeSence clears it; when it is true at a resume, the splash
     * is ended then.
     */
    private boolean isGoToHomeSence = false;

    /**
     * Created anew by each showSplash call and destroyed in goToHomeSence; it stays null until the
     * first showSplash.
     */
    GMSplashAd mSplashAd;

    /**
     * A show failure, a skip and a dismissal all lead to goToHomeSence, so Unity is told to leave
     * the splash in each of these cases.
     */
    GMSplashAdListener mSplashAdListener = new GMSplashAdListener() {
        @Override
        public void onAdShow() {

        }

        @Override
        public void onAdShowFail(AdError adError) {
            goToHomeSence();
        }

        @Override
        public void onAdSkip() {
            goToHomeSence();
        }

        @Override
        public void onAdDismiss() {
            goToHomeSence();
        }

        @Override
        public void onAdClicked() {

        }
    };

    /**
     * Replaced by each loadFullVideo call that passes its check, and set to null once
     * showFullVideo has shown the ad.
     */
    public AdFullVideoManager fullVideo;
    /**
     * Set by the load or cached callback, and reset on load failure or after a show; while it is
     * true, loadFullVideo does nothing.
     */
    public boolean fullVideoIsLoad = false;

    /**
     * Follows the same lifecycle as fullVideo, driven by loadRewardVideo and showRewardVideo.
     */
    public AdRewardManager rewardVideo;
    public boolean rewardVideoIsLoad = false;

    /**
     * Replaced on every showBanner call; the close listener below reads whatever this field holds
     * when the banner closes.
     */
    public AdBannerManager banner;
    GMBannerAdListener mAdBannerListener = new GMBannerAdListener() {
        @Override
        public void onAdShowFail(AdError adError) {

        }

        @Override
        public void onAdShow() {

        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdLeftApplication() {

        }

        @Override
        public void onAdClosed() {
            //横幅关闭后，移除视图并销毁广告
            if (adview_rl != null) {
                adview_rl.removeAllViews();
            }
            // Destroys the ad of the manager held in the field at close time, which is the most
            // recently requested banner.
            if (banner != null && banner.getBannerAd() != null) {
                banner.getBannerAd().destroy();
            }
        }
    };


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.android_activity);
        // Stored before any ad method can cast it to Activity.
        self = this;

        startview_rl = findViewById(R.id.startview_rl);
        jalrenia = findViewById(R.id.jalrenia);
        gameview_rl = findViewById(R.id.gameview_rl);
        splash_rl = findViewById(R.id.splash_rl);
        adview_rl = findViewById(R.id.adview_rl);

        // The Unity player draws inside gameview_rl rather than being the content view itself.
        gameview_rl.addView(mUnityPlayer.getView());

        //加载闪动动画
        Animation startAnimation = new AlphaAnimation(0.0f, 1.0f);  //从透明到不透明
        startAnimation.setDuration(2000);  //持续时间
        startAnimation.setFillAfter(true);  //设置动画结束后保持当前状态
        startAnimation.setRepeatCount(0);  //不重复播放
        startAnimation.setInterpolator(new LinearInterpolator());  //线性变化
        jalrenia.startAnimation(startAnimation);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after onCreate only arms the flag, because it starts false. If the
        // activity leaves and returns while the splash is up, the next resume finds the flag true
        // and ends the splash. After goToHomeSence clears it, the following resume again only
        // re-arms it.
        if (isGoToHomeSence) goToHomeSence();
        isGoToHomeSence = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Setting GONE removes the start page, fading image included, from layout.
     */
    public void closeStartPage() {
        startview_rl.setVisibility(View.GONE);
    }

    /**
     * Runs signature check, analytics, StrictMode, ad SDK and reflection steps in that order.
     * initTTAdSdk is the only place in this class that calls GMAdManagerHolder.init.
     */
    public void doGameInit() {
        T.signCheck(self);   //签名校验
        initUmeng(self);     //友盟，关闭log
        initStrictMode();    //解决android.os.FileUriExposedException问题 以及 android.os.strictmode.FileUriExposedViolation问题
        initTTAdSdk(self);
        AndroidActivity.closeAndroidPDialog();  //通过反射机制来规避隐藏API警告提示
    }

    public   void initUmeng(Context context) {
        UMConfigure.init(context, 1, null);

        /**
         * 设置页面采集模式
         * MobclickAgent.PageMode.AUTO ：该模式使用恢复与暂停自动采集页面名称。
         * MobclickAgent.PageMode.MANUAL ：该模式手动调用 onPageStart，onPageEnd 在不同的 Activity/Fragment 中统计页面名称（旧版统计方式）。
         * MobclickAgent.PageMode.LEGACY_AUTO ：该模式使用 onResume、onPause 自动采集页面名称（旧版统计方式），不适用于多 Activity 的情况。
         * MobclickAgent.PageMode.LEGACY_MANUAL ：该模式手动调用 onResume，onPause 在不同的 Activity/Fragment 中统计页面名称（旧版统计方式）。
         *
         */
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        //关闭log
        UMConfigure.setLogEnabled(false);
    }


    //解决android.os.FileUriExposedException问题 以及 android.os.strictmode.FileUriExposedViolation问题
    public void initStrictMode() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // setVmPolicy replaces the process-wide VM policy with the one built on the line above.
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

//穿山甲SDK
    public void initTTAdSdk(Context context) {
        // Logged before GMAdManagerHolder.init runs, so it does not reflect the outcome of that
        // call.
        Log.i("TAG1", "广告sdk初始化成功");

        GMAdManagerHolder.init(context);
    }

    //通过反射机制来规避隐藏API警告弹窗
    public static void closeAndroidPDialog() {
        // Gets the current ActivityThread through its static currentActivityThread method, then
        // sets its private mHiddenApiWarningShown field to true. Any reflective failure, such as a
        // missing class, method or field, is printed and otherwise ignored.
        try {
            Class aClass = Class.forName("android.app.ActivityThread");
            Method declaredMethod = aClass.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void doGameCenterInit() {

    }

    public void doGameCenterExit() {
        // Ends the app's own process at once, without finishing the activity first.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    //加载闪屏广告
    public void showSplash() {
        //关闭开屏小窗
        SplashMinWindowManager.getInstance().setSupportSplashMinWindow(false);
        /**
         * ·实例化开屏广告类
         * · 参数1：上下文
         * · 参数2：广告位 id
         */
        mSplashAd = new GMSplashAd((Activity) self, Constant.TT_GM_SPLASH_UNITID);
        // Attached before loading, so the show-time outcomes are routed to goToHomeSence.
        mSplashAd.setAdSplashListener(mSplashAdListener);//设置广告状态回传接口
        // The requested image size is the screen width and height from UIUtils, and the load
        // timeout comes from FETCH_TIME_OUT.
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(self), UIUtils.getScreenHeight(self))
                .setSplashPreLoad(true)  //开启预加载
                .setMuted(false) //是否静音，默认不静音
                .setVolume(1f) //设置音量，当静音为false时有效。有效取值范围为0-1
                .setTimeOut(FETCH_TIME_OUT)//设置开屏超时时间
                .setSplashButtonType(1)//开屏跳过按钮的样式
                .setDownloadType(1)//设置下载对话框样式
                .build();
        //网络请求信息
        GMNetworkRequestInfo networkRequestInfo = SplashUtils.getGMNetworkRequestInfo();
        /**
         * 拉取开屏广告
         * 参数1：广告相关参数设置
         * 参数2：网络请求信息
         * 参数3：开屏加载回调接口
         * 最后：在此回调中加载后展示广告
         */
        mSplashAd.loadAd(adSlot, networkRequestInfo,new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.i("TAG1", "load splash ad error : " + adError.code + ", " + adError.message);
                // A failed load still ends the splash, so Unity moves on without an ad.
                goToHomeSence();
                if (mSplashAd != null) {
                    Log.i("TAG1", "ad load infos: " + mSplashAd.getAdLoadInfoList().toString());
                }
            }

            @Override
            public void onSplashAdLoadSuccess() {
                if (mSplashAd != null) {
                    mSplashAd.getAdNetworkPlatformId();
                    // Shows the ad inside splash_rl; from here on, the listener set above reports
                    // a show failure, a skip or a dismissal.
                    mSplashAd.showAd(splash_rl);//展示广告
                    //展示广告的网络平台
                    Logger.i("TTMediationSDK", "adNetworkPlatformId: " + mSplashAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mSplashAd.getAdNetworkRitId() + "   preEcpm: " + mSplashAd.getPreEcpm());
                    Log.d("TAG1", "ad load infos: " + mSplashAd.getAdLoadInfoList());
                }
                Log.i("TAG1", "load splash ad success ");
            }

            // No handler runs here, so a timeout by itself neither logs nor calls goToHomeSence.
            @Override
            public void onAdLoadTimeout() {
            }
        });
    }

   public void goToHomeSence() {
        if (mSplashAd != null) {
            //在activity生命周期中，需要销毁广告
            mSplashAd.destroy();
        }
        splash_rl.setVisibility(View.GONE);  //隐藏开屏
        // Calls the goToHomeSence method on the Unity GameObject named Layout_Splash, with an
        // empty message.
        UnityPlayer.UnitySendMessage("Layout_Splash", "goToHomeSence", "");
        // Clearing the flag makes the next onResume skip this method and only re-arm it.
        isGoToHomeSence = false;
    }

    //加载插页视频
    public void loadFullVideo() {
        // Does nothing while an ad is loaded. Otherwise it builds a new manager and replaces the
        // field, even if an earlier load is still running.
        if (!fullVideoIsLoad) {
            fullVideo = new AdFullVideoManager((Activity) self, new GMFullVideoAdLoadCallback() {
                @Override
                public void onFullVideoLoadFail(AdError adError) {
                    Log.d("TAG1", "全屏视频加载失败 onAdFailed code:" + adError.code + ", msg:" + adError.message);
                    fullVideoIsLoad = false;
                    fullVideo.printLoadFailAdnInfo();
                }

                @Override
                public void onFullVideoAdLoad() {
                    Log.i("TAG1", "全屏视频加载成功");
                    fullVideoIsLoad = true;
                    fullVideo.printLoadAdInfo();
                    fullVideo.printLoadFailAdnInfo();
                }

                @Override
                public void onFullVideoCached() {
                    // Caching also counts as loaded, so showFullVideo can go ahead after either
                    // callback.
                    fullVideoIsLoad = true;
                }
            });
            if (fullVideo != null) {
                fullVideo.laodAdWithCallback(Constant.TT_GM_FULLVIDEO_UNITID, 1);
            }
        }
    }

    //展示插页视频，直接调用即可，无需跟loadFullVideo配合使用
    public void showFullVideo() {
        if (fullVideo != null && fullVideoIsLoad) {  //兼容预加载
            // The listener is attached at show time, to the ad held by the manager that loaded it.
            fullVideo.getFullVideoAd().setFullVideoAdListener(new GMFullVideoAdListener() {
                @Override
                public void onFullVideoAdShow() {

                }

                @Override
                public void onFullVideoAdShowFail(AdError adError) {

                }

                @Override
                public void onRewardVerify(RewardItem rewardItem) {

                }

                @Override
                public void onFullVideoAdClick() {

                }

                @Override
                public void onFullVideoAdClosed() {
                    //全屏视频关闭后，预加载新的视频
                    loadFullVideo();
                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onSkippedVideo() {

                }
            });

            fullVideo.getFullVideoAd().showFullAd((Activity) self);//参数为目前的activity
            fullVideo.printSHowAdInfo();//打印每次展示时的adn信息
            // Clearing both fields consumes the ad, so a show call made before the close starts a
            // fresh load instead of showing this ad again.
            fullVideo = null;
            fullVideoIsLoad = false;
        }else{ //预加载
            // Nothing is shown on this call; only a load starts, and a later call can show the
            // result.
            loadFullVideo();
        }
    }

    //加载激励视频
    public void loadRewardVideo() {
        // Mirrors loadFullVideo: it is skipped while an ad is loaded, and otherwise replaces the
        // manager and starts a load.
        if (!rewardVideoIsLoad) {
            rewardVideo = new AdRewardManager((Activity) self, new GMRewardedAdLoadCallback() {
                @Override
                public void onRewardVideoLoadFail(AdError adError) {
                    Log.d("TAG1", "激励视频加载失败 onAdFailed code:" + adError.code + ", msg:" + adError.message);
                    rewardVideoIsLoad = false;
                    rewardVideo.printLoadFailAdnInfo();
                }

                @Override
                public void onRewardVideoAdLoad() {
                    Log.i("TAG1", "激励视频加载成功");
                    rewardVideoIsLoad = true;
                    rewardVideo.printLoadAdInfo();
                    rewardVideo.printLoadFailAdnInfo();
                }

                @Override
                public void onRewardVideoCached() {
                    // As with full-screen video, caching alone marks the ad as ready.
                    rewardVideoIsLoad = true;
                }

            });


            if (rewardVideo != null) {
                rewardVideo.laodAdWithCallback(Constant.TT_GM_REWARDVIDEO_UNITID, 1);
            }
        }
    }

    //展示激励视频，直接调用即可，无需跟loadRewardVideo配合使用
    public void showRewardVideo() {
        if (rewardVideo != null && rewardVideoIsLoad) {
            rewardVideo.getGMRewardAd().setRewardAdListener(new GMRewardedAdListener() {
                @Override
                public void onRewardedAdShow() {

                }

                @Override
                public void onRewardedAdShowFail(AdError adError) {

                }

                @Override
                public void onRewardClick() {

                }

                @Override
                public void onRewardedAdClosed() {
                    //激励视频关闭后，预加载新的视频
                    loadRewardVideo();
                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onRewardVerify(RewardItem rewardItem) {
                    // Only reward verification notifies Unity, by calling FinishWatchingVideo on
                    // the PopUpWatchVideo object; a close or skip alone sends nothing.
                    UnityPlayer.UnitySendMessage("PopUpWatchVideo", "FinishWatchingVideo", "");
                }

                @Override
                public void onSkippedVideo() {

                }
            });
            rewardVideo.getGMRewardAd().showRewardAd((Activity) self);
            rewardVideo.printSHowAdInfo();//打印每次展示时的adn信息
            // Consumed the same way as in showFullVideo, so a repeat call before the close starts
            // a load instead of showing this ad again.
            rewardVideo = null;
            rewardVideoIsLoad = false;
        } else { //预加载
            loadRewardVideo();
        }
    }

    //展示横幅广告
    public void showBanner() {
        // Each call builds a new manager and replaces the field, which the close listener later
        // reads. The one it replaces is destroyed once the new banner is on screen.
        final AdBannerManager previous = banner;
        // The field is replaced before the load starts, so onAdLoaded reads the manager that
        // banner holds when it fires.
        banner = new AdBannerManager((Activity) self, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                final View adView = banner.getBannerAd().getBannerView();
                if (adView != null) {
                    ((Activity) self).runOnUiThread(new Runnable() {
                        public void run() {
                            if (previous != null && previous.getBannerAd() != null) {
                                previous.getBannerAd().destroy();
                            }
                            // Clears any earlier banner view before adding the new one, so the
                            // container shows one banner after each successful load.
                            adview_rl.removeAllViews();
                            try {
                                // An exception from addView, such as the view already having a
                                // parent, is only logged.
                                adview_rl.addView(adView);
                            } catch (Exception e) {
                                Log.d("TAG1", e.getMessage());
                            }
                        }
                    });
                }
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                // A failed load only logs; the previous banner, if any, stays on screen and is not
                // destroyed.
                Log.d("TAG1", "横幅加载失败 onAdFailed , msg:" + adError.message);
            }
        }, mAdBannerListener);
        // The load result arrives in the callback above; nothing is shown until onAdLoaded runs.
        banner.loadAdWithCallback(Constant.TT_GM_BANNER_UNITID);
    }

}
