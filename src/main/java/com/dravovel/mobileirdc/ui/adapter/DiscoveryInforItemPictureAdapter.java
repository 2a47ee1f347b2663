/*
 * Binds each image URL string to iv_information_logo through Glide with rounded corners;
 * DiscoveryInformationAdapter uses it as the nested grid adapter for multi-image entries.
 */
package com.dravovel.mobileirdc.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.mobileirdc.R;

import java.util.List;

public class DiscoveryInforItemPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public DiscoveryInforItemPictureAdapter(Context mContext, int layoutResId, List<String> data) {
        super(layoutResId, data);
        context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {

        // RoundedCorners takes its radius in pixels, so 15 gives the same pixel rounding on every
        // screen density; the options object is rebuilt on each bind.
        RequestOptions requestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(15));

        Glide.with(context)
                .load(bean)
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv_information_logo));

    }
}
