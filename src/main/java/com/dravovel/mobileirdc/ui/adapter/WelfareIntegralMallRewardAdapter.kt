/*
 * Binds each ShopItem to a reward row through data binding and forwards taps on the whole row to
 * clickListener. The position passed on is the one from bind time. If no listener is set, a tap is
 * only reported to the Sensors analytics helper.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.ShopItem
import com.dravovel.mobileirdc.databinding.ItemWelfareIntegralRewardListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 奖励
 */
class WelfareIntegralMallRewardAdapter(context: Context, items: ObservableArrayList<ShopItem>) :
    BaseBindAdapter<ShopItem, ItemWelfareIntegralRewardListBinding>(context, items) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_welfare_integral_reward_list
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemWelfareIntegralRewardListBinding,
        item: ShopItem,
        position: Int
    ) {
        super.bindItem(holder, binding, item, position)
        // Setting item lets the layout's binding expressions fill the row's views.
        binding.item = item
        holder.itemView.setOnClickListener {
            clickListener?.onItemClick(item, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
