// Stand-in for the cloud-game engine's WhaleCloud: no engine or server here; loading succeeds once a token is given.
package com.zjrx.jyengine;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class WhaleCloud {
    private static final WhaleCloud INSTANCE = new WhaleCloud();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static WhaleCloud getInstance() {
        return INSTANCE;
    }

    public void sdkLoading(Application application, String appKey, String serverUrl, final String token, String sn,
            final OnSdkListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    listener.onSdkFail(-1, "token is empty");
                } else {
                    listener.onSdkSucc();
                }
            }
        });
    }

    public interface OnSdkListener {
        void onSdkFail(int code, String errMessage);

        void onSdkSucc();
    }
}
