/*
 * Submits user task 3 of type 2 and ignores the result.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun submitDefaultTask() {
    HttpRequestManger.getInstance().postUserTask(2, 3)
}
