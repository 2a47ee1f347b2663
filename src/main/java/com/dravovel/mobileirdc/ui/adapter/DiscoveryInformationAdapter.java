/*
 * Binds discovery entries of two registered view types. Type 1 shows title, like and read counts
 * with the first image only. Type 2 shows the same texts plus all images in a nested three-column
 * grid backed by DiscoveryInforItemPictureAdapter. Other view types bind nothing here.
 */
package com.dravovel.mobileirdc.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.InformationMultiBean;

import java.util.List;

/**
 * 发现
 */
public class DiscoveryInformationAdapter extends BaseMultiItemQuickAdapter<InformationMultiBean.ListBean, BaseViewHolder> {

    private Context context;

    public DiscoveryInformationAdapter(Context mContext, List<InformationMultiBean.ListBean> data) {
        super(data);
        context = mContext;
        // Types 1 and 2 select these layouts, and convert branches on the same numbers, so the two
        // must change together.
        addItemType(1, R.layout.item_information_type_first);
        addItemType(2, R.layout.item_information_type_second);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationMultiBean.ListBean listBean) {
        int itemViewType = helper.getItemViewType();

        switch (itemViewType) {
            case 1:
                helper.setText(R.id.tv_title_first, listBean.getName());
                helper.setText(R.id.tv_like_first, listBean.getPraiseNum());
                helper.setText(R.id.tv_read_first, listBean.getVirtualWatchNum());
                // With a null or empty image list nothing is loaded, and the image view is left as
                // it was before this bind.
                if (listBean.getImageUrl() != null && listBean.getImageUrl().size() > 0) {

                    Glide.with(context)
                            .load(listBean.getImageUrl().get(0))
                            .into((ImageView) helper.getView(R.id.iv_information_image_first));
                }

                break;
            case 2:

                RecyclerView view = helper.getView(R.id.rv_image_second);
                helper.setText(R.id.tv_title_second, listBean.getName());
                helper.setText(R.id.tv_like_second, listBean.getPraiseNum());
                helper.setText(R.id.tv_read_second, listBean.getVirtualWatchNum());

                // A new manager is created on every bind, and 3 fixes the column count, so a
                // five-image entry fills one row of three and one of two.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                layoutManager.setSmoothScrollbarEnabled(true);
                layoutManager.setAutoMeasureEnabled(true);

                view.setLayoutManager(layoutManager);
                // 设置 RecyclerView 固定大小
                view.setHasFixedSize(true);
                //禁用嵌套滑动
                view.setNestedScrollingEnabled(false);

                // Without images no adapter is set, so the grid keeps any adapter from an earlier
                // bind of this holder; with images a new adapter wraps the bean's own list.
                if (listBean.getImageUrl() != null && listBean.getImageUrl().size() > 0) {

                    DiscoveryInforItemPictureAdapter imageAdapter = new DiscoveryInforItemPictureAdapter(context,
                            R.layout.item_information_multiple_picture, listBean.getImageUrl());
                    view.setAdapter(imageAdapter);
                }

                break;
            default:
        }
    }
}
