/*
 * Shows a centered prompt saying a cloud session is already running and offering to go back to it
 * or switch, with both choices acting on the same GameStatus. The companion show builds it with no
 * animation and ignores outside taps and back presses, so only the dialog's own buttons close it.
 * When the content is initialized, the message is picked from the status and the buttons are
 * wired. Each action button hands its callback to dismissWith rather than calling it directly.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.entity.GameStatus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

@SuppressLint("ViewConstructor")
class CloudGameReconnectDialog2(
    context: Context,
    private val reconnectInfo: GameStatus,
    private val reconnect: (GameStatus) -> Unit,
    private val switch: (GameStatus) -> Unit,
) :
    CenterPopupView(context) {

    companion object {
        fun show(
            context: Context,
            reconnectInfo: GameStatus,
            reconnect: (GameStatus) -> Unit,
            switch: (GameStatus) -> Unit,
        ) {
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    CloudGameReconnectDialog2(
                        context,
                        reconnectInfo,
                        reconnect,
                        switch
                    )
                )
                .show()
        }
    }

    override fun getImplLayoutId(): Int =
        R.layout.dialog_cloud_game_reconnect_2

    /** 显示提示消息 */
    @SuppressLint("SetTextI18n")
    private fun updateMessage() {
        val tvMessage = findViewById<TextView>(2131362813)
        // altMode decides whether altName is named as the session already running, and mode
        // decides whether gameName is named as the switch target. A value of 0 in either leaves
        // that name out of the text, which gives four possible messages.
        if (reconnectInfo.altMode == 0) {
            if (reconnectInfo.mode == 0) {
                tvMessage.text = "检测到你有其他分区云电脑正在进行，是否切换到此分区云电脑"
            } else {
                tvMessage.text = "检测到你有云电脑正在进行，是否切换到${reconnectInfo.gameName}"
            }
        } else {
            val altName = reconnectInfo.altName
            if (reconnectInfo.mode == 0) {
                tvMessage.text = "检测到你有${altName}正在进行，是否切换到云电脑"
            } else {
                tvMessage.text = "检测到你有${altName}正在进行，是否切换到${reconnectInfo.gameName}"
            }
        }
    }

    /** 设置点击监听 */
    private fun setupClickListeners() {
        // 防抖点击
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                findViewById(R.id.btn_back_reconnect),
                findViewById(R.id.btn_switch),
                findViewById(R.id.iv_dialog_close)
            ),
            200L
        ) { view ->
            when (view.id) {
                // Reconnect and switch hand their callback to dismissWith as a block. Close calls
                // dismiss with no block, so the close icon never runs either callback.
                R.id.btn_back_reconnect -> dismissWith { invokeReconnect() }
                R.id.btn_switch -> dismissWith { invokeSwitch() }
                R.id.iv_dialog_close -> dismiss()
            }
        }
    }

    private fun invokeReconnect() {
        reconnect(reconnectInfo)
    }

    private fun invokeSwitch() {
        switch(reconnectInfo)
    }

    /**
     * Both steps read views from the layout that getImplLayoutId supplies, so they run here once
     * the popup's content exists.
     */
    override fun initPopupContent() {
        updateMessage()
        setupClickListeners()
    }
    
    /**
     * Maps view ids to views for findCachedView. It is public and mutable, and it keeps its
     * entries until clearViewCache empties it.
     */
    val viewCache = mutableMapOf<Int, View>()
    
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the stored view, or looks the view up once and keeps it. A null lookup is not
     * stored, so a missing id is searched again on every call. Entries are never refreshed, so if
     * a view is replaced in the layout, the earlier instance keeps being returned until
     * clearViewCache runs.
     */
    fun findCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}
