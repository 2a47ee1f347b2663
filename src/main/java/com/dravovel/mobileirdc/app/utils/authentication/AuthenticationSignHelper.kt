package com.dravovel.mobileirdc.app.utils.authentication

import java.security.MessageDigest

/** Signs face-verification requests: SHA-1 over the values and the ticket, sorted and joined. */
object AuthenticationSignHelper {

    fun buildSign(values: List<String>, ticket: String?): String {
        val parts = ArrayList(values)
        parts.add(ticket ?: "")
        parts.sort()
        val digest = MessageDigest.getInstance("SHA-1").digest(parts.joinToString("").toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02X".format(it) }
    }
}
