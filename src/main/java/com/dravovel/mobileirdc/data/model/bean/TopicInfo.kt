/*
 * Gson maps each snake_case JSON key onto a nullable camelCase property, so any key missing from
 * the payload leaves its property null.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 话题实体类
 */
class TopicInfo {

    @SerializedName("id")
    var id: Int? = null
    @SerializedName("topic_name")
    var topicName: String? = null
    @SerializedName("create")
    var create: String? = null
    @SerializedName("op_name")
    var opName: String? = null
    @SerializedName("status")
    var status: Int? = null
    @SerializedName("op_time")
    var opTime: String? = null
    /**
     * hot_num and person_num are read as integers, unlike the op_time and create values, which
     * stay strings.
     */
    @SerializedName("hot_num")
    var hotNum: Int? = null
    @SerializedName("person_num")
    var personNum: Int? = null

}
