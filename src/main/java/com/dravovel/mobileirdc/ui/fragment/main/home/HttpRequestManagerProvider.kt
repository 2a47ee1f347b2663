/*
 * Private function object that returns HttpRequestManger.getInstance() each time it is invoked.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.data.request.HttpRequestManger

private object HttpRequestManagerProvider : () -> HttpRequestManger {
    override fun invoke(): HttpRequestManger = HttpRequestManger.getInstance()
}
