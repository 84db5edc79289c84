/*
 * A stand-in for Umeng's UMConfigure (com.umeng.commonsdk), written from the app's calls. The
 * served SDK fails to load under Robolectric (VerifyError), and no statistics leave this machine:
 * the stand-in only keeps the app key, the channel and the user's policy consent, and counts as
 * initialised once init runs after consent.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static boolean policyGranted;
    private static boolean initialized;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        initialized = policyGranted && appKey != null;
    }
}
