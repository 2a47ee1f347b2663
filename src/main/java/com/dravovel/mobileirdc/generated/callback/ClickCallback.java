package com.dravovel.mobileirdc.generated.callback;

import android.view.View;

/**
 * Generated-style click callback of the data binding layouts: hands each click to the binding with
 * the source id that the binding gave it.
 */
public final class ClickCallback implements View.OnClickListener {

    public interface ClickCallbackListener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    final ClickCallbackListener mListener;
    final int mSourceId;

    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
