// Stand-in for BannerViewPager's BaseViewHolder (library not served): a page's holder; bindData() binds its data.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void bindData(T data, int position, int pageSize) {
    }

    /** findViewById in the page's view */
    public View findView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
