/*
 * Renders game type rows and marks one as selected by storing its adapter position. A row shows
 * the selection icon and selected background only when its bound position equals that stored
 * value, and changing the selection rebinds just the affected rows.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.GameTypeData

class GameTypeAdapter : BaseQuickAdapter<GameTypeData, BaseViewHolder>(R.layout.game_type_item, ArrayList()) {

    private var selectedPosition = -1

    fun setGameTypes(gameTypeList: List<GameTypeData>) {
        // Cleared before the list is replaced so that no row of the new data inherits a highlight.
        selectedPosition = -1
        setList(gameTypeList)
    }

    override fun convert(holder: BaseViewHolder, item: GameTypeData) {
        holder.setText(R.id.tv_game, item.name)
        
        if (holder.adapterPosition == selectedPosition) {
            holder.setVisible(R.id.iv_select_game, true)
            (holder.getView<ViewGroup>(R.id.item_root_layout)).setBackgroundResource(R.drawable.game_type_select)
        } else {
            holder.setVisible(R.id.iv_select_game, false)
            (holder.getView<ViewGroup>(R.id.item_root_layout)).setBackgroundResource(R.drawable.game_type_un_select)
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Moving from 2 to 5 rebinds rows 2 and 5, so the old row loses the highlight and the new one
     * gains it; setting the same value again does nothing.
     */
    fun setSelectedPosition(pos: Int) {
        val old = selectedPosition
        // Below -1 there is no old row to clear, so only the new row is rebound.
        if (old < -1) {
             selectedPosition = pos
             notifyItemChanged(pos)
        } else if (pos != old) {
            selectedPosition = pos
            notifyItemChanged(old)
            notifyItemChanged(selectedPosition)
        }
    }
    
    companion object {
        const val NO_SELECTION = -1
    }
}
