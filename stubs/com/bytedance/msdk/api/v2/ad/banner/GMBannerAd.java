// Stand-in for the ad SDK: a loaded banner, a green strip that carries the word of its close
// button; a click on it closes the banner.
package com.bytedance.msdk.api.v2.ad.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class GMBannerAd {

    private View bannerView;

    public GMBannerAd(Context context, final GMBannerAdListener listener) {
        TextView close = new TextView(context);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.rgb(0, 128, 0));
        close.setGravity(Gravity.CENTER);
        close.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150));
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onAdClosed();
            }
        });
        bannerView = close;
    }

    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
        bannerView = null;
    }
}
