/*
 * Provides a non-cancelable dialog fragment offering to buy a version of a game, with a buy button
 * and a cancel button. newInstance packs the URL, game id and game name into arguments. initConfig
 * reads them back and binds a ClickHandler to the layout. Buy reports the click, builds a payment
 * bean carrying the token and game id, opens the payment web page and dismisses. Cancel reports
 * and dismisses.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.databinding.DialogBuyOwnVersionBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class BuyOwnVersionDialog : BaseVmDialog<GameDetailViewModel, DialogBuyOwnVersionBinding>() {

    private var shopUrl: String? = null
    private var gameId: Int? = null
    private var gameName: String? = null
    /**
     * Created on first use, which happens in a click. It fetches the model from the
     * application-wide provider and throws if the Application is not a BaseApp.
     */
    val logViewModel: LogViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(LogViewModel::class.java)
    }

    override fun getBackgroundResId(): Int = R.color.transparent

    /**
     * Must run before any click, since the handler reads these fields. Bundle.getInt returns 0 for
     * a missing key, so with arguments present gameId is 0 rather than null.
     */
    override fun initConfig() {
        mDatabind?.click = ClickHandler()
        shopUrl = arguments?.getString(ARG_SHOP_URL)
        gameId = arguments?.getInt(ARG_GAME_ID)
        gameName = arguments?.getString(ARG_GAME_NAME) // 获取游戏名称参数
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    /**
     * Its onClick is reached through the binding's click variable set in initConfig.
     */
    inner class ClickHandler {
        @SensorsDataInstrumented
        fun onClick(v: View) {
            when (v.id) {
                R.id.to_buy -> {
                    // 上报点击事件（带游戏名称）
                    gameId?.let { id ->
                        gameName?.let { name ->
                            logViewModel.reportGamePayPopClick("去购买", id.toString(), name)
                        }
                    }

                    // The game id travels as text, so id 42 becomes "42" and a null id becomes
                    // "null". The fixed values and Config.token at call time fill the rest.
                    val bean = PayEntranceAppBean(
                        0, 100014, -1,
                        Config.token, -1, "",
                        -1, -1, "", "$gameId", "", -1,
                        "", "", "", "");
                    BannerWebViewActivity.startPayEntrance(requireContext(), bean)
                    dismiss()
                }

                R.id.cancel -> {
                    // 上报点击事件（带游戏名称）
                    gameId?.let { id ->
                        gameName?.let { name ->
                            logViewModel.reportGamePayPopClick("先看看", id.toString(), name)
                        }
                    }
                    dismiss()

                }
            }
            // Runs after either branch, and also for view ids that neither branch handles.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    companion object {
        const val ARG_SHOP_URL = "shop_url"
        const val ARG_GAME_ID = "game_id"
        const val ARG_GAME_NAME = "game_name"

        /**
         * The only place the three arguments are written, so creating the dialog any other way
         * leaves gameId and gameName unset.
         */
        fun newInstance(url: String, gameId: Int, gameName: String) = BuyOwnVersionDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_SHOP_URL, url)
                putInt(ARG_GAME_ID, gameId)
                putString(ARG_GAME_NAME, gameName) // 传递游戏名称
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_buy_own_version
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
