/*
 * Shows a center popup with a new-user product offer and a live countdown to the start of the next
 * local day. The deadline is fixed the first time it is read. The layout is chosen from the
 * product id and the cached user's VIP level, and the price text is built from ProductData. The
 * buttons log an action code, then either open NewUserProductActivity or close the popup. A Timer
 * on a background thread posts messages to a Handler, which rewrites the countdown text;
 * doAfterDismiss stops both.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.ui.activity.web.NewUserProductActivity
import com.lxj.xpopup.core.CenterPopupView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

/**
 * 新人专属优惠弹框
 */
class NewUserProductDialog : CenterPopupView {
    /**
     * Action codes passed to logNewUserProductAction; the listeners here send STATE_PAY and
     * STATE_CLOSE.
     */
    companion object {
        const val STATE_SHOW = 1
        const val STATE_CREATE = 2
        const val STATE_CLOSE = 3  //关闭弹框
        const val STATE_PAY = 4    //点击充值
    }

    /**
     * Adds one day to the current time, then zeroes hour, minute and second in the default time
     * zone. The lazy delegate computes it once, so the deadline stays the same for the popup's
     * lifetime.
     */
    private val afterDayZeroMillis: Long by lazy {
        val calendar = Calendar.getInstance()
        calendar.time = TimeUtils.getDate(System.currentTimeMillis(), 1, 1000 * 60 * 60 * 24)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar.timeInMillis
    }
    private var productData: ProductData? = null
    private var timer: Timer? = null

    /**
     * Formats a duration in milliseconds as a clock time. UTC keeps the local offset from being
     * added, so 3,723,000 ms becomes 01:02:03.
     */
    private val defaultFormat: DateFormat =
        SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    /**
     * Before the deadline, the remaining time is measured from a fresh clock reading rather than
     * from time. At or after the deadline, the difference is zero, so the text shows 00:00:00.
     */
    private fun formatCountdown(time: Long): String {
        return if (time < afterDayZeroMillis) {
            defaultFormat.format(afterDayZeroMillis - System.currentTimeMillis())
        } else {
            defaultFormat.format(afterDayZeroMillis - afterDayZeroMillis)
        }
    }

    /**
     * Bound to the looper of the thread that builds the popup. Timer messages are delivered there,
     * so the TextView is updated on that thread. Returning false leaves the message unhandled, so
     * Handler.handleMessage also runs.
     */
    private val handler = Handler { msg ->
        findViewById<TextView>(R.id.tv_activity_countdown).text = context.getString(
            R.string.new_user_product_countdown,
            formatCountdown(System.currentTimeMillis())
        )
        false
    }

    /**
     * Cancels any previous timer first, so repeated calls leave only one timer sending messages.
     */
    private fun startCountdown() {
        timer?.cancel()
        timer = Timer()
        // Starts at once and repeats with a period of 1 ms; each run only queues a message for the
        // handler.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(1)
            }
        }, 0, 1)
    }

    private fun stopCountdown() {
        timer?.cancel()
        timer = null
    }

    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        productData: ProductData
    ) : this(context) {
        this.productData = productData
    }

    /**
     * The timer is cancelled and queued messages are dropped, so no countdown update follows
     * doAfterDismiss().
     */
    override fun doAfterDismiss() {
        super.doAfterDismiss()
        stopCountdown()
        handler.removeCallbacksAndMessages(null)
    }

    override fun getImplLayoutId(): Int {
        // If no user info is cached, userInfo is null, the vipLevel comparison is false and the
        // default layout is used.
        val userInfo: UserInfoData? =
            CacheDoubleStaticUtils.getParcelable("user_info_data", ParcelableCreators.userInfoCreator)
        val id = productData?.id
        // 判断 id 等于 96 且 userInfo?.vipLevel 等于 0
        return if (id == 96 && userInfo?.vipLevel == 0) {
            R.layout.dialog_new_user_product_1
        } else {
            R.layout.dialog_new_user_product
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val getProductData = productData

        // Without ProductData, the price view keeps the text from the layout. Otherwise the lines
        // are: recharge price with unit, then 送, the coin count and my_money in orange, then 原
        // followed by price×100 truncated to an Int and struck through. A price of 6 gives 原600.
        if (getProductData != null) {
            SpanUtils.with(findViewById(R.id.tv_product_price))
                .appendLine(context.getString(R.string.recharge) + ":" + getProductData.product_price + context.getString(R.string.rmb_unit))
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_0d))
                .setFontSize(13, true)
                .setBold()
                .append("送").setFontSize(16, true).setForegroundColor(ContextCompat.getColor(context, R.color.color_fa8f00))
                .append(getProductData.coin_count.toString()).setFontSize(25, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_fa8f00))
                .appendLine(context.getString(R.string.my_money)).setFontSize(16, true).setForegroundColor(ContextCompat.getColor(context, R.color.color_fa8f00))
                .append("原" + (getProductData.product_price * 100).toInt()).setFontSize(15, true)
                .setStrikethrough().setForegroundColor(ContextCompat.getColor(context, R.color.color_0d))
                .create()
        }

        findViewById<TextView>(R.id.tv_product_price).apply {
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        }

        // The click opens the product only before the deadline. context must be a BaseActivity or
        // the cast throws. Results come back to the activity with request code 678.
        findViewById<ImageView>(R.id.to_product_pay).setOnClickListener {
            if (System.currentTimeMillis() < afterDayZeroMillis) {
                dismiss()
                val activity = (context as BaseActivity<*, *>)
                activity.logViewModel2.logNewUserProductAction(STATE_PAY)
                val intent = Intent(activity, NewUserProductActivity::class.java)
                intent.putExtra("product_data", productData)
                activity.startActivityForResult(intent, 678)
                dismiss()
            } else {
                ToastUtils.showShort(R.string.new_user_product_has_ended)
            }
        }

        // The safe call skips this button when the layout has none. It sends
        // App.instance.currentProduct, skips the deadline check and expects no result.
        findViewById<View>(R.id.to_product_pay_1)?.setOnClickListener {
            dismiss()
            val activity = (context as BaseActivity<*, *>)
            activity.logViewModel2.logNewUserProductAction(STATE_PAY)
            val intent = Intent(activity, NewUserProductActivity::class.java)
            intent.putExtra("product_data", App.instance.currentProduct)
            activity.startActivity(intent)
            dismiss()
        }


        // Logs STATE_CLOSE through the host activity's log view model, then dismisses the popup.
        findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
            (context as BaseActivity<*, *>).logViewModel2?.logNewUserProductAction(STATE_CLOSE)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_activity_countdown).apply {
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            textSize = 14f
            val color = ContextCompat.getColor(context, android.R.color.black)
            setTextColor(color)
        }
        // Runs after the countdown view is styled. The first update is queued with no delay, so
        // the placeholder text is replaced almost at once.
        startCountdown()
    }

}
