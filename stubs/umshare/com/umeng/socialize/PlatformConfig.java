/* Stand-in for Umeng share: the app keys and file providers of the platforms, kept as given. */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    static final Map<String, String> CONFIG = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        CONFIG.put("wx.appId", appId);
        CONFIG.put("wx.appSecret", appSecret);
    }

    public static void setWXFileProvider(String authority) {
        CONFIG.put("wx.fileProvider", authority);
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIG.put("qq.appId", appId);
        CONFIG.put("qq.appKey", appKey);
    }

    public static void setQQFileProvider(String authority) {
        CONFIG.put("qq.fileProvider", authority);
    }
}
