/*
 * Offers reconnect or disconnect, stores the choice in cancelResult and dismisses. The caller
 * reads cancelResult after dismissal.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context

import androidx.cardview.widget.CardView

import com.dravovel.mobileirdc.R
import com.lxj.xpopup.core.CenterPopupView

class CloudGameReconnectDialog(context: Context) : CenterPopupView(context) {

    companion object {
        const val RESULT_RECONNECT = 1
        const val RESULT_DISCONNECT = 2
    }

    /**
     * -1 means no button was pressed. The private setter leaves the two click handlers as the only
     * writers.
     */
    var cancelResult = -1
        private set

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cloud_game_reconnect
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<CardView>(R.id.btn_reconnect_cloud_game).setOnClickListener {
            cancelResult = RESULT_RECONNECT
            dismiss()
        }
        findViewById<CardView>(R.id.btn_disconnect_cloud_game).setOnClickListener {
            cancelResult = RESULT_DISCONNECT
            dismiss()
        }
    }

}
