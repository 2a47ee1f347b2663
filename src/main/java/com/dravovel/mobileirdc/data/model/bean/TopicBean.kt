/*
 * Topic id and name, mapped from the JSON keys id and topic_name.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

class TopicBean(
    @SerializedName("id") var id: Int,
    @SerializedName("topic_name") var topicName: String
)
