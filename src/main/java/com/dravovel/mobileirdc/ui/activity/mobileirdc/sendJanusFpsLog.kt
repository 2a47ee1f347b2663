/*
 * Builds one video-statistics record and uploads it as a "cloud_pc_video" event with type 0. The
 * record holds the caller's frame counts, render timing, bitrate and delay figures, stored quality
 * settings, and cloud-game and codec state read from the view model. The map is rebuilt on every
 * call, so each upload carries only the values current at that moment.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger

import java.util.HashMap

import kotlin.math.roundToInt

suspend fun sendJanusFpsLog(
    elapsedTime: Long,
    framesReceived: Int,
    framesDropped: Int,
    rendered: Int,
    fps: Float,
    averageRender: String,
    swapBufferTime: String,
    cloudPcRateKbs: Long,
    googCurrentDelayMs: Long,
    janusDataChannelOpenKey: String,
    model: MobileirdcViewModel
) {
    val param: HashMap<String, Any> = HashMap()
    param["elapsedTimeNs"] = elapsedTime
    param["framesReceived"] = framesReceived
    param["framesDropped"] = framesDropped
    param["rendered"] = rendered
    // roundToInt rounds halves up, so 29.5 fps is sent as 30; a NaN fps makes it throw.
    param["renderFps"] = fps.roundToInt()
    param["averageRender"] = averageRender
    param["swapBufferTime"] = swapBufferTime
    param["cloudPcRateKbs"] = cloudPcRateKbs
    param["googCurrentDelayMs"] = googCurrentDelayMs
    // Falls back to 10000 when no picture_quality value is stored.
    param["remoteBitRate"] =
        SPStaticUtils.getInt("picture_quality", 10000)
    param["remoteFps"] = AppUtils.getFpsParameter()
    param["dataChannelState"] = janusDataChannelOpenKey
    val wsHost = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    param["room_hostname"] = wsHost
    // A null loading value counts as false, so the game id is left out.
    val isCloudGame = model.loadingLiveData.value == true
    param["is_cloud_game"] = isCloudGame
    val hWCodecEnable = model.isSwAccelerationEnabled
    param["hWCodecEnable"] = hWCodecEnable
    // gameId is added only for a cloud game whose game value is non-null.
    if (isCloudGame) {
        val spareadGame = model.spareadGameLiveData.value as SpareadGame?
        spareadGame?.let {
            param["gameId"] = spareadGame.id
        }
    }
    param["cluster_id_str"] = CacheDoubleStaticUtils.getString("cluster_id_str", "")


    HttpRequestManger
        .getInstance()
        .uploadEventLog("cloud_pc_video", 0, param)
}
