/*
 * Shows a centered popup that asks the user to confirm using a prop card, with its content built
 * in code from a PropCardUseDialogLayout. The create helper builds and shows the popup. Cancel
 * only dismisses it, while confirm dismisses it and then runs useCardMethod, so the caller's
 * action happens only after confirmation.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.dravovel.mobileirdc.ui.view.PropCardUseDialogLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

@SuppressLint("ViewConstructor")
class PropCardUseDialog(context: Context, private val useCardMethod: () -> Unit) : CenterPopupView(context) {
    /**
     * Builds the content in code rather than from a layout id, so this method sets contentView and
     * adds the layout to popupContainer itself.
     */
    override fun addInnerContent() {
        val layout =   PropCardUseDialogLayout(context)
        layout.buttonCancelView.setOnClickListener{
            onCancelClick(it)
        }

        layout.buttonSureView.setOnClickListener{
            onSureClick(it)
        }
        contentView = layout
        popupContainer.addView(layout)

    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    private fun onSureClick(view: View?) {
        // dismiss runs before the callback, so an exception thrown by useCardMethod cannot skip it.
        dismiss()
        useCardMethod()
    }

    companion object {
        /**
         * Outside taps and back presses are both turned off, so the two buttons are the only way
         * to close the popup. The shown popup is cast back to this type for the caller.
         */
        fun create(context: Context, useCardMethod: () -> Unit) : PropCardUseDialog {
            return XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                    PropCardUseDialog(context, useCardMethod)
            ).show() as PropCardUseDialog
        }
    }

}
