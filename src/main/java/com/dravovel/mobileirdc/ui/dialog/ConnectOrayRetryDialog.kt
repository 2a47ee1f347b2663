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
        // The disconnect button passes 1 and the reconnect button passes 2 to a(), so anything
        // reading the result tells the buttons apart only by these values.
        c<TextView>(R.id.tv_disconnect).setOnClickListener {
            val dialogF = L()
            dialogF.a(this, 1)
            dialogF.W()

        }

        c<TextView>(R.id.tv_reconnect).setOnClickListener {
            val dialogF = L()
            dialogF.a(this, 2)
            dialogF.W()
        }

        // The predicate registered here always returns true.
        L().a(this as LifecycleOwner, ConnectOrayRetryDialogPredicate)
    }

    override fun G() {
        super.G()
    }
}
