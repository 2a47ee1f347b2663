/*
 * Serves as a three-argument callback that wires the iv_have_fun view inside a control layout. A
 * single-debounced click on that view opens HaveFunFullControlDialog for the activity. The
 * dialog's first action only shows a toast saying the game cannot be restarted for now, and its
 * second applies full control through the activity's Tencent fragment.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.tencent

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.dialog.HaveFunFullControlDialog

class HaveFunButtonBinder(
    private val activity : MobileirdcTencentActivity
) : (Boolean, String?, View?) -> Unit {
    override fun invoke(p1: Boolean, p2: String?, p3: View?) {
        bindHaveFunButton(p1, p2, p3)
    }

    private fun bindHaveFunButton(
        allowRestartGame: Boolean,
        restartGameUrl: String?,
        controlButtonLayout: View?
    ) {
        // If controlButtonLayout is null, the safe call hands null to ClickUtils.applySingleDebouncing.
        ClickUtils.applySingleDebouncing(controlButtonLayout?.findViewById<View>(R.id.iv_have_fun)) {
            HaveFunFullControlDialog.show(activity, {
                ToastUtils.showShort("当前暂时无法重启游戏")
            }, {
                activity.mobileirdcTencentFragment.applyFullControl()
            })
        }
    }
}
