/*
 * Shows keyboard categories as rows with a name and a count followed by 款, and highlights one row
 * by setting isSelected on the row root and its direct children. setSelectedPosition stores the
 * new index and sends PAYLOAD_SELECTION for the old and new rows, so the payload convert refreshes
 * only the highlight without rebinding the text.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.ViewGroup
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean

class SelectKeyboardNetworkCategoryAdapter :
    BaseQuickAdapter<KeyboardCategoryBean, BaseViewHolder>(
        R.layout.item_select_keyboard_network_category, mutableListOf()
    ) {

    companion object {
        const val PAYLOAD_SELECTION = 900

        const val NO_SELECTION = 0
    }

    /**
     * Starts at NO_SELECTION, which is 0 and so also the first row's index, so the first row is
     * highlighted until another is chosen.
     */
    private var selectedPosition = NO_SELECTION

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun convert(holder: BaseViewHolder, item: KeyboardCategoryBean) {
        holder.setText(R.id.tv_category_name, item.name)
            .setText(R.id.tv_category_count, "${item.detailCount}款")
        // 选中状态
        val itemRoot = holder.getView<ViewGroup>(R.id.item_root_layout)
        itemRoot.isSelected = holder.layoutPosition == selectedPosition
        // Only direct children are marked; views nested deeper are not changed.
        itemRoot.children.forEach {
            it.isSelected = holder.layoutPosition == selectedPosition
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: KeyboardCategoryBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Any other payload value is ignored.
        payloads.forEach {
            if (it is Int) {
                when (it) {
                    PAYLOAD_SELECTION -> {
                        // 选中状态
                        val itemRoot = holder.getView<ViewGroup>(R.id.item_root_layout)
                        itemRoot.isSelected = holder.layoutPosition == selectedPosition
                        itemRoot.children.forEach { view ->
                            view.isSelected = holder.layoutPosition == selectedPosition
                        }
                    }
                }
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        val oldSelectedPosition = selectedPosition
        if (position != oldSelectedPosition) {
            this.selectedPosition = position
            // Both rows are refreshed, so moving from 2 to 5 clears row 2 and marks row 5;
            // choosing the current row does nothing.
            notifyItemChanged(oldSelectedPosition, PAYLOAD_SELECTION)
            notifyItemChanged(selectedPosition, PAYLOAD_SELECTION)
        }
    }
}
