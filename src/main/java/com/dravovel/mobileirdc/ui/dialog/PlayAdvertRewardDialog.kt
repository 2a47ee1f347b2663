/*
 * Shows a centered popup offering an advert reward, fills three text views from an
 * AdvertRewardBean, and sends skip or watch taps to a PlayAdvertRewardListener before closing
 * itself. The companion builds it through XPopup with back press and outside touches disabled.
 * showAsCurrent also records the instance so that dismissCurrent and isShowing can act on it
 * later. The view cache is separate from the binding and is filled only by getViewCached.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.model.bean.v2.AdvertRewardBean
import com.dravovel.mobileirdc.databinding.PlayAdvertRewardDialogLayoutBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

class PlayAdvertRewardDialog(
    context: Context, private val adRewardBean: AdvertRewardBean,
    private val listener: PlayAdvertRewardListener
) : CenterPopupView(context) {
    /**
     * Keyed by view id, in insertion order, and holds only ids whose view was found.
     */
    var viewCache: MutableMap<Int, View> = LinkedHashMap()
    private var binding: PlayAdvertRewardDialogLayoutBinding? = null
    private lateinit var logViewModel: LogViewModel

    override fun onCreate() {
        super.onCreate()
        logViewModel = (context.applicationContext as App).getAppViewModelProvider()[LogViewModel::class.java]
        // Bound to the inflated content view; the later calls use ?. so a null binding leaves the
        // reward texts unset.
        binding = DataBindingUtil.bind(contentView)
        adRewardBean?.apply {
            binding?.tvRewardTime?.apply {
                // With fund_time 10 this reads 10分钟.
                text = "${fund_time}分钟"
            }
            binding?.tvResidueTime?.apply {
                text = "（ 共有${adRewardBean.residue_time}分钟免费游戏时长 ）"
            }
            binding?.tvResidueCount?.apply {
                text = adRewardBean.residue_count.toString()
            }
        }
        //跳过
        ClickUtils.applySingleDebouncing(binding?.tvSkip, 500L) {
            // The listener always receives position 0, and it is called before dismiss.
            listener.onAdSkip(0)
            // The 500 ms single debounce ignores repeat taps on this same view within that window,
            // so a double tap reaches the listener once.
            dismiss()
        }

        //去观看
        ClickUtils.applySingleDebouncing(binding?.tvWatchAd, 500L) {
            listener.onAdClick(0)
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.play_advert_reward_dialog_layout

    fun clearViewCache() {
        viewCache.clear()
    }

    // 先查缓存，未命中时查找 View 并缓存
    fun getViewCached(id: Int): View? {
        val viewCache = this.viewCache
        var view = viewCache[id]
        // A miss is not stored, so an id absent from the layout is searched again on every call.
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    companion object PlayAdvertRewardDialogCompanion {

        /**
         * Set only by showAsCurrent and never cleared here, so after a dismiss it still points at
         * that instance and isShowing reports its isShow state.
         */
        @SuppressLint("StaticFieldLeak")
        private var currentDialog: PlayAdvertRewardDialog? = null

        fun dismissCurrent() {
            currentDialog?.apply {
                dismiss()
            }
        }

        fun show(
            context: Context,
            adRewardBean: AdvertRewardBean,
            listener: PlayAdvertRewardListener? = null
        ): PlayAdvertRewardDialog {
            // isDestroyOnDismiss(true) has XPopup destroy the popup when it closes; with outside
            // touch and back press disabled, the skip and watch buttons or dismissCurrent are what
            // close it in this file.
            val dialog = XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(PlayAdvertRewardDialog(context, adRewardBean, listener!!)) as PlayAdvertRewardDialog
            dialog.show()
            return dialog
        }

        fun isShowing(): Boolean {
            // Returns false when no current dialog is tracked; otherwise it returns the result of
            // isShow.
            return if (currentDialog == null) false
            else currentDialog?.isShow()!!
        }

        fun showAsCurrent(
            context: Context,
            adRewardBean: AdvertRewardBean,
            listener: PlayAdvertRewardListener
        ): PlayAdvertRewardDialog {
            // Replaces any earlier current dialog without calling dismiss on it.
            currentDialog = show(context, adRewardBean, listener)
            return currentDialog!!
        }
    }

    interface PlayAdvertRewardListener {
        /**
         * In this file both methods are always called with 0.
         */
        fun onAdClick(position: Int)
        fun onAdSkip(position: Int)
    }
}
