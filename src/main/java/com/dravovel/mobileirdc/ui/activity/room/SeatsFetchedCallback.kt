/*
 * This is the step after RoomLeaveCheckCallback: the fetched seat list, possibly null, goes to
 * GangUpAnchorActivity.handleSeatsFetched with the outer callback's activity and user plus that
 * activity's room id.
 */
package com.dravovel.mobileirdc.ui.activity.room

import com.netease.yunxin.nertc.nertcvoiceroom.model.VoiceRoomSeat
import com.netease.yunxin.nertc.nertcvoiceroom.util.SuccessCallback

class SeatsFetchedCallback(  private val outer: RoomLeaveCheckCallback
) : SuccessCallback<List<VoiceRoomSeat>>(){
    override fun onSuccess(t: List<VoiceRoomSeat>?) {
        GangUpAnchorActivity.handleSeatsFetched(
            outer.activity,
            outer.user,
            GangUpAnchorActivity.getRoomId(outer.activity),
            t
        )
    }
}
