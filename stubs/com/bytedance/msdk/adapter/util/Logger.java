// Stand-in for the ad SDK: its log, on android.util.Log.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
