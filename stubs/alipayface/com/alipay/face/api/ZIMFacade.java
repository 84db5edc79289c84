/* Stand-in for Alibaba real-person face verification (vendor AAR, not served): the person before
 * the camera is taken to be live and to be who the certifyId was issued for, as the real service
 * answers a person who passes. verify() tells the face service (https://faceverify.uat.example, the
 * stand-in backend that issued the certifyId, reached through the JVM's proxy like every backend
 * call) that this certifyId passed, as the real service tells the backend, and answers 1000; a
 * certifyId the service doesn't know, or one already used, answers "not verified". The meta info
 * describes this device from android.os.Build. */
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ZIMFacade {
    public static final int CODE_VERIFIED = 1000;
    public static final int CODE_NOT_VERIFIED = 2006;
    static final String SERVICE = "https://faceverify.uat.example/verify";
    private static OkHttpClient http;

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
        new Thread(() -> {
            ZIMResponse answer;
            try {
                synchronized (ZIMFacade.class) {
                    if (http == null) http = new OkHttpClient();
                }
                Request request = new Request.Builder().url(SERVICE)
                        .post(new FormBody.Builder().add("certifyId", certifyId == null ? "" : certifyId).build()).build();
                try (Response response = http.newCall(request).execute()) {
                    JSONObject reply = new JSONObject(response.body().string());
                    answer = reply.optInt("code") == 200 ? new ZIMResponse(CODE_VERIFIED, "verified")
                            : new ZIMResponse(CODE_NOT_VERIFIED, "not verified: " + reply.optString("message"));
                }
            } catch (Exception e) {
                answer = new ZIMResponse(CODE_NOT_VERIFIED, "not verified: face service unreachable: " + e);
            }
            ZIMResponse done = answer;
            new Handler(Looper.getMainLooper()).post(() -> callback.response(done));
        }).start();
    }
}
