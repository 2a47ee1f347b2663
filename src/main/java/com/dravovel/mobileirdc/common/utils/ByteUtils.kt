package com.dravovel.mobileirdc.common.utils

import android.net.Uri

/**
 * Byte and URI helpers of the remote desktop and web scenes.
 */
object ByteUtils {

    /** The unsigned value of a byte: -1 gives 255. */
    @JvmStatic
    fun byteToInt(b: Byte): Int = b.toInt() and 0xFF

    /** Adds a query part such as "token=abc" to a URI, after any query that it has. */
    @JvmStatic
    fun appendUri(uri: String, appendQuery: String): Uri {
        val old = Uri.parse(uri)
        val query = if (old.encodedQuery.isNullOrEmpty()) appendQuery else old.encodedQuery + "&" + appendQuery
        return old.buildUpon().encodedQuery(query).build()
    }
}
