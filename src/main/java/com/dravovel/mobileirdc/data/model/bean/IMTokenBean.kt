package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * The IM account and token that the chat rooms log in with.
 */
@Keep
data class IMTokenBean(val im_accid: String, val im_token: String)
