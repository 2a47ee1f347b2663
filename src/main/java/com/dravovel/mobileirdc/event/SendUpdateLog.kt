/*
 * Forwards a caller-built map under any event name, passing null as the event type.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendUpdateLog(eventName: String, objMap: HashMap<String, out Any?>) {

    HttpRequestManger.getInstance().uploadEventLog(eventName, null, objMap)
}
