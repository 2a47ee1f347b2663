package com.dravovel.mobileirdc.data.common

import android.content.Context
import com.dravovel.mobileirdc.R

object MallUrls {

    /** The title of the mall tab, the same text as the mall page's title. */
    fun getMallTitle(context: Context): String = context.getString(R.string.belrevio_mall)
}
