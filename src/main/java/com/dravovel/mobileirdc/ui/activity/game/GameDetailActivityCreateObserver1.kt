/*
 * Watches a status response and sets the app-wide vipActive flag to true when the data's string
 * form contains "status=1". It never sets the flag back to false.
 */
package com.dravovel.mobileirdc.ui.activity.game

import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2

/**
 * create 观察者
 */
internal object GameDetailActivityCreateObserver1: (BaseResultV2<Any>) -> Unit {

    override fun invoke(value: BaseResultV2<Any>) { handleStatusResult(value) }

    private fun handleStatusResult(value: BaseResultV2<Any>) {
        // The match is made on toString() text, so it depends on how the data object prints. Null
        // data prints as "null" and does not match.
        if (value.data.toString().contains("status=1")) {
            App.getInstance().appViewModel.vipActive.value = true
        }
    }

}
