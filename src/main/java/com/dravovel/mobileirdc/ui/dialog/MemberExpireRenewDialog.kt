/*
 * Shows a centred renewal prompt. It classifies the membership from userInfo.freeInDate as about
 * to expire (state 1) or expired (state 2), sets the matching background, and reports the state
 * through an optional listener. Building the view also stores today's date under
 * last_show_vip_expire_time. wasShownToday compares that date with today so callers can limit the
 * prompt to once per day. The listener receives onResult type 0 when the view is built, type 1
 * then close() on the close button, and type 2 then onRenew() on the renew button.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.DateUtils
import com.dravovel.mobileirdc.app.utils.NumberUtils
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import java.text.SimpleDateFormat

/**
 * 会员过期提示弹窗
 */
@SuppressLint("ViewConstructor")
class MemberExpireRenewDialog(
    context: Context,
    private val userInfo: UserInfoData,
    private val memberExpireRenewDialogListener: MemberExpireRenewListener? = null
) :
    CenterPopupView(context) {
    // 会员过期状态
    private var expireState = 1

    /**
     * Runs when XPopup builds the popup content during show(), so the stored date is the day the
     * prompt actually appeared.
     */
    override fun onCreate() {
        super.onCreate()
        // 保存当天时间
        SPStaticUtils.put(
            "last_show_vip_expire_time", TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
        )
        // 格式化免费到期日期
        val freeInTime=DateUtils.formatIsoToDateTime(userInfo.freeInDate)
        //后台还剩天数
        val countdown = DateUtils.daysBetween(freeInTime, TimeUtils.getNowString()).toInt()
        // 过期时间戳和当前时间戳
        val freeInDateStapm=TimeUtils.string2Millis(freeInTime)
        val nowStamp=TimeUtils.string2Millis(TimeUtils.getNowString())
        //实际剩余时间
        val actualTime=NumberUtils.subtractToInt(freeInDateStapm.toString(),nowStamp.toString())


        // State 1 needs both a non-negative day count and a positive millisecond difference. For
        // example, an expiry three hours ahead gives an actualTime of 10,800,000, which yields
        // state 1 as long as countdown is not negative. Every other combination falls through to
        // state 2.
        if (countdown>=0){
            if (actualTime>0){
                // 会员即将过期
                expireState = 1
                findViewById<ConstraintLayout>(R.id.layout_content).setBackgroundResource(R.mipmap.icon_due_member_bg)
            }else{
                // 会员已经过期
                expireState = 2
                findViewById<ConstraintLayout>(R.id.layout_content).setBackgroundResource(R.mipmap.icon_expired_bg)
            }

        }else{
            // 会员已经过期
            expireState = 2
            findViewById<ConstraintLayout>(R.id.layout_content).setBackgroundResource(R.mipmap.icon_expired_bg)
        }

        // Type 0 is sent only after expireState is set, so the listener receives the computed
        // state.
        memberExpireRenewDialogListener?.onResult(0,expireState)

        // 关闭弹层
        findViewById<RelativeLayout>(R.id.rl_member_close_dialog).setOnClickListener {
            memberExpireRenewDialogListener?.onResult(1,expireState)
            // The close path dismisses before calling close(), while the renew path leaves the
            // dialog open and lets the listener handle it.
            dismiss()

            memberExpireRenewDialogListener?.close()
        }

        // 立即续费
        ClickUtils.applySingleDebouncing(
            arrayOf(findViewById<ConstraintLayout>(R.id.cl_renew)),
            500L
        ) {
            // Taps within 500 ms of the previous one are ignored, so a double tap does not fire
            // onRenew twice; only cl_renew is registered, so the when has a single branch.
            when (it.id) {
                R.id.cl_renew -> {
                    memberExpireRenewDialogListener?.onResult(2,expireState)
                    memberExpireRenewDialogListener?.onRenew()
                }

            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_member_expire
    }

    companion object {
        // 会员到期提示
        fun show(
            context: Context,
            userInfo: UserInfoData,
            memberExpireRenewDialogListener: MemberExpireRenewListener? = null
        ): MemberExpireRenewDialog {
            return MemberExpireRenewDialog(context, userInfo, memberExpireRenewDialogListener).apply {
                // Back press and outside touch are disabled, so the close button is the only
                // built-in way to dismiss the dialog.
                val popupView = XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(this)
                popupView.show()
            }
        }

        /**
         * 判断当天是否已经显示过会员提示。
         *
         * @return 如果当天已经显示过提示，返回 true，否则返回 false。
         */
        fun wasShownToday(): Boolean {
            // With no stored key, the prompt counts as not shown today. Otherwise the stored day
            // string must equal today's date in the same yyyy-MM-dd format.
            val lastShownTime = SPStaticUtils.contains("last_show_vip_expire_time")

            if (lastShownTime) {
                val localShownTime = SPStaticUtils.getString("last_show_vip_expire_time", null)
                val nowTime = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
                return localShownTime == nowTime
            }
            return false
        }
    }

    /**
     * In the dialog's own code, onRenew always follows onResult(2, state), and close always
     * follows onResult(1, state) and dismiss.
     */
    interface MemberExpireRenewListener {

        /**
         * 会员到期处理结构回调
         * @param  type: 0:弹窗展示  1:关闭 2：续费
         * @param expireState: 1会员即将过期  2:会员已经到期
         */
        fun onResult(type: Int, expireState: Int)
        // 立即续费
        fun onRenew()
        // 关闭弹层
        fun close()
    }
}
