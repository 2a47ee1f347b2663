/*
 * Takes the edited keyboard config from its arguments. Once the user enters a name, it puts the
 * config and the name into the in-memory cache and returns 1 through the navigation scene; the
 * close icon returns 2. The cache entries carry the data, while the scene result is only 1 or 2.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseDialogScene

/**
 * Saves an edited custom keyboard under a name as the current "keyboard_config" (answers 1);
 * closing goes back to editing it (answers 2).
 */
class SaveKeyboardDialog : BaseDialogScene() {

    companion object {
        fun newInstance(keyboardConfig: String) = SaveKeyboardDialog().apply {
            setArguments(Bundle().apply { putString("keyboard_config", keyboardConfig) })
        }
    }

    override fun getLayoutId() = R.layout.dialog_save_keyboard_dialog

    override fun onViewReady(savedInstanceState: Bundle?, contentView: View?) {
        // The upload controls in this layout are hidden, so only naming and saving remain.
        findViewById<View>(R.id.group_upload).visibility = View.GONE
        findViewById<View>(R.id.tv_define).setOnClickListener {
            val name = findViewById<EditText>(R.id.edit_keyboard_name).text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.showShort("请输入键盘名称")
            } else {
                // Missing arguments store an empty config rather than null. Both keys are
                // overwritten on each save, so only the most recent keyboard stays in the cache.
                CacheMemoryUtils.getInstance().put("keyboard_config", getArguments()?.getString("keyboard_config") ?: "")
                CacheMemoryUtils.getInstance().put("keyboard_name", name)
                finishWith(1)
            }
        }
        findViewById<View>(R.id.iv_close_dialog).setOnClickListener { finishWith(2) }
    }

    private fun finishWith(result: Int) {
        requireNavigationScene().apply {
            setResult(this@SaveKeyboardDialog, result)
            pop()
        }
    }

    override fun initData() {
    }
}
