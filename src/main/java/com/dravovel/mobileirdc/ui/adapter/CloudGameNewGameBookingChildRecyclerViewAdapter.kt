/*
 * Shows new-game booking cards built in code from CloudGameNewGameBookingChildLayout, with one
 * card marked by a yellow border. A full bind fills in the name, booking count, launch label, logo
 * and booking state, and draws the border by comparing the row with selectedPosition.
 * setSelectedPosition moves the mark with SELECTED and CANCEL payloads, so only the
 * border-changing payload bind runs. Taps on the booking status view reach the adapter's
 * child-click listener.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Color
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.ui.view.CloudGameNewGameBookingChildLayout
import com.makeramen.roundedimageview.RoundedImageView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 新游预约
 */
class CloudGameNewGameBookingChildRecyclerViewAdapter(spareadModuleGame: MutableList<NewGameBooking>) :
    BaseQuickAdapter<NewGameBooking, BaseViewHolder>(0, spareadModuleGame) {

    /**
     * Index of the bordered card. It is the first card until setSelectedPosition changes it.
     */
    private var selectedPosition = 0

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val newGameBookingLayout = CloudGameNewGameBookingChildLayout(context)
        // 设置页面点击控件 id
        addChildClickViewIds(newGameBookingLayout.getGameBookingStatusView().id)
        return createBaseViewHolder(newGameBookingLayout)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: NewGameBooking,
        payloads: List<Any>
    ) {
        // 局部刷新
        val itemLayout = holder.itemView as CloudGameNewGameBookingChildLayout
        val gameImageView: RoundedImageView = itemLayout.getGameImageView()
        // Non-Int payloads and unknown Int values are ignored. When several payloads arrive
        // together, the last matching one decides the border.
        for (payload in payloads) {
            if (payload is Int) {
                when (payload) {
                    // 选中
                    SELECTED -> {
                        gameImageView.setBorderWidth(
                            AutoSizeUtils.dp2px(context, 2f).toFloat()
                        )
                        gameImageView.setBorderColor(
                            Color.parseColor("#FFF9D64A")
                        )
                    }

                    // 取消选中
                    CANCEL -> {
                        gameImageView.setBorderWidth(0f)
                        gameImageView.setBorderColor(Color.TRANSPARENT)
                    }
                }
            }
        }
    }

    fun setSelectedPosition(newPosition: Int) {
        // Selecting the current card again sends nothing. Otherwise the new card gets SELECTED and
        // the old one gets CANCEL, so moving from 0 to 3 redraws only rows 3 and 0.
        if (selectedPosition != newPosition) {
            notifyItemChanged(newPosition, SELECTED)
            notifyItemChanged(selectedPosition, CANCEL)
            selectedPosition = newPosition
        }
    }

    override fun convert(holder: BaseViewHolder, item: NewGameBooking) {
        val itemLayout = holder.itemView as CloudGameNewGameBookingChildLayout
        itemLayout.getGameNameTextView().text = item.name
        itemLayout.getGameBookingNumberTextView().text = "${item.virtualNum}人已预约"
        val onLineTime = item.onLineTime
        if (onLineTime.isNotEmpty()) {
            // Expects at least three dash-separated parts and shows the second and third, so
            // "a-b-c" becomes "b.c上线". Fewer parts would throw.
            val times = onLineTime.split("-")
            itemLayout.getGameBookingLabelTextView().text = "${times[1]}.${times[2]}上线"
        } else {
            itemLayout.getGameBookingLabelTextView().text = "敬请期待"
        }
        val gameImageView = itemLayout.getGameImageView()
        Glide.with(gameImageView)
            .load(item.logo).into(gameImageView)
        // Passes true only when orderStatus equals 1.
        itemLayout.setNewGameBookingStatus(item.orderStatus == 1)
        // The bind runs after setSelectedPosition has stored the new index. A full rebind
        // therefore draws the same border as the payload path, and a row with no adapter position
        // gets no border.
        if (selectedPosition == holder.adapterPosition) {
            gameImageView.setBorderWidth(
                AutoSizeUtils.dp2px(context, 2f).toFloat()
            )
            gameImageView.setBorderColor(
                Color.parseColor("#FFF9D64A")
            )
        } else {
            gameImageView.setBorderWidth(0f)
            gameImageView.setBorderColor(Color.TRANSPARENT)
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }


    companion object {
        private const val SELECTED = 1
        private const val CANCEL = 2

    }


}
