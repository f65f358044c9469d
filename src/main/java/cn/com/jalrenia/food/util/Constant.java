package cn.com.jalrenia.food.util;

/**
 * The publisher's ad unit ids and release certificate are not in this repository: each value here
 * is a placeholder.
 */
public class Constant {

    //广告位 id
    public static final String TT_GM_SPLASH_UNITID = "splash-unit-placeholder";
    public static final String TT_GM_FULLVIDEO_UNITID = "fullvideo-unit-placeholder";
    public static final String TT_GM_REWARDVIDEO_UNITID = "rewardvideo-unit-placeholder";
    public static final String TT_GM_BANNER_UNITID = "banner-unit-placeholder";

    /**
     * SHA-1 of the release signing certificate in upper-case hex; the placeholder is no hex, so it
     * matches no certificate.
     */
    public static final String RELEASE_CERT_SHA1 = "RELEASE-CERTIFICATE-SHA1-NOT-IN-REPOSITORY";
}
