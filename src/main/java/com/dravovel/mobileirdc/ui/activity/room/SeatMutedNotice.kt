/*
 * On success, toasts a fixed message that names the stored seat by its index plus one, so index 0
 * shows as 1.
 */
package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.ToastUtils
import com.netease.yunxin.nertc.nertcvoiceroom.model.VoiceRoomSeat
import com.netease.yunxin.nertc.nertcvoiceroom.util.SuccessCallback

class SeatMutedNotice(private val seat: VoiceRoomSeat) : SuccessCallback<Void>(){
    override fun onSuccess(t: Void?) {
        ToastUtils.showShort("\"麦位" + (seat.index + 1) + "\"已经被禁麦")
    }
}
