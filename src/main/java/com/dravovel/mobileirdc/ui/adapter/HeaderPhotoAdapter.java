/*
 * Adapter for HeaderPhotoBean entries that only draws one image per row, with no text binding or
 * click handling.
 */
package com.dravovel.mobileirdc.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.HeaderPhotoBean;

import java.util.List;

public class HeaderPhotoAdapter extends BaseQuickAdapter<HeaderPhotoBean, BaseViewHolder> {

    private Context context;

    /**
     * The context is kept for the adapter's lifetime; data may be null and is passed to the base
     * adapter unchanged.
     */
    public HeaderPhotoAdapter(Context context, int layoutResId, @Nullable List<HeaderPhotoBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Loads each bean's header photo into iv_photo. The options from RequestOptions.centerCropTransform() are
     * rebuilt on every bind, and context must still be usable by Glide.with.
     */
    @Override
    protected void convert(BaseViewHolder helper, HeaderPhotoBean item) {

        // Center crop scales the image until it fills the view on both axes and trims the overflow
        // instead of leaving empty bands.
        RequestOptions requestOptions = RequestOptions.centerCropTransform();

        Glide.with(context)
                .load(item.getHeaderPhoto())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv_photo));
    }

}
