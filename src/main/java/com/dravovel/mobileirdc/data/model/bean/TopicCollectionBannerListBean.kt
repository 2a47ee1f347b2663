/*
 * Holds an optional list of topic collection entries, null by default.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
data class TopicCollectionBannerListBean(var topicCollectionList: List<TopicCollectionListBean>? = null)
