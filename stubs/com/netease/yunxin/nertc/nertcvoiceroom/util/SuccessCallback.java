// Stand-in for the NetEase voice-room kit's SuccessCallback: a request callback that only handles success.
package com.netease.yunxin.nertc.nertcvoiceroom.util;

import com.netease.nimlib.sdk.RequestCallback;

public abstract class SuccessCallback<T> implements RequestCallback<T> {
    @Override
    public void onFailed(int code) {
    }

    @Override
    public void onException(Throwable exception) {
    }
}
