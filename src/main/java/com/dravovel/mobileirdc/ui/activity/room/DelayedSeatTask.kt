/*
 * A Runnable that, when run, passes its stored seat and activity to GangUpAnchorActivity.muteSeat.
 */
package com.dravovel.mobileirdc.ui.activity.room

import android.os.Handler
import com.netease.yunxin.nertc.nertcvoiceroom.model.VoiceRoomSeat

class DelayedSeatTask(private val seat: VoiceRoomSeat,
    private val activity: GangUpAnchorActivity,
    private val handler: Handler
) : Runnable  {
    override fun run() {
        GangUpAnchorActivity.muteSeat(activity, seat)
    }
}
