/*
 * Shows a centered popup asking whether to leave a room. Cancel only dismisses it, while confirm
 * calls the listener's onExit and then dismisses. Both handlers are attached in onCreate, after
 * the superclass has set up the layout, and each click is reported to the analytics tracker. Views
 * are looked up through a per-instance cache keyed by view id.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.core.CenterPopupView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GangUpRoomExitDialog (
    context: Context,
    private val gangUpRoomExitListener: GangUpRoomExitListener,
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_exit
    }

    override fun onCreate() {
        super.onCreate()
        findViewCached<CardView>(R.id.btn_cancel_see_exit)!!.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewCached<CardView>(R.id.btn_confirm_exit)!!.setOnClickListener {
            gangUpRoomExitListener.onExit()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    interface GangUpRoomExitListener {
        fun onExit()
    }

    val viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()

    fun clearCache() {
        viewCache.clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(@IdRes viewId: Int): T? {
        // A found view is stored under its id, but a null from findViewById returns null from this
        // method without caching, so a missing id is searched again on the next call.
        return viewCache.getOrPut(viewId) { findViewById<View>(viewId) ?: return null } as T?
    }
}
