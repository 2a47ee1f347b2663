package com.dravovel.mobileirdc.ui.dialog.common

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dravovel.mobileirdc.event.AppViewModel

/** The advert pay dialog that an advert position offers (gold for time), with its log events. */
object BuyGoldDialogHelper {

    interface OnLogListener {
        fun onLog(act: String, i: Int, hashMap: HashMap<String, Any>)
    }

    fun show(context: Context, position: Int, viewModel: AppViewModel, owner: LifecycleOwner, listener: OnLogListener) =
        PayDialogHelper.showCommonAdvert(context, position, viewModel, owner, object : PayDialogHelper.PayEventListener() {
            override fun sendLog(act: String, type: Int, hashMap: HashMap<String, Any>) = listener.onLog(act, type, hashMap)
        })
}
