// Stand-in for the ad SDK's full-screen video helper.
package com.bytedance.ad.sdk.mediation.manager;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;

public class AdFullVideoManager extends AdVideoManager {

    private final GMFullVideoAdLoadCallback callback;
    private GMFullVideoAd fullVideoAd;

    public AdFullVideoManager(Activity activity, GMFullVideoAdLoadCallback callback) {
        super(activity);
        this.callback = callback;
    }

    /**
     * Cached follows at once here; the real SDK reports it once the video has downloaded.
     */
    void loaded() {
        fullVideoAd = new GMFullVideoAd();
        callback.onFullVideoAdLoad();
        callback.onFullVideoCached();
    }

    void failed(AdError error) {
        callback.onFullVideoLoadFail(error);
    }

    public GMFullVideoAd getFullVideoAd() {
        return fullVideoAd;
    }
}
