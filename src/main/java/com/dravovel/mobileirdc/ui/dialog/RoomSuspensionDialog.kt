/*
 * Centered popup that asks whether to open the room's floating window now or later and forwards
 * the answer to SuspensionListener. onCreate gives each of the two TextView buttons its own
 * callback. Views are looked up through a map cache keyed by resource id.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 房间悬浮窗弹框
 */
class RoomSuspensionDialog(context: Context, private val suspensionListener: SuspensionListener) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_suspension
    }

    interface SuspensionListener {
        fun onOpenNow()
        fun onLater()
    }

    override fun onCreate() {
        super.onCreate()
        (findCachedViewById(R.id.btn_room_open_now) as TextView).setOnClickListener {
            // Each button notifies the listener first and then calls dismiss.
            suspensionListener.onOpenNow()
            dismiss()
        }

        (findCachedViewById(R.id.btn_room_later_on) as TextView).setOnClickListener {
            suspensionListener.onLater()
            dismiss()
        }
    }


    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Caches only non-null results, so a missing id is looked up again each time and returns null,
     * which makes the casts in onCreate throw.
     */
    fun findCachedViewById(resId: Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            view = findViewById<View>(resId)
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }
}
