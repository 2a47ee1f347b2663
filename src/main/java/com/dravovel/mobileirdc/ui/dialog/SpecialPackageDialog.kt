/*
 * A centered pop-up that offers one package described by a PaySetMealBean. The companion create
 * builds it with no animation, blocks closing by outside tap or back press, and shows it before
 * returning it. When created, it reports code 0, binds the content view, shows the coin count, and
 * attaches debounced handlers. Buy reports 2 and passes the bean and the dialog itself to the
 * listener without dismissing. Close reports 1, calls onClose and dismisses. With a null listener,
 * every callback is skipped.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.databinding.DialogSpecialPackageBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

class SpecialPackageDialog(
    context: Context,
    private val data: PaySetMealBean,
    private val firstRechargeDialogListener: DialogListener? = null
) : CenterPopupView(context) {

    private var binding: DialogSpecialPackageBinding? = null

    override fun onCreate() {
        super.onCreate()

        // Sent before binding, so the listener learns the dialog was displayed even before any
        // content is filled in.
        firstRechargeDialogListener?.onOptionSelected(0)
        // 初始化数据绑定
        binding = DataBindingUtil.bind(contentView)
        // For example, a coinCount of 100 shows "100" followed by the app_coin string.
        binding?.bukaText?.text = "${data.coinCount}" + context.getString(R.string.app_coin)

        // Taps arriving within 500 ms of the last accepted one are ignored, which keeps onBuy from
        // firing twice for a quick double tap.
        ClickUtils.applySingleDebouncing(binding?.buttonLayout, 500L) {
            firstRechargeDialogListener?.onOptionSelected(2)
            // The dialog stays open here; the listener receives it so it can dismiss it once the
            // purchase outcome is known.
            firstRechargeDialogListener?.onBuy(data, this)
        }
        ClickUtils.applySingleDebouncing(binding?.closeImage, 500L) {
            firstRechargeDialogListener?.onOptionSelected(1)
            firstRechargeDialogListener?.onClose()
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_special_package

    /**
     * onOptionSelected codes: 0 from onCreate, 1 close, 2 buy.
     */
    interface DialogListener {
        fun onBuy(element: PaySetMealBean, dialog: SpecialPackageDialog)
        fun onClose()
        fun onOptionSelected(type: Int)
    }

    companion object {
        // 对外暴露创建弹窗的方法
        fun create(
            context: Context, firstRechargeData: PaySetMealBean,
            firstRechargeDialogListener: DialogListener? = null
        ): SpecialPackageDialog {
            // show() runs inside apply before the return, so callers receive a dialog that is
            // already on screen.
            return XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    SpecialPackageDialog(
                        context,
                        firstRechargeData,
                        firstRechargeDialogListener
                    )
                ).apply { show() } as SpecialPackageDialog
        }
    }
}
