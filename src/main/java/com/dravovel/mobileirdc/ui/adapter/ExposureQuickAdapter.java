/*
 * Base list adapter for subclasses that report item exposure. It works like the banner variant but
 * writes no log line, and its two constructors forward the layout and optional data to
 * BaseQuickAdapter.
 */
package com.dravovel.mobileirdc.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.mobileirdc.ui.view.exposure.ExposureHelper;
import com.dravovel.mobileirdc.ui.view.exposure.ExposureType;

import java.util.List;

public abstract class ExposureQuickAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * Fetched once when the adapter is built; a later different result from
     * ExposureHelper.getInstance() is not seen by this adapter.
     */
    private ExposureHelper exposureListener = ExposureHelper.getInstance();

    public ExposureQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ExposureQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * positionType 2 reports as ad and any other value as game, through the shared ExposureHelper.
     */
    protected void reportExposure(int positionType, int mId, String mName) {
        ExposureType type = ExposureType.game;
        if (positionType == 2) {
            type = ExposureType.ad;
        }
        if (exposureListener != null) {
            exposureListener.reportExposureEvent(type, mId, mName);
        }
    }
}
