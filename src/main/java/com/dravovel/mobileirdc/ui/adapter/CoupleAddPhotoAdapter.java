/*
 * Binds a photo grid where each entry is either the add tile or a photo. Add entries hide the
 * photo and remove views and show the add button until the list reaches its limit. Photo entries
 * load the image URL and hide the add button. Add and remove clicks go to a CouplePhotoListener
 * read at click time, followed by an analytics click record.
 */
package com.dravovel.mobileirdc.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.CouplePhotoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 心动情侣 添加相册
 */
public class CoupleAddPhotoAdapter extends BaseQuickAdapter<CouplePhotoEntity, BaseViewHolder> {

    private Context context;
    public CouplePhotoListener photoListener;
    /**
     * This is the same list reference given to the base adapter. size() counts every entry, the
     * add entry included, so three photos plus the add entry make 4 and hide the button.
     */
    private List<CouplePhotoEntity> photos;
    //为true时最多可添加10项，否则最多4项
    private boolean largeLimit = false;

    public CoupleAddPhotoAdapter(Context mContext, int layoutResId, List<CouplePhotoEntity> data) {
        super(layoutResId, data);
        this.context = mContext;
        this.photos = data;
    }

    /**
     * The Boolean is unboxed into largeLimit, so passing null throws a NullPointerException.
     */
    public CoupleAddPhotoAdapter(Context mContext, int layoutResId, List<CouplePhotoEntity> data, Boolean voiceRoomReportInto) {
        super(layoutResId, data);
        this.context = mContext;
        this.photos = data;
        this.largeLimit = voiceRoomReportInto;
    }

    public void setPhotoListener(CouplePhotoListener couplePhotoListener) {
        this.photoListener = couplePhotoListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, CouplePhotoEntity data) {
        if (data.isAdd()) {
            holder.setGone(R.id.cd_select_img, true);
            holder.setGone(R.id.iv_remove_img, true);
            if (!largeLimit) {
                if (photos.size() > 3) {
                    //列表达到4项时隐藏添加按钮
                    holder.setGone(R.id.cd_select_add, true);
                } else {
                    holder.setGone(R.id.cd_select_add, false);
                }
            } else {

                if (photos.size() > 9) {
                    //列表达到10项时隐藏添加按钮
                    holder.setGone(R.id.cd_select_add, true);
                } else {
                    holder.setGone(R.id.cd_select_add, false);
                }
            }
            holder.getView(R.id.cd_select_add).setOnClickListener(v -> {
                onAddClick(v);
            });
        } else {
            // A recycled holder may last have been an add tile, so this branch resets each view
            // the add branch showed and clears its listener, so a photo row cannot trigger onAdd.
            holder.setGone(R.id.cd_select_img, false);
            holder.setGone(R.id.iv_remove_img, false);
            holder.setGone(R.id.cd_select_add, true);
            holder.setVisible(R.id.cd_select_add, false);
            holder.getView(R.id.cd_select_add).setOnClickListener(null);
            Glide.with(context)
                    .load(data.getImgUrl())
                    .into((ImageView) holder.getView(R.id.iv_select_img));
        }

        // Set for both kinds of entry; on add entries the remove view is gone, so in practice only
        // photo entries reach onRemove.
        holder.getView(R.id.iv_remove_img).setOnClickListener(v -> onRemoveClick(data, v));
    }

    @SensorsDataInstrumented
    private void onAddClick(View view) {
        // photoListener must be set before the first click because it is called without a null
        // check; the analytics record runs only after the listener returns.
        photoListener.onAdd();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRemoveClick(CouplePhotoEntity data, View view) {
        photoListener.onRemove(data);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public interface CouplePhotoListener {
        /**
         * 添加
         */
        void onAdd();

        /**
         * 删除
         *
         * @param bean 实体
         */
        void onRemove(CouplePhotoEntity bean);
    }

}
