/*
 * Gson maps the JSON "app" array here; stays null if absent.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

data class AppListData(@SerializedName("app")
                       val app: List<AppItem>? = null)
