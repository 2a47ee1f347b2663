/*
 * Lists member meal products as single-choice rows, with the first row selected at start. A tap
 * marks the tapped row selected at once and rebinds only the previously selected row so it clears.
 * It then passes the item to the base adapter's clickListener if one is set.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.data.model.ProductListBean
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemOpenMemberMealListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class OpenMemberMealAdapter(context: Context, items: ObservableArrayList<ProductListBean.ProductItem>) : BaseBindAdapter<ProductListBean.ProductItem, ItemOpenMemberMealListBinding>(context, items) {
    private var selectedPosition = 0
    private var previousPosition = -1
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_open_member_meal_list
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, binding: ItemOpenMemberMealListBinding, item: ProductListBean.ProductItem, position: Int) {
        super.bindItem(holder, binding, item, position)
        binding.productData = item
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            previousPosition = selectedPosition
            // Uses layoutPosition at click time, while the listener receives the position captured
            // at bind time. Tapping the already selected row just rebinds it, so it stays
            // selected.
            selectedPosition = holder.layoutPosition
            notifyItemChanged(previousPosition)
            clickListener?.onItemClick(item, position)
        }
    }

}
