/*
 * Shows a full-screen promotional popup built from a PayEntranceAppBean that AppViewModel fetches,
 * and routes taps on its button to a listener, a web page or a sign-in dialog. The companion's
 * show() requests the data and observes payEntranceLiveData. Each fresh value builds and displays
 * a new popup through XPopup and keeps it in a static instance, which onDismiss clears. onCreate
 * binds the layout, loads the image with Glide and wires debounced click handlers. A banner path
 * loads one express ad sized from the screen width and places its rendered view into
 * layoutAdBanner.
 */
package com.dravovel.mobileirdc.ui.dialog.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.utils.TTAdManagerHolder
import com.dravovel.mobileirdc.app.utils.observeEvent
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.databinding.DialogAdvertCommonBinding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.dialog.SignDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import java.util.concurrent.ScheduledExecutorService

/**
 * Popup whose content and click behaviour come from dialogCommonBean. dialogId is the position
 * number passed to show(), and appViewModel is needed only for the sign-in flow.
 */
@SuppressLint("ViewConstructor")
class AdvertCommonDialog(
    context: Context,
    private val dialogCommonBean: PayEntranceAppBean,
    private val dialogId: Int,
    private val appViewModel: AppViewModel? = null,
    private val viewLifecycleOwner: LifecycleOwner,
    private val commonDialogListener: CommonDialogListener? = null,
) : FullScreenPopupView(context) {


    /**
     * Null until onCreate binds contentView, so every access goes through safe calls.
     */
    private var binding: DialogAdvertCommonBinding? = null

    /**
     * 横幅广告
     */
    private lateinit var bannerTTAdNative: TTAdNative

    /**
     * Static state shared by every popup of this class, so at most one instance is tracked at a
     * time.
     */
    companion object {

        @SuppressLint("StaticFieldLeak")
        private var instance: AdvertCommonDialog? = null
        private var executor: ScheduledExecutorService? = null
        /**
         * Kept so that the next show() call can detach it from the LiveData before adding a new
         * one.
         */
        private var payEntranceObserver: Observer<PayEntranceAppBean?>? = null


        /**
         * Builds a popup that has no animation, is destroyed on dismiss, and ignores outside
         * touches and the back key. show() runs inside apply, so the returned popup is already on
         * screen and is cast back to its concrete type.
         */
        private fun createDialog(
            context: Context,
            dialogCommonBean: PayEntranceAppBean,
            dialogPosition: Int,
            viewModel: AppViewModel?,
            viewLifecycleOwner: LifecycleOwner,
            firstRechargeDialogListener: CommonDialogListener? = null
        ): AdvertCommonDialog {
            return XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(
                    AdvertCommonDialog(
                        context,
                        dialogCommonBean,
                        dialogPosition,
                        viewModel,
                        viewLifecycleOwner,
                        firstRechargeDialogListener
                    )
                )
                .apply {
                    show()
                } as AdvertCommonDialog
        }


        /**
         * i serves both as the request argument and as dialogId, so show(ctx, 10, …) makes a
         * button tap store is_first_install_app = 2.
         */
        fun show(
            context: Context,
            i: Int,
            viewModel: AppViewModel,
            viewLifecycleOwner: LifecycleOwner,
            listener: CommonDialogListener? = null
        ) {
            // Captured before the request because LiveData hands its current value to a newly
            // added observer at once, and that cached bean must not open a dialog.
            val stale = viewModel.payEntranceLiveData.value
            //请求接口
            viewModel.requestPayEntrance(i)
            // Each call replaces the previous observer, and each new non-null value posted to
            // payEntranceLiveData builds a new dialog that replaces instance; null values and the
            // value held before this call are skipped.
            payEntranceObserver?.let { viewModel.payEntranceLiveData.removeObserver(it) }
            payEntranceObserver = Observer<PayEntranceAppBean?> {
                // Identity comparison, so a newly posted bean that equals the stale one still
                // opens a dialog.
                if (it != null && it !== stale) {
                    instance = createDialog(
                        context,
                        it,
                        i,
                        viewModel,
                        viewLifecycleOwner,
                        listener
                    )
                }
            }.also { viewModel.payEntranceLiveData.observe(viewLifecycleOwner, it) }

        }


        /**
         * Returns false when no popup has been created yet or the last one was dismissed.
         */
        fun isShowing() = instance?.isShow() ?: false
    }


    /**
     * Of these callbacks, this class itself calls onBound, onRecharge, onActionSelected and
     * clickDismiss.
     */
    interface CommonDialogListener {
        fun onBound(bean: PayEntranceAppBean)

        /**
         * 充值点击回调
         * @param setMeal 套餐示例
         * @param commonDialog 当前广告实例，可能要关闭
         * @param type 跳转的类型
         */
        fun onSetMealSelected(
            setMeal: PaySetMealBean,
            commonDialog: AdvertCommonDialog,
            type: String
        )

        /**
         * 支付点击事件回调
         * @param bean 广告实例
         * @param commonDialog 当前广告实例
         */
        fun onRecharge(
            bean: PayEntranceAppBean,
            commonDialog: AdvertCommonDialog
        )

        /**
         * @param code 广告加载结果
         * @param commonDialog 当前广告实例
         * @param documentTitle 广告名称
         */
        fun onAdResult(
            code: Int,
            commonDialog: AdvertCommonDialog,
            documentTitle: String,
        )

        /**
         *  动作回调
         *  @param type 动作类型
         */
        fun onActionSelected(type: Int)


        /**
         * 取消广告
         */
        fun cancel()


        fun clickDismiss(bean: PayEntranceAppBean? = null)

        fun onClose()
    }



    /**
     * XPopup inflates this layout into contentView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_advert_common

    /**
     * 穿山甲广告
     */
    private var bannerAd: TTNativeExpressAd? = null

    /**
     * 横幅广告位ID
     */
    private val bannerAdId: String
        get() {
            // Read from string resources on every access, so no value is cached.
            return context.getString(R.string.ADVERT_COMMON_DIALOG_AD_ID)
        }




    /**
     * 绑定模板广告监听器
     */
    private fun bindExpressListener(ad: TTNativeExpressAd) {
        // Only onRenderSuccess acts, by putting the rendered ad view into the banner container.
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {

            }

            override fun onAdShow(view: View?, type: Int) {

            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                // Existing children are cleared first so a second render replaces the banner
                // instead of stacking it.
                binding?.layoutAdBanner?.removeAllViews()
                binding?.layoutAdBanner?.addView(view)
            }
        })

        setDislikeListener(ad)

        ad.interactionType
    }

    /**
     * 设置广告的不喜欢回调
     */
    private fun setDislikeListener(ad: TTNativeExpressAd) {
        // Requires the popup to have been built with an Activity context; any other context makes
        // this cast throw ClassCastException.
        ad.setDislikeCallback(
            context as Activity,
            object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {
                }

                override fun onCancel() {

                }

                // Picking any dislike reason removes the banner from the layout.
                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    binding?.layoutAdBanner?.removeAllViews()
                }
            }
        )
    }


    /**
     * Kept so that repeated sign-in events do not open a second SignDialog while one is showing.
     */
    private var signDialog: SignDialog? = null

    private lateinit var logViewModel: LogViewModel
    override fun onCreate() {
        super.onCreate()
        // Obtained from the application-wide provider, so the context's application must be App.
        // It must be set before the click handlers below can report.
        logViewModel = (context.applicationContext as App).getAppViewModelProvider()[LogViewModel::class.java]



        binding = DataBindingUtil.bind(contentView)
        // Fired once, after binding and before any click handler exists.
        commonDialogListener?.onBound(dialogCommonBean)

        binding?.dialogAdvertCommonIv?.let {
            Glide.with(it).load(dialogCommonBean.url).into(it)
        }


        // The 500 ms debounce makes a quick double tap run the action only once.
        ClickUtils.applySingleDebouncing(binding?.dialogAdvertCommonClickTv, 500L) {
            if (dialogId == 10)
                SPStaticUtils.put("is_first_install_app", 2)

            // Reported before branching, so every tap is logged, including taps whose payKind
            // matches no branch.
            logViewModel.reportEvent(
                "ad_click",
                0,
                mapOf(
                    "position_id" to dialogCommonBean.position,
                    "ad_id" to dialogCommonBean.id,
                    "payKind" to dialogCommonBean.payKind,
                    "payUrl" to dialogCommonBean.payUrl
                )
            )


            // payKind 1 opens the web page, 2 or 3 hand the bean and this popup to onRecharge so
            // the listener can close it, and 6 starts the sign-in flow. Any other value only logs.
            when (dialogCommonBean.payKind) {

                1 -> {
                    commonDialogListener?.onActionSelected(7)
                    BannerWebViewActivity.startPayEntrance(context, dialogCommonBean)
                }
                2, 3 -> {
                    commonDialogListener?.onRecharge(dialogCommonBean, this)
                }
                6 -> {
                    getSignData()
                }
            }
        }
        // The listener is told first, then dismiss() triggers onDismiss for cleanup.
        ClickUtils.applySingleDebouncing(binding?.imageClose, 500L) {
            commonDialogListener?.clickDismiss(dialogCommonBean)
            dismiss()
        }
    }


    /**
     * Clearing instance makes isShowing() return false. The express ad is destroyed and dropped so
     * it is not reused.
     */
    override fun onDismiss() {
        super.onDismiss()
        instance = null
        executor?.shutdown()

        bannerAd?.destroy()
        bannerAd = null
    }

    /**
     * 初始化横幅广告
     */
    private fun initBannerAd(codeId: String) {
        // A new TTAdNative is created on each call before loading.
        bannerTTAdNative = TTAdManagerHolder.get().createAdNative(context)
        loadBannerAd(codeId)
    }

    /**
     * 加载广告
     */
    private fun loadBannerAd(codeId: String) {
        //根据屏幕宽度计算广告尺寸（单位dp）
        val expressViewWidth: Float = ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toFloat()
        // The 2.4 aspect ratio maps a 360 dp wide screen to a 150 dp tall banner.
        val expressViewHeight: Float = expressViewWidth / 2.4f
        //个性化模板广告需要传入期望广告view的宽、高，单位dp
        val adSlot =
            AdSlot.Builder().setCodeId(codeId)
                .setDownloadType(1)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight).build()

        // The load is reported with 1 before the request, -1 with the SDK code and message on
        // failure, and 2 on success.
        logViewModel.reportAdLoad(1, codeId)

        //调用广告加载
        bannerTTAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(i: Int, errorMessage: String) {
                logViewModel.reportAdLoad(-1, codeId, i, errorMessage)
                LogUtils.d(

                    "id: $codeId loadBannerTTAd errorCode: $i errorMessage: $errorMessage"
                )
            }

            override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>?) {



                logViewModel.reportAdLoad(2, codeId)


                list?.let {
                    // Only the first ad is used. A null or empty list leaves the banner empty
                    // after the success report.
                    val ad = list.firstOrNull()
                    if (ad != null) {
                        bannerAd = ad
                        //设置轮询时间
                        ad.setSlideIntervalTime(30 * 1000)
                        bindExpressListener(ad)
                        // Rendering is asynchronous, and the view reaches the layout through
                        // onRenderSuccess.
                        bannerAd?.render()
                    }
                }
            }
        })
    }


    /**
     * Each call adds another observer on signDataEvent, and the isShow guard keeps those observers
     * from stacking dialogs. If appViewModel is null, obs is null and nothing is observed, so the
     * !! below cannot be reached with a null value.
     */
    fun getSignData() {
        appViewModel?.signDataEvent?.call()
        appViewModel?.loadSignData()
        val obs = appViewModel?.signDataEvent

        obs?.observeEvent(viewLifecycleOwner) {
            it?.let {
                // A new SignDialog is created only when signDialog?.isShow() is not true. Null
                // event values are ignored.
                if (signDialog?.isShow() != true) {
                    signDialog =
                        SignDialog.create(
                            context,
                            it,
                            appViewModel!!,
                            viewLifecycleOwner,
                        )
                }
            }
        }
    }


}
