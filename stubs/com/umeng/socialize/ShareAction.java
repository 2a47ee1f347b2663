// Stand-in for the Umeng share SDK's ShareAction: hands the page's title and link to the target's client app with a plain send intent and reports the outcome through the callback (an error when the client is missing).
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        UMShareListener listener = callback;
        SHARE_MEDIA target = platform;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(target.getClientPackage())
                .putExtra(Intent.EXTRA_SUBJECT, media.getTitle())
                .putExtra(Intent.EXTRA_TEXT, media.getTitle() + " " + media.toUrl());
        Throwable failure = null;
        try {
            activity.getPackageManager().getPackageInfo(target.getClientPackage(), 0);
            activity.startActivity(send);
        } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
            failure = new IllegalStateException(target + " client is not installed", e);
        }
        Throwable error = failure;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(target);
            if (error == null) {
                listener.onResult(target);
            } else {
                listener.onError(target, error);
            }
        });
    }
}
