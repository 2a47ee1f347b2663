/*
 * Acts on a Boolean check for a user: false shows a failure toast and stops; otherwise the
 * activity's anchor fetches seats, and SeatsFetchedCallback continues with this activity and user.
 */
package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.ToastUtils
import com.netease.yunxin.nertc.nertcvoiceroom.model.VoiceRoomUser
import com.netease.yunxin.nertc.nertcvoiceroom.util.SuccessCallback

class RoomLeaveCheckCallback(val activity: GangUpAnchorActivity,
    val user: VoiceRoomUser
) : SuccessCallback<Boolean>(){
    override fun onSuccess(t: Boolean?) {
        // A null result is not false, so it goes on as if the check were true.
        if (t == false) {
            ToastUtils.showShort("操作失败:用户离开房间")
            return
        }
        val anchor = activity.anchor
        if (anchor != null) {
            anchor.fetchSeats(SeatsFetchedCallback(  this))
        }
    }
}
