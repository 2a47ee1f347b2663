// Stand-in for the Umeng share SDK's ShareAction: a share stand-in that hands nothing to another app; it reports through the callback that the target's client is missing or the share was not made.
package com.umeng.socialize;

import android.app.Activity;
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
        if (listener == null) return;
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo(target.getClientPackage(), 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        boolean clientInstalled = installed;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(target);
            if (clientInstalled) {
                listener.onCancel(target);
            } else {
                listener.onError(target, new IllegalStateException(target + " client is not installed"));
            }
        });
    }
}
