/*
 * Defines a help-center entry that Gson fills from the JSON keys type, url, uid and status; the
 * private setters leave those values read-only to other code.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp

import app.banner.BannerItem
import com.google.gson.annotations.SerializedName

class HelpCenterInfo : BannerItem {

    /**
     * Both BannerItem overrides return null, so this item offers no title or banner image.
     */
    override fun getTitle(): String? {
        return null
    }

    override fun getBanner(): Any? {
        return null
    }

    @SerializedName("type")
    var type: Int? = null
        private set

    @SerializedName("url")
    var url: String? = null
        private set

    @SerializedName("uid")
    var uid: Long? = null
        private set

    @SerializedName("status")
    var status: String? = null
        private set
}
