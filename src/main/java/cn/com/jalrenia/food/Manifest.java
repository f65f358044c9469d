/*
 * Holds this package's custom permission name string as a constant.
 */
package cn.com.jalrenia.food;

public final class Manifest
{
    public static final class permission {
        public static final String TT_PANGOLIN = "cn.com.jalrenia.food.openadsdk.permission.TT_PANGOLIN";
    }
}
