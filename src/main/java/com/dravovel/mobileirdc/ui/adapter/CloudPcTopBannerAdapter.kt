/*
 * Banner adapter for the top carousel: each page inflates item_cloud_pc_top_img and passes its
 * BannerData, possibly null, to CloudPcTopBannerViewHolder2.bindData.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.View

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.zhpan.bannerview.BaseBannerAdapter

class CloudPcTopBannerAdapter : BaseBannerAdapter<BannerData,CloudPcTopBannerViewHolder2>() {

    /**
     * A null holder skips binding entirely.
     */
    override fun onBind(holder: CloudPcTopBannerViewHolder2?, data: BannerData?, position: Int, pageSize: Int) {
        holder?.bindData(data, position, pageSize)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_cloud_pc_top_img
    }

    override fun createViewHolder(itemView: View, viewType: Int): CloudPcTopBannerViewHolder2 {
        return CloudPcTopBannerViewHolder2(itemView)
    }

}
