// Stand-in for the ad SDK's splash helper.
package com.bytedance.ad.sdk.mediation.util;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class SplashUtils {

    public static GMNetworkRequestInfo getGMNetworkRequestInfo() {
        return new GMNetworkRequestInfo();
    }
}
