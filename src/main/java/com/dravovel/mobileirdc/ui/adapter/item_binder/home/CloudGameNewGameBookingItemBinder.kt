/*
 * Builds the home list's booking modules, each a CloudGameNewGameBookingItemLayout with a title, a
 * more button and a horizontal game row. Subclasses pick the booking list out of their module
 * data. convert stores that list in the binder, builds a fresh child adapter, and wires item, book
 * and more taps to one Listener. Exposure is gated by a shared companion flag that reportExposure
 * sets from the module id last in view, and every binder reports under MODULE_ID.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple5Data
import com.dravovel.mobileirdc.ui.adapter.CloudGameNewGameBookingChildRecyclerViewAdapter
import com.dravovel.mobileirdc.ui.view.CloudGameNewGameBookingItemLayout

/**
 * 新游预约模块：标题、更多和横向的新游列表，未预约的游戏可直接预约
 */
class CloudGameNewGameBookingItemBinder(listener: Listener) :
    NewGameBookingListBinder<CloudGameMultiple5Data>(listener, "新游预约", CloudGameNewGameBookingItemDecoration()) {

    interface Listener {
        fun onGameShow(pos: Int, moduleId: Int, gameIdList: List<Int>, gameNameList: List<String>)
        fun onMoreClick()
        fun onItemClick(item: NewGameBooking)
        fun onBookClick(item: NewGameBooking)
    }

    companion object {
        /** 新游预约模块在曝光日志里的固定 id */
        const val MODULE_ID = 100004

        /** Whether the booking module was among the modules that last came into view. */
        var moduleInView = false

        fun reportExposure(moduleId: Int) {
            // Any other id clears the flag, so passing 100003 after 100004 stops further exposure
            // reports from convert.
            moduleInView = moduleId == MODULE_ID
        }
    }

    override fun bookings(data: CloudGameMultiple5Data) = data.bannerDataList
}

/**
 * The list shared by the new-game, limited-time and this-week booking modules: the booking card
 * (CloudGameNewGameBookingItemLayout) with the games along its bottom.
 */
abstract class NewGameBookingListBinder<T : Any>(
    private val listener: CloudGameNewGameBookingItemBinder.Listener,
    private val title: String,
    private val decoration: RecyclerView.ItemDecoration,
) : BaseItemBinder<T, BaseViewHolder>() {
    /**
     * Holds the list of the most recent convert; the click handlers and onExposed read it, not the
     * child adapter's copy.
     */
    private var games: List<NewGameBooking> = emptyList()

    abstract fun bookings(data: T): List<NewGameBooking>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layout = CloudGameNewGameBookingItemLayout(parent.context)
        layout.gameRecyclerView.apply {
            layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
            // Set here rather than in convert because holders are recycled, and each convert would
            // stack another decoration.
            addItemDecoration(decoration)
        }
        return BaseViewHolder(layout)
    }

    override fun convert(holder: BaseViewHolder, data: T) {
        games = bookings(data)
        val layout = holder.itemView as CloudGameNewGameBookingItemLayout
        layout.setTitleText(title)
        layout.titleLayout.setMoreConstraintLayoutClickListener { listener.onMoreClick() }
        layout.hideVideoPlayer()
        layout.setDefaultBackgroundImage()
        layout.gameRecyclerView.adapter = CloudGameNewGameBookingChildRecyclerViewAdapter(games.toMutableList()).apply {
            // A row tap marks the row selected in the child adapter before reporting the game.
            setOnItemClickListener { _, _, position ->
                setSelectedPosition(position)
                listener.onItemClick(games[position])
            }
            setOnItemChildClickListener { _, _, position -> onBookTap(games[position]) }
        }
        if (CloudGameNewGameBookingItemBinder.moduleInView) {
            onExposed()
        }
    }

    /** 已预约的游戏不再发起预约 */
    open fun onBookTap(item: NewGameBooking) {
        // Status 1 means booked, so only games with another status start a booking.
        if (item.orderStatus != 1) {
            listener.onBookClick(item)
        }
    }

    fun onExposed() {
        // With games of ids 7 and 9, this reports position 0, module 100004, and ids [7, 9] with
        // their names.
        listener.onGameShow(
            0,
            CloudGameNewGameBookingItemBinder.MODULE_ID,
            games.map { it.gameId },
            games.map { it.name }
        )
    }
}
