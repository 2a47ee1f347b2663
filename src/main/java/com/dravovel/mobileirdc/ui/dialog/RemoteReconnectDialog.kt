/*
 * Shows a centered prompt after the remote connection drops and reports the user's choice through
 * RemoteReconnectListener. The companion show builds it with XPopup with no animation and back
 * press disabled, so the user must pick one of the two buttons. onCreate first sends status 0 and
 * then wires cancel to status 1 and reconnect to status 2 plus onReconnect. View lookups go
 * through a per-instance map cache keyed by resource id.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

/**
 * 弹框信息：云机掉线重连弹框
 * 弹框交互：
 * 点击"取消并退出"按钮 -> 关闭弹框
 * 点击“重连”按钮 -> 重新链接房间
 */
@SuppressLint("ViewConstructor")
class RemoteReconnectDialog(context: Context, private val remoteReconnectDialogListener: RemoteReconnectListener) : CenterPopupView(context) {
    companion object {

        /**
         * Builds the popup without animation and calls show on it before returning; the cast
         * assumes asCustom hands back the dialog it was given.
         */
        fun show(context: Context, remoteReconnectDialogListener: RemoteReconnectListener) : RemoteReconnectDialog {
            val pop = XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnBackPressed(false).
                asCustom(RemoteReconnectDialog(context, remoteReconnectDialogListener))
            pop.show()
            return pop as RemoteReconnectDialog
        }
    }

    var cancelResult : Int = -1
        private set
        get() {
            return field
        }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_remote_reconnect
    }

    override fun onCreate() {
        super.onCreate()
        // Status 0 fires once per onCreate, before either button is wired, so the listener learns
        // the dialog appeared even if it is never tapped.
        remoteReconnectDialogListener.onDialogEvent("remote_reconnect_dialog", 0, HashMap())
        //取消并退出点击
        (findCachedViewById(R.id.btn_cancel_connect) as CardView).setOnClickListener {
            // Status 1 is sent before dismiss, so the listener sees it while the popup is still
            // showing.
            remoteReconnectDialogListener.onDialogEvent("remote_reconnect_dialog",1, HashMap())
            dismiss()
        }

        //字体加粗
        (findCachedViewById(R.id.iv_dialog_message) as TextView).setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
        //重连按钮点击
        (findCachedViewById(R.id.btn_reconnect) as CardView).setOnClickListener {
            remoteReconnectDialogListener.onDialogEvent("remote_reconnect_dialog",2, HashMap())
            dismiss()
            // onReconnect is called only from this button, after the status 2 event and dismiss;
            // cancel sends its event and stops there.
            remoteReconnectDialogListener.onReconnect()
        }
    }

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Empties the cache, so the next findCachedViewById for each id calls findViewById again.
     */
    fun clearViewCache() {
        viewCache.clear()
    }


    /**
     * Only non-null lookups are cached, so a missing id is searched again on every call and
     * returns null, and the non-null casts in onCreate then throw.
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

    /**
     * onDialogEvent always gets the event name remote_reconnect_dialog and an empty map; status is
     * 0 on create, 1 on cancel and 2 on reconnect.
     */
    interface RemoteReconnectListener {
        fun onDialogEvent(event: String, status: Int, params: HashMap<String, Any>)
        fun onReconnect()
    }
}
