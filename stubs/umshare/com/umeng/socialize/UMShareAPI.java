/* Stand-in for Umeng share and third-party sign-in (not served): a platform counts as installed when
 * its client app is on the device; a sign-in with an installed client answers with the account that
 * client is signed in with (one per client app and device, made the first time and kept in this
 * device's preferences) and a fresh access token, as the client hands them back; removing a sign-in
 * has nothing stored to remove and completes. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfigInternal;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;
    private final Context context;
    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new UMShareAPI(context.getApplicationContext());
            DeviceConfigInternal.context = instance.context;
        }
        return instance;
    }

    public UMShareConfig getShareConfig() {
        return shareConfig;
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return installed(activity, platform);
    }

    static boolean installed(Context context, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (!installed(activity, platform)) {
            listener.onError(platform, 2, new IllegalStateException(platform + " client is not installed"));
            return;
        }
        Map<String, String> account = account(platform);
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, 2, account));
    }

    /** The account the platform's client app is signed in with on this device, with a new access token. */
    private Map<String, String> account(SHARE_MEDIA platform) {
        SharedPreferences clients = context.getSharedPreferences("umshare_clients", Context.MODE_PRIVATE);
        String client = platform.getClientPackage();
        if (!clients.contains(client + ".unionid")) {
            clients.edit().putString(client + ".unionid", random(14)).putString(client + ".openid", random(14)).apply();
        }
        Map<String, String> account = new HashMap<>();
        String unionid = clients.getString(client + ".unionid", "");
        account.put("unionid", unionid);
        account.put("uid", unionid);
        account.put("openid", clients.getString(client + ".openid", ""));
        account.put("access_token", random(24));
        account.put("name", platform + " user " + unionid.substring(0, 6));
        return account;
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) hex.append(String.format("%02x", x));
        return hex.toString();
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onComplete(platform, 1, new HashMap<>());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
