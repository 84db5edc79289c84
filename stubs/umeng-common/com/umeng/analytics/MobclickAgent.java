/*
 * A stand-in for Umeng's MobclickAgent (com.umeng.analytics), written from the app's calls: keeps
 * the page collection mode; no statistics leave this machine.
 */
package com.umeng.analytics;

public final class MobclickAgent {

    private static PageMode pageCollectionMode;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageCollectionMode = mode;
    }

    public enum PageMode {
        AUTO
    }
}
