/*
 * Shows a modal popup with the current usage time, define and cancel buttons and an optional
 * advertisement image. The companion factory builds and shows it. Setup in B binds the views,
 * watches the view model's usage-detail LiveData to refresh the time text, and sends debounced
 * clicks to the listener. Each user action reaches the listener as a numeric code before any
 * follow-up callback. The LiveData observers tied to the lifecycle owner are removed in F.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.AdvertPictureBean
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.event.MobileirdcViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@SuppressLint("ViewConstructor")
class GetOffDialog(
    context: Context,
    private val mobileirdcViewModel: MobileirdcViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private var getOffDialogListener: GetOffListener
) : CenterPopupView(context) {

    /**
     * Codes sent to onAction: 1 when B runs, 2 for tv_define, 3 for tv_cancel, 4 for the advert
     * image.
     */
    interface GetOffListener {
        fun onAction(code: Int)
        fun onFinished()
        fun onBannerJump(data: BannerData)
    }

    companion object Factory {
        fun create(
            context: Context,
            mobileirdcViewModel: MobileirdcViewModel,
            lifecycleOwner: LifecycleOwner,
            getOffDialogListener: GetOffListener
        ): GetOffDialog {
            // Back press and outside touches do not dismiss it; the asCustom result is shown, cast
            // back to GetOffDialog and returned.
            return XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnBackPressed(false)
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .dismissOnTouchOutside(false)
                .asCustom(GetOffDialog(context, mobileirdcViewModel, lifecycleOwner, getOffDialogListener)).also { it.show() } as GetOffDialog
        }
    }

    /**
     * These lateinit views are assigned in B; reading them earlier throws.
     */
    private lateinit var tvCurrentOnlineTime: TextView
    private lateinit var tvDefine: View
    private lateinit var tvCancel: View
    private lateinit var cardView: CardView
    private lateinit var ivActivity: ImageView
    /**
     * Formats a duration rather than a clock time once B sets its zone to UTC.
     */
    private val defaultFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /**
     * The database query runs on the first read of advertPictureData, which B's image check makes,
     * and its result is reused by later clicks.
     */
    private val advertPictureLazy = lazy {
        AppDatabase.b.b().c().b()
    }

    private val advertPictureData: AdvertPictureBean
        get() = advertPictureLazy.value

    /**
     * Only id, link and name come from the bean; the first argument is the current epoch millis as
     * text and the rest are fixed values.
     */
    private fun createBannerData(bean: AdvertPictureBean) = BannerData(
        System.currentTimeMillis().toString(),
        bean.id,
        bean.linkUrl,
        bean.name, "", 0, 1
    )

    @SuppressLint("SetTextI18n")
    override fun B() {
        super.B()
        tvCurrentOnlineTime = findViewById(R.id.tv_current_online_time)
        tvDefine = findViewById(R.id.tv_define)
        tvCancel = findViewById(R.id.tv_cancel)
        cardView = findViewById(R.id.iv_cd)
        ivActivity = findViewById(R.id.iv_activity)
        // Reported before the observer and click handlers are registered.
        getOffDialogListener.onAction(1)
        // With UTC, a timeValue of 5400 seconds becomes 5,400,000 ms and prints 01:30; HH wraps at
        // 24 hours, so 90000 seconds prints 01:00.
        defaultFormat.timeZone = TimeZone.getTimeZone("UTC")
        mobileirdcViewModel.getUseDetailData().observe(lifecycleOwner) {
            if (it != null) {
                tvCurrentOnlineTime.text = (TimeUtils.millis2String(it.timeValue * 1000, defaultFormat))
            } else
                tvCurrentOnlineTime.text = "00:00"
        }
        // One handler serves all three views and picks its branch by view id; rapid repeated taps
        // are let through only once.
        ClickUtils.applySingleDebouncing(arrayOf(tvDefine, tvCancel, ivActivity)) {
            when (it.id) {
                R.id.tv_define -> {
                    getOffDialogListener.onAction(2)
                    // Stores the latest seconds value as a string under mobileirdc_time, or 0 if
                    // the LiveData has no value yet, before onFinished is called.
                    CacheDoubleStaticUtils.put("mobileirdc_time", (mobileirdcViewModel.getUseDetailData().value?.timeValue ?: 0L).toString())
                    getOffDialogListener.onFinished()
                    r()
                }

                R.id.tv_cancel -> {
                    getOffDialogListener.onAction(3)
                    r()
                }

                R.id.iv_activity -> {
                    if (advertPictureData != null) {
                        getOffDialogListener.onAction(4)
                        getOffDialogListener.onBannerJump(createBannerData(advertPictureData))
                        r()
                    } else {
                        ToastUtils.showShort("跳转失败")
                    }
                }
            }
        }
        // Without a picture URL the whole card is hidden; a failed load shows the bundled banner
        // drawable instead.
        if (advertPictureData != null && advertPictureData.picUrl.isNotEmpty()) {
            Glide.with(context)
                .load(advertPictureData.picUrl)
                .error(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.bg_new_game_banner_big,
                        context.theme
                    )
                ).into(ivActivity)
        } else
            cardView.visibility = View.GONE
    }

    override fun F() {
        super.F()
        // Removes every observer this lifecycle owner has on that LiveData, including the one
        // added in B.
        mobileirdcViewModel.getUseDetailData().removeObservers(lifecycleOwner)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_get_off

}
