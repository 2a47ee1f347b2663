package com.dravovel.mobileirdc.data.model.bean.v2

import androidx.annotation.Keep

/**
 * One picture or video of a game's detail banner.
 */
@Keep
data class LogoDetail2(val url: String)
