package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseDialogScene

/**
 * The remote desktop's control menu. The clicked item's view id is the result (keyboard,
 * shortcut, back, exit); switching between mouse and touch mode stores mouse_mode and answers 0.
 */
class MobileirdcControlDialog : BaseDialogScene() {

    companion object {
        fun newInstance() = MobileirdcControlDialog()

        fun getExitId() = R.id.control_exit

        fun getShortcutId() = R.id.control_shortcut

        fun getBackId() = R.id.control_back

        /** The result of a hang-up set from this menu. */
        fun hangUpResultCode() = R.id.control_hang_up
    }

    override fun getLayoutId() = R.layout.scene_mobileirdc_control

    override fun onViewReady(savedInstanceState: Bundle?, contentView: View?) {
        val mouseMode = findViewById<TextView>(R.id.control_mouse_mode)
        val isMouse = SPUtils.getInstance().getInt("mouse_mode", 0) == 0
        mouseMode.setText(if (isMouse) R.string.control_touch_mode else R.string.control_mouse_mode)
        mouseMode.setOnClickListener {
            SPUtils.getInstance().put("mouse_mode", if (isMouse) 1 else 0)
            finishWith(0)
        }
        for (id in intArrayOf(R.id.layout_keyboard, R.id.control_shortcut, R.id.control_back, R.id.control_exit)) {
            findViewById<View>(id).setOnClickListener { finishWith(id) }
        }
    }

    private fun finishWith(result: Int) {
        requireNavigationScene().apply {
            setResult(this@MobileirdcControlDialog, result)
            pop()
        }
    }

    override fun initData() {
    }
}
