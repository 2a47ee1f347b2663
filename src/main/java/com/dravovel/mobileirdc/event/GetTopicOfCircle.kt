/*
 * Loads the topics for a type into evaluateItems, dropping any with id 0, and posts a tag to
 * pageEvent.
 */
package com.dravovel.mobileirdc.event

import androidx.databinding.ObservableArrayList
import com.dravovel.mobileirdc.data.model.bean.TopicBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal suspend fun GameCommentViewModel.getTopicOfCircle(type: Int, circleId: Int) {
    val result = HttpRequestManger.getInstance().getGameTopicList(type)
    val items = ObservableArrayList<TopicBean>()
    result!!.data.forEach {
        if (it.id != 0) {
            items.add(it)
        }
    }

    evaluateItems.clear()
    evaluateItems.addAll(items)
    var tag = -1
    // For type 9999, evaluateItems is narrowed to the topics whose id equals circleId, using
    // commentItems as an intermediate list. pageEvent then gets 0 if one matches, or -1 otherwise,
    // which is also what every other type gets.
    if (type == 9999) {
        commentItems.clear()
        evaluateItems.forEach {
            if (it.id == circleId) {
                commentItems.add(it)
            }
        }
        evaluateItems.clear()
        evaluateItems.addAll(commentItems)
        if (evaluateItems.isNotEmpty()) {
            tag = 0
        }
    }
    pageEvent.postValue(tag)
}
