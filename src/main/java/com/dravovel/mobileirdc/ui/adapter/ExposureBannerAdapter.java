/*
 * Base banner adapter that lets subclasses report an item's exposure. It holds the ExposureHelper
 * instance obtained once at construction and forwards each report, logged at debug level, with a
 * type derived from positionType.
 */
package com.dravovel.mobileirdc.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.dravovel.mobileirdc.ui.view.exposure.ExposureHelper;
import com.dravovel.mobileirdc.ui.view.exposure.ExposureType;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class ExposureBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends BannerAdapter<T, VH> {

    private ExposureHelper exposureListener = ExposureHelper.getInstance();

    public ExposureBannerAdapter(List datas) {
        super(datas);
    }

    /**
     * positionType 2 reports as ad and any other value as game, through the shared ExposureHelper.
     */
    protected void reportExposure(int positionType, int mId, String mName) {
        LogUtils.d("ExposureBannerAdapter:exposure");
        ExposureType type = ExposureType.game;
        if (positionType == 2) {
            type = ExposureType.ad;
        }
        // When no helper was obtained, the report is skipped without any error.
        if (exposureListener != null) {
            exposureListener.reportExposureEvent(type, mId, mName);
        }
    }
}
