/* Stand-in for Alibaba real-person face verification (vendor AAR, not served): there is no camera
 * nor liveness service here, so every verification answers "not verified" (never code 1000). The
 * meta info describes this device from android.os.Build. */
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {
    public static final int CODE_NOT_VERIFIED = 2006;

    ZIMFacade(Context context) {
    }

    public static int install(Context context) {
        return 0;
    }

    public static String getMetaInfos(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("deviceType", "android");
            info.put("appName", context.getPackageName());
            info.put("deviceModel", Build.MODEL);
            info.put("deviceBrand", Build.BRAND);
            info.put("osVersion", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return info.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.response(new ZIMResponse(CODE_NOT_VERIFIED, "not verified: no face verification service here")));
    }
}
