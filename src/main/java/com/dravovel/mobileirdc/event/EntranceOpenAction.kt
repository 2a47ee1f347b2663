/*
 * Fetches entrance switches from the backend, turns them into a list of channel positions and
 * saves one boolean per welfare position in shared preferences under fixed keys.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.google.gson.Gson
import com.dravovel.mobileirdc.data.model.bean.ChannelPositionBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 拉取入口开关列表，并把各位置的福利 UI 开关写入本地存储。
 */
internal suspend fun entranceOpen() {
    val manger = HttpRequestManger.getInstance()
    val result = manger.getEntranceOper()
    // The data is serialized back to JSON and parsed as a ChannelPositionBean list; a null result
    // or null data serializes to JSON null, which gives a null list.
    val list: List<ChannelPositionBean>? =
        GsonUtils.fromJson(Gson().toJson(result?.data), GsonUtils.getListType(ChannelPositionBean::class.java))
    // 列表为空时全部关闭；否则按位置写入，状态为 1 才开启
    if (list == null || list.isEmpty()) {
        SPStaticUtils.put("isShowWelfareDialog", false)
        SPStaticUtils.put("is_Show_Welfare_Top_Left_Corner", false)
        SPStaticUtils.put("is_Show_Welfare_In_Mine", false)
        SPStaticUtils.put("is_Show_Welfare_Dialog_Insufficient_Balance", false)
        SPStaticUtils.put("is_Show_Secondary_Currency_Add", false)
        return
    }
    // Position IDs outside 1 to 5 are ignored, and positions missing from a non-empty list keep
    // their earlier stored values.
    list.forEach {
        val status = it.status
        when (it.positionId) {
            1 -> SPStaticUtils.put("isShowWelfareDialog", status == 1)
            2 -> SPStaticUtils.put("is_Show_Welfare_Top_Left_Corner", status == 1)
            3 -> SPStaticUtils.put("is_Show_Welfare_In_Mine", status == 1)
            4 -> SPStaticUtils.put("is_Show_Welfare_Dialog_Insufficient_Balance", status == 1)
            5 -> SPStaticUtils.put("is_Show_Secondary_Currency_Add", status == 1)
        }
    }
}
