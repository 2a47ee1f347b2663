/*
 * Gson fills these fields from JSON. Keys such as msg_type match the field names directly, and the
 * rest map through @SerializedName; keys that are absent keep the defaults.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One message of the notification list; msg_type picks how it shows and where a tap leads.
 */
@Keep
class MessageNotifyBean {
    var id: Int = 0
    var msg_type: Int = 0
    var title: String? = null
    var content: String? = null
    var describe: String? = null
    var push_time: String? = null
    var url: String? = null
    var image_url: String? = null
    var game_id: Int = 0
    var game_name: String = ""
    @SerializedName("my_evaluate_id")
    var myEvaluateId: Int = 0
    @SerializedName("praise_num")
    var praiseNum: Int = 0
    @SerializedName("reply_content")
    var replyContent: String? = null
    @SerializedName("user_icon")
    var userIcon: String? = null
    @SerializedName("is_read")
    var isRead: Boolean = false

    /**
     * Sets isRead on this object only; nothing here passes the change on.
     */
    fun setIsRead() {
        isRead = true
    }
}
