// Stand-in for the ad SDK's start. It also keeps, for the other stand-in classes, whether the SDK
// has started: until init has run in an application, every ad load in it fails.
package com.bytedance.ad.sdk.mediation.config;

import android.content.Context;

import com.bytedance.msdk.api.AdError;

public class GMAdManagerHolder {

    private static Context started;

    public static void init(Context context) {
        started = context.getApplicationContext();
    }

    /**
     * Whether init has run in this context's application, or else the error of a load there.
     */
    public static AdError loadError(Context context) {
        return started != null && started == context.getApplicationContext()
                ? null : new AdError(40001, "ad SDK not started: call GMAdManagerHolder.init first");
    }
}
