/*
 * Loads a page of circles and publishes it through communityListOf(). Type 1 queries the fixed id
 * 9999 and rewrites the list, type 2 queries by gameId and circleId and publishes the response
 * data as it is, and any other type, null included, does nothing.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal suspend fun GameCommentViewModel.getCircleList(type: Int?, currentPage: Int, pageSize: Int, gameId: Int, circleId: Int) {
    if (type == 1) {
        val result = HttpRequestManger.getInstance()
            .getCircleList(9999, currentPage, pageSize)
        val beanList = result!!.data
        val arrayList: ArrayList<GameEvaluateBean> = ArrayList()
        // Both branches set itemType 5 on every entry, but only the first page also gets the
        // type-6 entry, so a first page of three entries becomes [e1, extra, e2, e3].
        if (currentPage == 1) {
            beanList.list.forEach {
                it.itemType = 5
                arrayList.add(it)
            }
            // on the first page an extra item of type 6 goes at position 1, or 0 when the page is empty
            arrayList.add(
                minOf(1, arrayList.size),
                GameEvaluateBean(
                    "", 0, 0, 0, "", 0, 0, 0, "", "", 0, "", "", 0, 0, 0, "", "", "", "", "", 0, 0,
                    "", 0, 0, 0, "", 0, "", 0, "", null, 0, "", 6
                ),
            )
        } else {
            beanList.list.forEach {
                it.itemType = 5
                arrayList.add(it)
            }
        }
        beanList.list = arrayList
        communityListOf().value = beanList
    } else if (type == 2) {
        val result = HttpRequestManger.getInstance().getCircleList(
            gameId,
            circleId,
            currentPage,
            pageSize
        )
        communityListOf().value = result.data
    }
}
