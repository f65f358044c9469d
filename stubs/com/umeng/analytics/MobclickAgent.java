// Stand-in for the analytics SDK: keeps the page mode it is told.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode { AUTO }

    static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
