/*
 * Wraps HttpRequestManger.instance in a Function0 singleton, so code expecting a no-argument
 * factory can obtain the request manager when needed.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * @see com.dravovel.mobileirdc.data.request.HttpRequestManger.instance
 */
object GameDetailViewModelHttpRequestManger2 : Function0<HttpRequestManger> {
    override fun invoke(): HttpRequestManger {
        return HttpRequestManger.instance
    }
}
