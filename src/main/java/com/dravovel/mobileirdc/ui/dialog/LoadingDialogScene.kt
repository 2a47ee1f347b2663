package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseDialogScene

/**
 * 通用加载框
 */
class LoadingDialogScene : BaseDialogScene() {

    companion object {

        /**
         * The text is passed in the argument bundle under "message", and onViewReady reads the
         * same key, so both must change together.
         */
        fun newInstance(message: String): LoadingDialogScene {
            return LoadingDialogScene().apply {
                setArguments(Bundle().apply { putString("message", message) })
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun initData() {

    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {
        // If getArguments() is null, the layout's own text stays; if the key is missing, the text view gets
        // null and shows nothing.
        getArguments()?.run {
            val message = getString("message")

            val tvMessage = requireViewById<TextView>(R.id.progressbar_message)

            tvMessage.text = message
        }

        requireNavigationScene().addOnBackPressedListener(this as LifecycleOwner, LoadingDialogPredicate)
    }

}
