// Stand-in for the analytics SDK: keeps what it is told, sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    static Context context;
    static int deviceType;
    static String pushSecret;
    static boolean logEnabled;

    public static void init(Context context, int deviceType, String pushSecret) {
        UMConfigure.context = context.getApplicationContext();
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
