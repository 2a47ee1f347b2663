/*
 * Shows a centred popup bound to play_advert_success_dialog_layout that closes itself 1.5 seconds
 * after onCreate. show builds it through XPopup with no animation, destroy-on-dismiss, and outside
 * taps and back presses ignored, so the timer is what normally closes it. showOrCreate only calls
 * show, so each call creates and shows a new popup.
 */
package com.dravovel.mobileirdc.ui.dialog.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.databinding.PlayAdvertSuccessDialogLayoutBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

class PlayAdvertSuccessDialog(context: Context) : CenterPopupView(context) {
    private var binding: PlayAdvertSuccessDialogLayoutBinding? = null
    private lateinit var logViewModel: LogViewModel

    override fun getImplLayoutId(): Int = R.layout.play_advert_success_dialog_layout

    override fun onCreate() {
        super.onCreate()

        logViewModel = (context.applicationContext as App).getAppViewModelProvider()[LogViewModel::class.java]
        // DataBindingUtil.bind attaches to the content view that is already inflated, and binding
        // stays nullable.
        binding = DataBindingUtil.bind(contentView)

        // 1.5 秒后自动关闭
        handler.postDelayed({ dismiss() }, 1500L)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: PlayAdvertSuccessDialog? = null
        fun showOrCreate(context: Context): PlayAdvertSuccessDialog {
            return show(context)
        }

        fun show(
            context: Context
        ): PlayAdvertSuccessDialog {
            // The XPopup settings match the pay dialog's, so the popup cannot be dismissed by an
            // outside tap or a back press.
            val view = XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(PlayAdvertSuccessDialog(context))
                .also { it.show() }
            return view as PlayAdvertSuccessDialog
        }
    }

    /**
     * This is a lazily created map from view id to view, and only clearViewCache empties it.
     */
    val viewCache by lazy { mutableMapOf<Int, View>() }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            // A null findViewById result returns null from getCachedView without caching, so the
            // id is searched again next time.
            findViewById<View>(id) ?: return null
        }
    }
}
