package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseDialogScene

/**
 * The remote desktop's keyboard choice: a new custom keyboard (answers 1), the saved one (2),
 * editing the saved one (3) or the text keyboard (4).
 */
class SelectKeyboardSceneDialog : BaseDialogScene() {

    companion object {
        fun newInstance() = SelectKeyboardSceneDialog()
    }

    override fun getLayoutId() = R.layout.dialog_select_keyboard_scene

    override fun onViewReady(savedInstanceState: Bundle?, contentView: View?) {
        val choices = intArrayOf(R.id.keyboard_new, R.id.keyboard_saved, R.id.keyboard_edit, R.id.keyboard_text)
        for ((index, id) in choices.withIndex()) {
            findViewById<View>(id).setOnClickListener {
                requireNavigationScene().apply {
                    setResult(this@SelectKeyboardSceneDialog, index + 1)
                    pop()
                }
            }
        }
    }

    override fun initData() {
    }
}
