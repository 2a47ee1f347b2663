/*
 * Gson-mapped state of one sign-in day: sort order, colored and grey images, clock-in flag, date,
 * rewards and status.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

class WelfareSignDay {
    @SerializedName("sort")
    var sort: Int? = null

    @SerializedName("welfare_img")
    var welfareImg: String? = null

    @SerializedName("welfare_img_grey")
    var welfareImgGrey: String? = null

    @SerializedName("is_clock_in")
    var isClockIn: Boolean? = null

    @SerializedName("date")
    var date: String? = null

    /**
     * Reuses the reward type nested in WelfareSignBean.WelfareItem, so any change to that class
     * alters how this list parses.
     */
    @SerializedName("welfare_list")
    var welfareList: List<WelfareSignBean.WelfareItem.WelfareReward>? = null

    @SerializedName("status")
    var status: Int? = null
}
