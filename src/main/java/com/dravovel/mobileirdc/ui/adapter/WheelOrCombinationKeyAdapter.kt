/*
 * Shows a list of CustomRoundView items as item_wheel_item_list rows through BaseBindAdapter, and
 * passes clicks on each row's delete button to the WheelDeleteListener supplied by the owner.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemWheelItemListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.view.jview.CustomRoundView

class WheelOrCombinationKeyAdapter(context: Context, items: ObservableArrayList<CustomRoundView>,private val wheelDeleteListener: WheelDeleteListener) : BaseBindAdapter<CustomRoundView, ItemWheelItemListBinding>(context, items) {

    interface WheelDeleteListener {
        fun onItemDelete(position: Int)
    }

    override fun getLayoutId(itemType: Int) = R.layout.item_wheel_item_list

    override fun bindItem(holder: RecyclerView.ViewHolder, binding: ItemWheelItemListBinding, item: CustomRoundView, position: Int) {
        super.bindItem(holder, binding, item, position)
        binding.item = item
        binding.deleteButton.setOnClickListener {
            // The listener gets the position captured when this row was last bound; this adapter
            // removes nothing itself, so updating the list is left to the listener.
            wheelDeleteListener.onItemDelete(position)
        }
    }

}
