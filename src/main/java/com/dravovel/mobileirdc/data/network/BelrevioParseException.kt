package com.dravovel.mobileirdc.data.network

import java.io.IOException

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response

/**
 * An [IOException] that carries the error code and message together with the response,
 * its request method and url, and the response headers.
 */
class BelrevioParseException(val errorCode: Int, val errorMessage: String, val response: Response) :
    IOException(errorMessage) {
    val method: String
    val url: HttpUrl
    val headers: Headers

    /**
     * Method, url and headers are taken from the response once, at construction, so toString reads
     * them from fields.
     */
    init {
        val request: Request = response.request
        method = request.method
        url = request.url
        headers = response.headers
    }

    override fun toString(): String {
        val result = StringBuilder()
        result.append("\n      ").append(BelrevioParseException::class.java.getName()).append(":")
        result.append("\n      ").append(method).append(" ").append(url)
        // message here is errorMessage, as passed to the IOException constructor.
        result.append("\n      Code=").append(errorCode).append(" message=").append(message)
        result.append("\n      ").append(headers)
        result.append("\n      ")
        return result.toString()
    }
}
