/*
 * Supplies a new HttpRequestManger instance on each invoke call.
 */
package com.dravovel.mobileirdc.data.request

object HttpRequestManagerFactory : () -> HttpRequestManger {
    override fun invoke(): HttpRequestManger {
        return HttpRequestManger()
    }
}
