/*
 * Shows the settings menu rows and keeps one selected index. A tap moves the selection and redraws
 * the list, then reports the tapped bean and its bound position to the click listener inherited
 * from BaseBindAdapter; with no listener set, only the selection changes.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.data.model.SettingMenuBean
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemSettingMenuListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

/**
 * The left-hand menu of the session settings dialog: one row per SettingMenuBean, the selected
 * row highlighted; a tap selects the row and hands it to the click listener.
 */
class SettingMenuAdapter(
    context: Context,
    items: ObservableArrayList<SettingMenuBean>,
) : BaseBindAdapter<SettingMenuBean, ItemSettingMenuListBinding>(context, items) {

    private var selectedPosition: Int = 0

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_setting_menu_list
    }

    fun selectIndex(position: Int) {
        selectedPosition = position
        // Rebinding every row clears the old highlight and sets the new one in one pass.
        notifyDataSetChanged()
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemSettingMenuListBinding,
        item: SettingMenuBean,
        i: Int
    ) {
        super.bindItem(holder, binding, item, i)
        binding.settingMenuTitle.text = item.readTitle()
        // White text marks the selected row and grey the rest; the isSelected line below sets the
        // row's selected state to match.
        binding.settingMenuTitle.setTextColor(Color.parseColor(if (i == selectedPosition) "#FFFFFF" else "#B8BFC7"))
        holder.itemView.isSelected = i == selectedPosition
        holder.itemView.setOnClickListener {
            selectIndex(holder.layoutPosition)
            clickListener?.onItemClick(item, i)
        }
    }
}
