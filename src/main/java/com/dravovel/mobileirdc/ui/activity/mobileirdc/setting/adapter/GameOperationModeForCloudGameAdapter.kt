/*
 * Shows a cloud game's operation modes as single-choice rows and reports taps to a
 * SelectLimitListener, which must be set before any row is clicked. bindItem paints each row from
 * selectedPosition, dims rows 0 and 1 when the stored game lacks a keyboard or handle id, and
 * wires the clicks. selectItem moves the selection and rebinds only the row that was chosen
 * before.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.data.model.GameOperationModeBean
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.databinding.ItemGameOperationModeForCloudGameListBinding
import com.dravovel.mobileirdc.ext.setEnabledWithAlpha
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class GameOperationModeForCloudGameAdapter(context: Context, items: ObservableArrayList<GameOperationModeBean>) :
    BaseBindAdapter<GameOperationModeBean, ItemGameOperationModeForCloudGameListBinding>(context, items) {
    /**
     * -1 means no row is selected yet, so no title starts white.
     */
    private var selectedPosition = -1
    private var previousPosition = -1
    private lateinit var selectLimitListener: SelectLimitListener
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_game_operation_mode_for_cloud_game_list
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, binding: ItemGameOperationModeForCloudGameListBinding, item: GameOperationModeBean, position: Int) {
        super.bindItem(holder, binding, item, position)
        binding.gameOperationMode = item
        // Each bind first resets the title to the dark color, because a recycled view may still
        // carry the white of an earlier selected row.
        binding.title.setTextColor(Color.parseColor("#223146"))
        if (position == selectedPosition) {
            binding!!.title.setTextColor(Color.parseColor("#FFFFFF"))
        }
        // Modes without a configured keyboard / handle are shown as disabled
        if (position == 0) {
            // Row 0 depends on the keyboard id and row 1 on the handle id. A missing game or an id
            // of 0 dims the row, and the database is read on every bind of these two rows.
            if ((getSpareadGame()?.keyBoardId ?: 0) == 0){
                holder.itemView.setEnabledWithAlpha(false)
            }else{
                holder.itemView.setEnabledWithAlpha(true)
            }
        }else if (position == 1){
            if ((getSpareadGame()?.handle_id ?: 0) == 0){
                holder.itemView.setEnabledWithAlpha(false)
            }else{
                holder.itemView.setEnabledWithAlpha(true)
            }
        }
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            selectItem(binding, holder, item, position)
        }
        // The settings button inside a row calls onSelectLimit and leaves the selection unchanged.
        binding.equipmentOperationModeSetting.setOnClickListener {
            selectLimitListener.onSelectLimit()
        }
    }

    private fun getSpareadGame(): SpareadGame? {
        return AppDatabase.getInstance().currentConnectConfigDao().getSpareadGameWithDetail()
    }

    /**
     * Only stores the index and issues no notify, so rows on screen keep their look until they are
     * rebound.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition

    }

    private fun selectItem(binding: ItemGameOperationModeForCloudGameListBinding, holder: RecyclerView.ViewHolder, item: GameOperationModeBean, position: Int) {
            // Example: with row 2 selected, a tap on row 4 sets previousPosition to 2 and
            // selectedPosition to 4. It rebinds row 2 back to the dark title and makes row 4's
            // title white directly, without a rebind.
            holder.itemView.isSelected = true
            previousPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            notifyItemChanged(previousPosition)
            binding!!.title.setTextColor(Color.parseColor("#FFFFFF"))
            selectLimitListener.onSelect(item, position)
    }

    interface SelectLimitListener {
        fun onSelect(item: GameOperationModeBean, position: Int)
        fun onSelectLimit()
    }

    fun setSelectLimitListener(listener: SelectLimitListener) {
        selectLimitListener = listener
    }
}
