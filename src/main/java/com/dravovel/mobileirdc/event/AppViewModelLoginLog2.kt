/*
 * Does the same as loginLog1: the type as text, a fixed 0 and the map go to postLoginLog.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend  fun loginLog2(type:Int,map:HashMap<String, Any>){
    val manger = HttpRequestManger.getInstance()
    manger.postLoginLog(type.toString(),0,map)
}
