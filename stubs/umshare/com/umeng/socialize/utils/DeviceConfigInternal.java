/* Stand-in for Umeng share: the application context the SDK keeps. */
package com.umeng.socialize.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class DeviceConfigInternal {
    public static Context context = Utils.getApp();
}
