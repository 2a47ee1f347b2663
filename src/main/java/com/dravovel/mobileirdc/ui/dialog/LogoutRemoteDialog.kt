/*
 * A two-button confirmation dialog. Cancel pops without setting a result, while tv_logout sets
 * result 1 and pops, so a caller sees 1 only on confirmation.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseDialogScene

class LogoutRemoteDialog : BaseDialogScene() {

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.dialog_logout_remote
    }

    override fun initData() { }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {
        requireViewById<View>(R.id.tv_cancel).setOnClickListener {
            requireNavigationScene().pop()
        }

        requireViewById<View>(R.id.tv_logout).setOnClickListener {
            requireNavigationScene()?.run {
                // The qualified this is needed because the receiver inside run is the navigation
                // scene.
                setResult(this@LogoutRemoteDialog, 1)
                pop()
            }
        }
    }

}
