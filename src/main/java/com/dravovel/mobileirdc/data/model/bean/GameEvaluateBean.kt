package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * One evaluation or reply, as the evaluate and circle lists return it; [next] holds its replies.
 * The constructor order is the one GetCircleList passes positionally. Every parameter has a
 * default, so Gson builds it through the no-argument constructor and absent keys keep them.
 */
@Keep
data class GameEvaluateBean(
    val user_id: String = "",
    val id: Int = 0,
    val game_id: Int = 0,
    val parent_id: Int = 0,
    val username: String = "",
    val status: Int = 0,
    val top: Int = 0,
    val user_type: Int = 0,
    val evaluate: String = "",
    val game_name: String = "",
    val game_time: Int = 0,
    val create_time: String = "",
    val update_time: String = "",
    var isPraise: Int = 0,
    var praiseNum: Int = 0,
    @set:JvmName("updatePraiseState")
    var praiseState: Int = 0,
    val user_image: String = "",
    val source_url: String = "",
    val videoImgUrl: String = "",
    val front_cover: String = "",
    val title: String = "",
    val free_time: Int = 0,
    val vip_time: Int = 0,
    val score: String = "",
    val is_editor: Int = 0,
    val is_official: Int = 0,
    val user_granted_level: Int = 0,
    val updated_at: String = "",
    val topic_id: Int = 0,
    val topicName: String = "",
    val circle_id: Int = 0,
    val aduitor: String = "",
    val next: List<GameEvaluateBean>? = null,
    val type: Int = 0,
    val aduit_time: String = "",
    var itemType: Int = 0,
) {
    /** 1 when the last praise request succeeded, 2 when it failed. */
    fun setPraiseState(state: Int) {
        praiseState = state
    }
}
