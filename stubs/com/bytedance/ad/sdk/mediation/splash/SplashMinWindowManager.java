// Stand-in for the ad SDK's splash mini-window helper: keeps its flag.
package com.bytedance.ad.sdk.mediation.splash;

public class SplashMinWindowManager {

    private static final SplashMinWindowManager INSTANCE = new SplashMinWindowManager();

    private boolean supportSplashMinWindow;

    public static SplashMinWindowManager getInstance() {
        return INSTANCE;
    }

    public void setSupportSplashMinWindow(boolean support) {
        supportSplashMinWindow = support;
    }
}
