/*
 * Tapping the button asks for the floating-window permission through EasyFloat's PermissionUtils.
 * The dialog closes itself once the permission callback fires, whatever the user chose.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseDialogScene
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils

class FloatViewPermissionRequestDialog : BaseDialogScene() {

    companion object {

        fun newInstance() = FloatViewPermissionRequestDialog()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_float_view_permission_request
    }

    override fun initData() {

    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {
        requireViewById<View>(R.id.btn_request_float_view_permission).setOnClickListener {
            // getActivity()!! throws if getActivity() returns null at tap time.
            PermissionUtils.requestPermission(getActivity()!!, object : OnPermissionResult {
                override fun permissionResult(isOpen: Boolean) {
                    // The result is 0 whether isOpen is true or false, so the code does not show
                    // the caller whether permission was granted. The qualified this is needed
                    // because a plain this here is the OnPermissionResult object.
                    getNavigationScene()?.setResult(this@FloatViewPermissionRequestDialog, 0)
                    getNavigationScene()?.pop()
                }
            })
        }
    }
}
