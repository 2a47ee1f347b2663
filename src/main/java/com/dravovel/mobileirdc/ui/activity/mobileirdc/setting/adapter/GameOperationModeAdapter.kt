/*
 * Binds GameOperationModeBean rows into a single-choice list in which only the selected row shows
 * its keyboardCustom button. A row tap stores the new selectedPosition, rebinds the previously
 * selected row so it hides its button and drops its selected state, shows the button on the tapped
 * row directly and forwards the item to the inherited clickListener. Tapping keyboardCustom
 * reports the row index through OnIndexCustomClickListener.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.data.model.GameOperationModeBean
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemGameOperationModeListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class GameOperationModeAdapter(
    context: Context,
    items: ObservableArrayList<GameOperationModeBean>,
) : BaseBindAdapter<GameOperationModeBean, ItemGameOperationModeListBinding>(context, items) {

    private lateinit var onIndexCustomClickListener: OnIndexCustomClickListener
    /**
     * -1 means no row is selected, so no keyboardCustom button shows until a tap or
     * setSelectedPosition.
     */
    private var selectedPosition: Int = -1
    private var previousPosition: Int = -1

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_game_operation_mode_list
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemGameOperationModeListBinding,
        item: GameOperationModeBean,
        i: Int
    ) {
        super.bindItem(holder, binding, item, i)
        binding.gameOperationMode = item
        // Hidden first because a recycled view may still show the button from the row it held
        // before.
        binding.keyboardCustom.visibility = View.GONE
        if (i == selectedPosition) {
            binding.keyboardCustom.visibility = View.VISIBLE
        }
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            previousPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            // Rebinding the old row runs the reset above on it, hiding its button.
            notifyItemChanged(previousPosition)
            binding.keyboardCustom.visibility = View.VISIBLE
            clickListener?.onItemClick(item, i)
        }
        binding.keyboardCustom.setOnClickListener {
            // setOnIndexCustomClickListener must run before this tap, since the field is lateinit
            // with no default.
            onIndexCustomClickListener.onIndexClick(i)
        }
    }

    interface OnIndexCustomClickListener {
        fun onIndexClick(i: Int)
    }

    fun setOnIndexCustomClickListener(onIndexCustomClickListener: OnIndexCustomClickListener) {
        this.onIndexCustomClickListener = onIndexCustomClickListener
    }

    /**
     * Stores the index without notifying, so call it before the list binds or refresh the rows
     * afterwards.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }


}
