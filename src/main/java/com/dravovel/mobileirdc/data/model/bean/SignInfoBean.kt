/*
 * Holds a sign-in record that Gson fills from the sign_date, week and today_count keys; fields
 * stay mutable.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SignInfoBean(
    @SerializedName("sign_date")
    var date: String,
    @SerializedName("week")
    var week: Int,
    @SerializedName("today_count")
    var todayCount: Int
)
