/*
 * Shows a centered popup telling the user their play time is too short to launch a game, offering
 * a cancel button and a pay button, and reports analytics when it appears and when a button is
 * pressed. onCreate first fills the icon, title, message, button text and background from the open
 * getters. It then builds a queue_show event from the stored connection config and finally wires
 * the two buttons. The show override, the cancel click and the pay click each send an
 * insufficient_balance log, with codes 0, 3 and 2 respectively. cancelResult lets the caller tell
 * after dismissal whether the pay button closed the dialog.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.viewModels
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class InsufficientBalanceDialog(context: Context) : CenterPopupView(context) {
    private lateinit var appViewModel: AppViewModel
    /**
     * Starts at -1 and becomes PAY_RESULT only in the pay click handler; it is read-only outside
     * the class.
     */
    var cancelResult = -1
        private set

    /**
     * Obtained through the project's viewModels delegate and used here for the queue_show event.
     */
    private val logViewModel: LogViewModel by viewModels()

    open fun getBg(): Int {
        return com.dravovel.mobileirdc.R.mipmap.img_dialog_insufficient_balance_bg_normal
    }

    open fun getMainIcon(): Int {
        return com.dravovel.mobileirdc.R.mipmap.img_dialog_insufficient_balance
    }

    open fun getMsg(): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder()
        spannableString.append("因你的游戏时长不足1分钟\n无法启动游戏")
        // Start of the highlighted range is the first newline's index plus one, so the span covers
        // the whole second line through the end of the text.
        val index = spannableString.indexOf("\n") + 1
        //高亮部分
        spannableString.setSpan(
            ForegroundColorSpan(context.getColor(com.dravovel.mobileirdc.R.color.color_d19626)),
            index,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    open fun getMsgTitle(): String {
        return "游戏时长不足"
    }

    open fun getPositiveBtnTxt(): String {
        return "立即充值"
    }

    override fun onCreate() {
        super.onCreate()
        val app = context.applicationContext as App
        appViewModel = app.getAppViewModelProvider()[AppViewModel::class.java]
        // Set before the event parameters are built, so the source parameter below reads "4".
        appViewModel.rewardCountLiveData.value = 4
        bindContent()
        // May be null when no connection config is stored; game_id and gametype are then left out
        // of the event.
        val current = AppDatabase.getInstance().currentConnectConfigDao().get()
        val params: HashMap<String, Any> = hashMapOf()
        params["element"] = "余额不足弹窗"
        params["source"] = appViewModel.rewardCountLiveData.value.toString()
        if (current != null) {
            params["game_id"] = current.gameId
        }
        params["gameName"] = ""
        if (current != null) {
            params["gametype"] = if (current.isActiveState) "2" else "1"
        }

        // Gives "true" when there is no config or its dispatchData is null, and "false" otherwise.
        params["is_reconnection"] = (current?.dispatchData == null).toString()
        logViewModel.trackEvent("queue_show", params)
        findViewById<CardView>(com.dravovel.mobileirdc.R.id.btn_cancel).setOnClickListener {
            (context.applicationContext as? App)?.logViewModel?.sendLog(
                "insufficient_balance",
                3
            )
            dismiss()
        }
        // The pay log is sent after dismiss is called, whereas the cancel handler logs before
        // dismissing.
        findViewById<FrameLayout>(com.dravovel.mobileirdc.R.id.btn_to_pay).setOnClickListener {
            // Set before dismiss so anything reacting to the dismissal already sees the pay
            // result.
            cancelResult = PAY_RESULT

            dismiss()
            (context.applicationContext as? App)?.logViewModel?.sendLog("insufficient_balance", 2)
        }
    }

    override fun show(): BasePopupView {
        // Code 0 is logged only after the base class has handled showing.
        val popupView = super.show()
        (context.applicationContext as? App)?.logViewModel?.sendLog("insufficient_balance", 0)
        return popupView
    }

    override fun getImplLayoutId(): Int {
        return com.dravovel.mobileirdc.R.layout.dialog_insufficient_balance_normal
    }

    /**
     * Every text and image comes from the open getters, so changing a getter changes the dialog's
     * content; this must run after the layout is inflated in onCreate.
     */
    private fun bindContent() {
        findViewById<ImageView>(com.dravovel.mobileirdc.R.id.iv_dialog_img).setImageResource(
            getMainIcon()
        )
        findViewById<TextView>(com.dravovel.mobileirdc.R.id.tv_dialog_title).text = getMsgTitle()
        findViewById<TextView>(com.dravovel.mobileirdc.R.id.tv_dialog_msg).text = getMsg()
        findViewById<TextView>(com.dravovel.mobileirdc.R.id.tv_dialog_msg).text = getMsg()

        findViewById<TextView>(com.dravovel.mobileirdc.R.id.tv_positive_btn).text =
            getPositiveBtnTxt()
        findViewById<ConstraintLayout>(com.dravovel.mobileirdc.R.id.container).setBackgroundResource(
            getBg()
        )
    }

    private fun hasFreeTime(): Boolean {
        val freeTime = AppDatabase.getInstance().userInfoDao().get()?.freeTime ?: 0L
        return freeTime > 0
    }

    private fun hasVipTime(): Boolean {
        val vipTime = AppDatabase.getInstance().userInfoDao().get()?.vipTime ?: 0
        return vipTime > 0
    }

    companion object {
        const val PAY_RESULT = 1
    }
}
