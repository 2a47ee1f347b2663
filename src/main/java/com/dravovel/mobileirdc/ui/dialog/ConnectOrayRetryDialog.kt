/*
 * A retry prompt that closes only through its two buttons. Each button passes a result code to the
 * navigation scene and then pops the dialog.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseDialogScene

class ConnectOrayRetryDialog : BaseDialogScene() {

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.dialog_connect_oray_retry
    }

    override fun initData() { }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {
        requireViewById<TextView>(R.id.tv_disconnect).setOnClickListener {
            val dialogF = requireNavigationScene()
            // Disconnect sends 1 and reconnect sends 2, so the caller tells the two choices apart
            // by the code.
            dialogF.setResult(this, 1)
            dialogF.pop()

        }

        requireViewById<TextView>(R.id.tv_reconnect).setOnClickListener {
            val dialogF = requireNavigationScene()
            dialogF.setResult(this, 2)
            dialogF.pop()
        }

        // Registering the listener with this dialog as lifecycle owner swallows back presses only
        // while the dialog is alive.
        requireNavigationScene().addOnBackPressedListener(this as LifecycleOwner, ConnectOrayRetryDialogPredicate)
    }

    override fun onResume() {
        super.onResume()
    }
}
