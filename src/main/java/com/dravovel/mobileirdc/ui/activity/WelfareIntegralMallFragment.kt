/*
 * Shows the points-mall items three to a row. Each shopItems emission replaces the adapter's list,
 * and loadShopItems starts the request after the observer is registered.
 */
package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.data.model.bean.ShopItem
import com.dravovel.mobileirdc.databinding.FragmentWelfareIntegralMallBinding
import com.dravovel.mobileirdc.ui.adapter.WelfareIntegralMallRewardAdapter

/** The welfare centre's points mall: what the points buy. */
class WelfareIntegralMallFragment : BaseFragment<WelfareViewModel, FragmentWelfareIntegralMallBinding>() {

    override fun layoutId() = R.layout.fragment_welfare_integral_mall

    override fun initView(savedInstanceState: Bundle?) {
        val items = ObservableArrayList<ShopItem>()
        val adapter = WelfareIntegralMallRewardAdapter(mActivity, items)
        mDatabind.list.layoutManager = GridLayoutManager(mActivity, 3)
        mDatabind.list.adapter = adapter
        mViewModel.shopItems.observe(viewLifecycleOwner) {
            // Cleared and refilled in place because the adapter holds this same list object, then
            // every row is redrawn.
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
        }
        mViewModel.loadShopItems()
    }
}
