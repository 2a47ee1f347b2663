/*
 * Binds a HomeCloudGameOftenData item to a HomeCloudGameOftenLayout built in code. Each bind
 * rebuilds the layout's image views from the item's data, and image taps are passed to the
 * SpareadRecordClickListener given to the constructor.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.ViewGroup

import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.ui.view.HomeCloudGameOftenLayout

class HomeCloudGameOftenLayoutBinder(private val mHomeCloudGameOftenItemBinderClickListener: SpareadRecordClickListener) :
    BaseItemBinder<HomeCloudGameOftenData, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // 创建并返回对应的布局，这里使用自定义的 HomeCloudGameOftenLayout
        val layout = HomeCloudGameOftenLayout(context)
        // Set once when the holder is created, so this listener serves every item later bound to
        // the layout.
        layout.setonImageClickListener(object : HomeCloudGameOftenLayout.OnImageClickListener {
            override fun onImageClick(spareadRecordData: SpareadRecordListData.SpareadRecord) {
                mHomeCloudGameOftenItemBinderClickListener.onImageClick(spareadRecordData)
            }
        })
        return BaseViewHolder(layout)
    }

    override fun convert(holder: BaseViewHolder, data: HomeCloudGameOftenData) {
        // 绑定数据到对应的布局
        (holder.itemView as HomeCloudGameOftenLayout).apply {
           // Runs before setImageViewList because the same layout is reused for different items.
           removeImageViews()
            setImageViewList(data.data)
        }
    }

    interface SpareadRecordClickListener {
        fun onImageClick(spareadRecordData: SpareadRecordListData.SpareadRecord)
    }
}
