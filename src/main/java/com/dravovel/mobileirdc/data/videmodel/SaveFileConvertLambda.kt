/*
 * Sends the isConvert flag through the shared request manager and logs the string it returns.
 */
package com.dravovel.mobileirdc.data.videmodel

import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

class SaveFileConvertLambda(val isConvert:Boolean) {



    /**
     * Callers get no result or error back; the outcome shows only in the debug log.
     */
    suspend fun run() {
        try {
            val data:String = HttpRequestManger.getInstance().requestFileConvert(isConvert)
            LogUtils.d("data: ${data}")
        }catch (e:Throwable){
            // failures are ignored
        }
    }
}
