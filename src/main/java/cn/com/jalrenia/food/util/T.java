package cn.com.jalrenia.food.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.math.BigInteger;
import java.security.MessageDigest;

public class T {

    /**
     * 签名校验: compares the SHA-1 of the installed package's signing certificate with the release
     * certificate's. Where they differ, or where there is no certificate, it ends the process the
     * way doGameCenterExit does.
     */
    @SuppressWarnings("deprecation")
    public static void signCheck(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null && signatures.length > 0) {
                byte[] digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
                if (String.format("%040X", new BigInteger(1, digest)).equals(Constant.RELEASE_CERT_SHA1)) return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
