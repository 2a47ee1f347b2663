/*
 * Shows feedback tags as cards with single selection: the selected card is yellow (color_f9dd4a)
 * and the rest are light grey (color_f7). selectedPosition starts at 0, so the first tag is
 * highlighted before any tap. A tap moves the selection, rebinds only the previously selected row
 * to clear it, paints the tapped card directly and forwards the item to clickListener.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean
import com.dravovel.mobileirdc.databinding.ItemUserEvaluationBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * @Description: 游戏反馈标签
 */
class UserEvaluationTagAdapter(context: Context, items: ObservableArrayList<GameFeedBackBean>) :
    BaseBindAdapter<GameFeedBackBean, ItemUserEvaluationBinding>(context, items) {
    private var selectedPosition = 0
    private var previousSelectedPosition: Int = -1
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_user_evaluation
    }

    /**
     * Only stores the index and redraws nothing, so the caller must refresh the list for the new
     * highlight to show.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemUserEvaluationBinding,
        item: GameFeedBackBean,
        position: Int
    ) {
        super.bindItem(holder, binding, item, position)
        binding.item = item
        // Grey is set first on every bind because cards are recycled; without it, a reused card
        // could keep an earlier row's yellow.
        binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_f7))
        if (position == selectedPosition) {
            binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_f9dd4a
                )
            )
        }
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            // Example: the selection is at 0 and row 3 is tapped. previous becomes 0 and the
            // selection becomes 3, so row 0 is rebound grey and row 3 is painted yellow here.
            // Tapping the already selected row rebinds that same row, which stays yellow.
            previousSelectedPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            notifyItemChanged(previousSelectedPosition)

            binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_f9dd4a
                )
            )
            clickListener?.onItemClick(item, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
