/*
 * Sends an "ad_log" entry on the IO dispatcher with the ad id, error details and reward flag.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendADLog(adId: String, errorMessage: String, errorCode: Int, rewardVerify: Boolean, startTime: Int) {
  withContext(Dispatchers.IO) {
      // runCatching swallows any exception thrown while building or posting the log, so a failure
      // never reaches the caller.
      kotlin.runCatching {
          val entityMap = hashMapOf<String, Any>()
          entityMap["ad_id"] = adId
          entityMap["error_message"] = errorMessage
          entityMap["error_code"] = errorCode
          entityMap["reward_verify"] = rewardVerify
          HttpRequestManger.getInstance().postLog("ad_log", startTime, entityMap)
      }
    }
}
