/*
 * The this-week free module reuses the booking list with its own title and decoration. Unlike the
 * base binder, it routes a tap on an already booked game to onBookedClick.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.model.entity.ReservationFreeThisWeekData

/**
 * 本周免费预约模块：与新游预约同样的列表，已预约的游戏点按钮另行回调
 */
class ReservationFreeThisWeekItemBinder(private val listener: Listener) :
    NewGameBookingListBinder<ReservationFreeThisWeekData>(listener, "本周免费", ReservationFreeThisWeekItemDecoration()) {

    interface Listener : CloudGameNewGameBookingItemBinder.Listener {
        fun onBookedClick(item: NewGameBooking)
    }

    override fun bookings(data: ReservationFreeThisWeekData) = data.bannerDataList

    override fun onBookTap(item: NewGameBooking) {
        // Status 1 is booked; any other status books as in the base binder.
        if (item.orderStatus == 1) {
            listener.onBookedClick(item)
        } else {
            listener.onBookClick(item)
        }
    }
}
