/*
 * Shows the common advert popup of a position through PayDialogHelper and turns its events into
 * PopupCallback calls. Log events go to onTrack, and both a cancel and an advert close go to
 * onContinue.
 */
package com.dravovel.mobileirdc.ui.dialog.common

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dravovel.mobileirdc.event.AppViewModel

/** The activity popup of an advert position; closing or cancelling it lets the caller go on. */
object ActivityPopupManager {

    interface PopupCallback {
        /**
         * This has an empty default body, so a caller that only needs tracking does not have to
         * implement it.
         */
        fun onContinue() {}
        fun onTrack(act: String, source: Int, extras: HashMap<String, Any>)
    }

    fun showPopup(context: Context, position: Int, viewModel: AppViewModel, owner: LifecycleOwner, callback: PopupCallback) =
        PayDialogHelper.showCommonAdvert(context, position, viewModel, owner, object : PayDialogHelper.PayEventListener() {
            override fun sendLog(act: String, type: Int, hashMap: HashMap<String, Any>) = callback.onTrack(act, type, hashMap)
            override fun onCancel() = callback.onContinue()
            override fun onAdClosed() = callback.onContinue()
        })
}
