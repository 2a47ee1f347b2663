/*
 * Lists servers with their name, speed status and latency, and lets the user pick one by tapping.
 * While pingValue is exactly 0, the row shows a spinning icon and the measuring label. Once
 * pingValue is nonzero, busy and pingValue decide the label and tag color through updateStatusText
 * and updateStatusColor. A tap on a row with a negative ping calls onTimeout. Any other tap goes
 * through selectItem, which moves the highlight and reports the choice unless the same row is
 * tapped twice.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.ViewAnimUtils
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.databinding.ItemSwitchServerListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class SwitchServerListAdapter(
    context: Context,
    items: ObservableArrayList<ServerListBean>,
    selectLimitListener: SelectLimitListener
) : BaseBindAdapter<ServerListBean, ItemSwitchServerListBinding>(context, items) {
    interface SelectLimitListener {
        fun onServerSelected(bean: ServerListBean, position: Int)
        fun onTimeout()
    }

    /**
     * Mutable, so the listener can be swapped after construction. Click handlers read it at tap
     * time.
     */
    var listener: SelectLimitListener = selectLimitListener

    //正在高亮显示的数据
    var selectedPosition = -1

    //上一个高亮的数据，用于刷新数据
    private var previousPosition = -1

    /**
     * Marks the tapped view selected immediately and redraws only the previously highlighted row.
     * Example: with the highlight on row 1, tapping row 3 sets previousPosition to 1 and
     * selectedPosition to 3, row 1 redraws unselected, and the listener receives row 3. Tapping
     * row 3 again sets previousPosition to 3 and returns without calling the listener.
     */
    private fun selectItem(holder: RecyclerView.ViewHolder, bean: ServerListBean, position: Int) {
        holder.itemView.isSelected = true
        previousPosition = selectedPosition
        selectedPosition = holder.layoutPosition
        notifyItemChanged(previousPosition)
        if (previousPosition == position) {
            return
        } else {
            listener.onServerSelected(bean, position)
        }
    }

    /**
     * busy == 1 takes priority over ping. Otherwise a negative ping picks the timeout color and
     * any other ping the normal color.
     */
    private fun updateStatusColor(view: CardView, status: Int, ping: Float) {
        when (status) {
            1 -> {
                view.setCardBackgroundColor(Color.parseColor("#FA6400"))
            }
            else -> {
                if (ping < 0) {
                    view.setCardBackgroundColor(Color.parseColor("#F01C1C"))
                } else {
                    view.setCardBackgroundColor(Color.parseColor("#44D7B6"))
                }
            }
        }
    }

    /**
     * Same decision as updateStatusColor, applied to the label: 爆满 (full) for busy == 1, 超时
     * (timeout) for a negative ping, and 流畅 (smooth) otherwise.
     */
    private fun updateStatusText(view: TextView, status: Int, ping: Float) {
        when (status) {
            1 -> {
                view.text = "爆满"
                view.setTextColor(Color.parseColor("#FA6400"))
            }
            else -> {
                if (ping < 0) {
                    view.text = "超时"
                    view.setTextColor(Color.parseColor("#F01C1C"))
                } else {
                    view.text = "流畅"
                    view.setTextColor(Color.parseColor("#44D7B6"))
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_switch_server_list
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemSwitchServerListBinding,
        item: ServerListBean,
        position: Int
    ) {
        super.bindItem(holder, binding, item, position)
        binding.serverName.text = item.name
        // A ping of exactly 0 is treated as still measuring: the icon starts rotating, and the
        // tag, delay and status views get fixed placeholder text and gray.
        if (item.pingValue == 0f) {
            ViewAnimUtils.startRotation(binding.speedingIcon)
            binding.speedingIcon.visibility = View.VISIBLE
            binding.speedStatusTag.setCardBackgroundColor(Color.parseColor("#878787"))
            binding.speedDelayValue.text = "延迟"
            binding.speedStatus.text = "测速中"
            binding.speedStatus.setTextColor(Color.parseColor("#878787"))
        } else {
            // Stops any rotation that a recycled view still carries from an earlier bind in the
            // measuring state, then hides the icon.
            binding.speedingIcon.clearAnimation()
            binding.speedingIcon.visibility = View.GONE

            updateStatusText(binding.speedStatus, item.busy, item.pingValue)
            updateStatusColor(binding.speedStatusTag, item.busy, item.pingValue)
            StatusBindingAdapter.setPingValue(binding.speedDelayValue, item.pingValue)
        }

        // Set on every bind because views are recycled, so a reused view does not keep another
        // row's highlight.
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            // Rows with a negative ping never become selected. Tapping one only calls onTimeout.
            if (item.pingValue < 0) {
                listener.onTimeout()
            } else {
                selectItem(holder, item, position)
            }
        }
    }
}
