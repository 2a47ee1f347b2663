package com.dravovel.mobileirdc.ui.activity.web

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.network.ApiConfig

/**
 * The cloud pay (recharge) page; "source" tells where it was opened from. A paid order answers
 * 11, which the screens that start it for a result reload on.
 */
class CloudPayActivity : BannerWebViewActivity() {

    override val paidResult = 11

    override fun pageUrl() = ApiConfig.rechargeUrl + "?source=" + intent.getIntExtra("source", 0)

    override fun pageTitle() = getString(R.string.recharge)
}
