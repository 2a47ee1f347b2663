package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * Uses the shared toast_layout rather than a layout of its own.
 */
class SignSucDialog(context: Context) : CenterPopupView(context) {
    companion object {
        /**
         * 普通用法
         */
        fun create(context: Context): SignSucDialog {
            return XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(SignSucDialog(context)).OoooO00() as SignSucDialog
        }
    }

    override fun Oooo00O() {
        super.Oooo00O()
        // Posted on o00O00OO, so OooOo0 runs 1500 ms after Oooo00O without any tap.
        o00O00OO.postDelayed({ this.OooOo0() }, 1500)
    }


    override fun Oooo0o0() {
        super.Oooo0o0()
    }

    override fun Oooo0oO() {
        super.Oooo0oO()
    }

    override fun getImplLayoutId(): Int = R.layout.toast_layout


}
