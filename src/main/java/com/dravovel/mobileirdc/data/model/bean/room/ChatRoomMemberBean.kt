package com.dravovel.mobileirdc.data.model.bean.room

import androidx.annotation.Keep

/**
 * Kept from shrinking so property names survive as the keys reflective serialization uses.
 */
@Keep
data class ChatRoomMemberBean(
    val userName: String,//		string	✔	用户名
    val userSpeak: String,
    val messageType: Int,//		int	✔	是否禁麦: 6: 禁麦 , 7: 取消禁麦,8进入房间，9离开房间
)
