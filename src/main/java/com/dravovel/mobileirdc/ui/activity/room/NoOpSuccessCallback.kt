/*
 * A SuccessCallback whose onSuccess ignores its result and does nothing.
 */
package com.dravovel.mobileirdc.ui.activity.room

import com.netease.yunxin.nertc.nertcvoiceroom.util.SuccessCallback

class NoOpSuccessCallback : SuccessCallback<Void>(){
    override fun onSuccess(t: Void?) {}
}
