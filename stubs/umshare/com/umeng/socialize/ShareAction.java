/* Stand-in for Umeng share (not served): hands the web page to the platform's client app as a plain
 * text share and reports to the listener whether the client took it. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * The listener gets onStart at once and onResult or onError on a later main-loop turn. onCancel is
 * never called, and the thumbnail set on the UMWeb is not sent.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) listener.onStart(platform);
        Throwable error = null;
        if (platform == null || web == null) {
            error = new IllegalArgumentException("platform and media are needed");
        } else if (!UMShareAPI.installed(activity, platform)) {
            error = new IllegalStateException(platform + " client is not installed");
        } else {
            StringBuilder text = new StringBuilder();
            if (web.getTitle() != null && !web.getTitle().isEmpty()) text.append(web.getTitle()).append('\n');
            if (web.getDescription() != null && !web.getDescription().isEmpty()) text.append(web.getDescription()).append('\n');
            text.append(web.toUrl());
            Intent intent = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .setPackage(platform.getClientPackage())
                    .putExtra(Intent.EXTRA_SUBJECT, web.getTitle())
                    .putExtra(Intent.EXTRA_TEXT, text.toString());
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                error = e;
            }
        }
        if (listener == null) return;
        final Throwable failed = error;
        final UMShareListener l = listener;
        final SHARE_MEDIA p = platform;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failed == null) l.onResult(p);
            else l.onError(p, failed);
        });
    }
}
