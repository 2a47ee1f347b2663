/*
 * Lists recharge types for opening a membership as single-choice rows. selectedPosition starts at
 * 0, so the first row is chosen before any tap.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.data.model.RechargeTypesBean
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemOpenMemberTypeListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class OpenMemberTypesAdapter(context: Context, items: ObservableArrayList<RechargeTypesBean>) : BaseBindAdapter<RechargeTypesBean, ItemOpenMemberTypeListBinding>(context, items) {
    private var selectedPosition = 0
    private var previousPosition = -1
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_open_member_type_list
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, binding: ItemOpenMemberTypeListBinding, item: RechargeTypesBean, position: Int) {
        super.bindItem(holder, binding, item, position)
        binding.rechargeType = item
        // The row's look comes only from the view's selected flag; no colors are set here.
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            // Example: with row 0 selected, tapping row 3 sets previousPosition to 0 and
            // selectedPosition to 3. It rebinds row 0 to clear it, then calls clickListener if one
            // is set.
            previousPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            notifyItemChanged(previousPosition)
            clickListener?.onItemClick(item, position)
        }
    }
}
