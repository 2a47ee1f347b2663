/*
 * Binds selectable game tiles, each with a rounded logo, a name, a checkbox and a background.
 * Selection is kept as adapter positions in pick order, capped at three. Toggling sends an Int
 * payload so only that tile's checkbox and background are redrawn, while a full bind derives the
 * same look from the stored positions.
 */
package com.dravovel.mobileirdc.ui.activity.beginnersguide

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

class BeginnerGuideSelectGameAdapter(spareadGameList: List<SpareadGame>) : BaseQuickAdapter<SpareadGame, BaseViewHolder>(
    R.layout.item_beginner_guide_select_game, spareadGameList.toMutableList()){
    /**
     * Positions in pick order; the first entry is the oldest pick and is dropped when the cap is
     * hit.
     */
    private val selectedPositions = ArrayList<Int>()

    private val unselectedPayload = 1

    private val selectedPayload = 2

    private val maxSelectCount = 3

    /**
     * Built fresh on each read by looking up each stored position in the adapter data, keeping
     * pick order.
     */
    val selectedGames: List<SpareadGame>
        get() {
            val selectList = ArrayList<SpareadGame>()
            selectedPositions.forEach {
                selectList.add(data[it])
            }
            return selectList
        }

    override fun convert(holder: BaseViewHolder, item: SpareadGame) {
        Glide.with(context)
            .load(item.logo)
            .fitCenter()
            .apply(RequestOptions.bitmapTransform(RoundedCorners(25)))
            .into(holder.getView<ImageView>(R.id.image_view_game_icon))
        holder.setText(R.id.text_view_game_name, item.name)
        val checkBox = holder.getView<ImageView>(R.id.checkBox)
        val container = holder.getView<ViewGroup>(R.id.container)
        checkBox.setImageResource(R.mipmap.icon_beginner_select_game_check_box_default)
        container.setBackgroundResource(R.drawable.shape_beginner_guide_game_default)
        // The holder's layout position is matched against stored positions, so selection follows
        // positions rather than games.
        if (selectedPositions.contains(holder.layoutPosition)) {
            container.setBackgroundResource(R.drawable.shape_beginner_guide_game_select)
            checkBox.setImageResource(R.mipmap.icon_beginner_select_game_check_box_select)
        } else {
            container.setBackgroundResource(R.drawable.shape_beginner_guide_game_default)
            checkBox.setImageResource(R.mipmap.icon_beginner_select_game_check_box_default)
        }
    }

    /**
     * Payload rebind: only Int payload 1 (unselected) or 2 (selected) changes the tile, and the
     * logo is not reloaded; other payloads change nothing here.
     */
    override fun convert(holder: BaseViewHolder, item: SpareadGame, payloads: List<Any>) {
        payloads.forEach {
            if (it is Int) {
                val checkBox = holder.getView<ImageView>(R.id.checkBox)
                val container = holder.getView<ViewGroup>(R.id.container)
                if (it == unselectedPayload) {
                    container.setBackgroundResource(R.drawable.shape_beginner_guide_game_default)
                    checkBox.setImageResource(R.mipmap.icon_beginner_select_game_check_box_default)
                } else if (it == selectedPayload) {
                    container.setBackgroundResource(R.drawable.shape_beginner_guide_game_select)
                    checkBox.setImageResource(R.mipmap.icon_beginner_select_game_check_box_select)
                }
            }
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller's changes alter the selection
     * without redrawing any tile.
     */
    fun getSelectedPositions(): ArrayList<Int> {
        return selectedPositions
    }

    fun toggleSelection(position: Int) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position)
            notifyItemChanged(position, unselectedPayload)
        } else {
            // At the cap the oldest pick is dropped and redrawn first: with [0, 2, 5] selected,
            // toggling 7 unselects 0 and leaves [2, 5, 7].
            if (selectedPositions.size == maxSelectCount) {
                val first = selectedPositions[0]
                selectedPositions.remove(first)
                notifyItemChanged(first, unselectedPayload)
            }
            selectedPositions.add(position)
            notifyItemChanged(position, selectedPayload)
        }
    }

}
