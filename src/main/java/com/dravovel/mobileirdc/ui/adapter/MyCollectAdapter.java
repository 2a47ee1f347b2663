/*
 * Lists MyCollectBean entries by the game each one wraps, showing its name, first introduction
 * text and logo. A tap on a row goes to a MyCollectClickListener, followed by an analytics click
 * record.
 */
package com.dravovel.mobileirdc.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.MyCollectBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyCollectAdapter extends BaseQuickAdapter<MyCollectBean, BaseViewHolder> {

    private Context context;

    public MyCollectClickListener clickListener;

    public MyCollectAdapter(Context context, int layoutResId, @Nullable List<MyCollectBean> data) {
        super(layoutResId, data);
        this.context = context;

    }

    public void setClickListener(MyCollectClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyCollectBean bean) {
        // bean.getGame() is called three times and must return non-null for every bound item.
        helper.setText(R.id.tv_collect_title, bean.getGame().getName());
        helper.setText(R.id.tv_collect_content, bean.getGame().getGameIntroduction1());
        Glide.with(context)
                .load(bean.getGame().getLogo())
                .into((ImageView) helper.getView(R.id.iv_collect_image));

        // The lambda captures the bean bound here, so a recycled row reports the item it was last
        // bound to; the listener field is read only when the click happens.
        helper.itemView.setOnClickListener(v -> onItemClicked(bean, v));
    }

    @SensorsDataInstrumented
    private void onItemClicked(MyCollectBean bean, View view) {
        // Called without a null check, so setClickListener must run before the first tap.
        clickListener.onItemClick(bean);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface MyCollectClickListener {
        void onItemClick(MyCollectBean bean);
    }
}
