/*
 * Shows a single-choice list of types in which each entity keeps its own select flag. convert
 * picks a selected or unselected title background from one of two drawable pairs, chosen by
 * reportStyle. A tap clears the flag on every item in the data list, sets it on the tapped entity,
 * redraws all rows and then calls the listener with the entity and its layout position.
 * setListener must be called before any row is tapped, since onItemClick calls the listener
 * without a check.
 */
package com.dravovel.mobileirdc.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.CoupleTypeEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import androidx.annotation.Nullable;

public class SelectCoupleAdapter extends BaseQuickAdapter<CoupleTypeEntity, BaseViewHolder> {

    /**
     * False unless the three-argument constructor sets it; true selects the report drawable pair
     * in convert.
     */
    private boolean reportStyle = false;

    public interface OnSelectListener {
        void onSelect(CoupleTypeEntity typeEntity, int position);
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public OnSelectListener listener;

    private List<CoupleTypeEntity> items;

    public SelectCoupleAdapter(int layoutResId, @Nullable List<CoupleTypeEntity> data) {
        super(layoutResId, data);
        // Holds the same list passed to super.
        this.items = data;
    }


    /**
     * voiceRoomReportInto becomes reportStyle, which switches every row to the report backgrounds.
     */
    public SelectCoupleAdapter(int layoutResId, @Nullable List<CoupleTypeEntity> data,boolean voiceRoomReportInto) {
        super(layoutResId, data);
        this.items = data;
        this.reportStyle = voiceRoomReportInto;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CoupleTypeEntity data) {
        baseViewHolder.setText(R.id.tv_couple_type, data.getTitle());
        if (reportStyle) {
            if (data.isSelect()) {
                baseViewHolder.setBackgroundResource(R.id.tv_couple_type, R.drawable.shape_report_text_select_bg);
            } else {
                baseViewHolder.setBackgroundResource(R.id.tv_couple_type, R.drawable.shape_report_text_noselect_bg);
            }

        } else {
            if (data.isSelect()) {
                baseViewHolder.setBackgroundResource(R.id.tv_couple_type, R.drawable.shape_text_select_bg);
            } else {
                baseViewHolder.setBackgroundResource(R.id.tv_couple_type, R.drawable.shape_text_noselect_bg);
            }
        }

        // The listener is set again on each bind so it refers to the entity and holder now shown
        // in that row.
        baseViewHolder.itemView.setOnClickListener(v -> onItemClick(data, baseViewHolder,v));
    }

    /**
     * 单个item的点击事件
     */
    @SensorsDataInstrumented
    private void onItemClick(CoupleTypeEntity data, BaseViewHolder baseViewHolder,View v) {
        // Every flag is cleared because the adapter does not record which row was selected before,
        // so notifyDataSetChanged redraws all rows to show the single new selection.
        for (CoupleTypeEntity item : getData()) {
            item.setSelect(false);
        }
        data.setSelect(true);
        notifyDataSetChanged();
        // The position is the holder's layout position at click time, not a stored index.
        listener.onSelect(data, baseViewHolder.getLayoutPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
