/*
 * Shows a notice whose message is picked by an integer type, and lets the user confirm it or open
 * a further protection dialog.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.text.Html
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogMinorConsumptionProtectionNoticeBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.wallet.viewmodel.MyWalletViewModel

class MinorConsumptionProtectionNoticeDialog() : BaseVmDialog<MyWalletViewModel, DialogMinorConsumptionProtectionNoticeBinding>() {

    /** The type is kept in the arguments, so a dialog the system recreates shows the same message. */
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * Read from the arguments on each access. Both a missing key and missing arguments give 0,
     * which falls to the empty-text branch below.
     */
    private val type get() = arguments?.getInt("type") ?: 0

    override fun getLayoutId(): Int = R.layout.dialog_minor_consumption_protection_notice

    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    override fun initConfig() {
        // Gives the binding a ClickHandler so the clicks declared in the layout reach onClick.
        mDatabind?.setClick(ClickHandler())
    }

    override fun initData() {
        // Types 1 to 4 colour part of the text with a font tag, type 5 is plain text, and any
        // other value leaves the text empty.
        val content = when (type) {
            1 -> {
                "本次充值超过<font color=\"#F7B500\">单次限额50元</font>，请合理安排，适度消费。"
            }

            2 -> {
                "本次充值超过<font color=\"#F7B500\">每月限额200元</font>，请合理安排，适度消费。"
            }

            3 -> {
                "本次充值超过<font color=\"#F7B500\">单次限额100元</font>，请合理安排，适度消费。"
            }

            4 -> {
                "本次充值超过<font color=\"#F7B500\">每月限额400元</font>，请合理安排，适度消费。"
            }

            5 -> {
                "你还未满8周岁，无法进行充值。"
            }

            else -> ""
        }
        // fromHtml turns the font tag into a coloured span, so the strings above must stay valid
        // HTML.
        mDatabind.tvContent.text = Html.fromHtml(content)
    }

    /**
     * Touches outside do not close the dialog. Of the clicks handled here, only the
     * anti_addiction_confirm view dismisses it.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ClickHandler {
        fun onClick(v: View) {
            when (v.id) {
                R.id.anti_addiction_confirm -> dismiss()
                R.id.minor_consumption_protection_tips -> {
                    // Shown on the activity's fragment manager, and this notice is not dismissed
                    // first.
                    MinorConsumptionProtectionDialog(
                        id
                    ).show(
                        requireActivity().supportFragmentManager,
                        "MinorConsumptionProtectionDialog"
                    )
                }
            }
        }
    }
}
