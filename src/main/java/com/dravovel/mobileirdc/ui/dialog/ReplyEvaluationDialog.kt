/*
 * Bottom-anchored, full-width reply input with a transparent background and no dim, whose text is
 * handed to OnSendMsgListener. initConfig binds the click handler, installs SpaceInputFilter and
 * registers the dialog as its own TextWatcher, so onTextChanged enables or disables the send
 * button as the text changes. show opens the soft keyboard on the content field 200 ms later, and
 * tapping send passes the trimmed text and then dismisses.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.KeyboardUtils2
import com.dravovel.mobileirdc.databinding.DialogReplyEvaluationBinding
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog

/**
 * 评论回复
 */
class ReplyEvaluationDialog(private val onSendMsgListener: OnSendMsgListener) :
    BaseVmDialog<GameDetailViewModel, DialogReplyEvaluationBinding>(),
    TextWatcher {

    /**
     * Bound through setClick in initConfig; only the send_msg id acts, and other ids do nothing.
     */
    inner class ClickListener {
        fun onClick(v: View) {
            if (v.id == R.id.send_msg) {
                onSendMsgListener.onSendMessage(mDatabind.etContent.getText().toString().trim())
                dismiss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_reply_evaluation
    }

    override fun initData() {

    }

    override fun initConfig() {
        mDatabind.setClick(ClickListener())
        mDatabind.etContent.setFilters(arrayOf<InputFilter>(SpaceInputFilter()))
        mDatabind.etContent.addTextChangedListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        //弹出键盘
        val handler = Handler()
        // The keyboard call reads mDatabind.etContent when the post runs, so the view must exist
        // 200 ms after show. Handler() uses the calling thread's Looper, so show must run on a
        // thread that has one.
        handler.postDelayed({
            showKeyboard(this)
        }, 200)
    }

    private fun showKeyboard(bottomSheetDialog: ReplyEvaluationDialog) {
        //弹出键盘
        KeyboardUtils2.showSoftInput2(bottomSheetDialog.mDatabind.etContent)
    }

    override fun beforeTextChanged(s: CharSequence?, position: Int, inst: Int, end: Int) {
        //ignore
    }

    /**
     * Looks at the whole current text: a pasted "  " trims to empty and disables send, while "ok "
     * enables it. A null s falls to the enabled branch.
     */
    override fun onTextChanged(s: CharSequence?, position: Int, inst: Int, end: Int) {
        if (s != null && s.trim().isEmpty()) {
            mDatabind.sendMsg.setBackgroundResource(R.drawable.shape_send_msg_button_default_bg)
            mDatabind.sendMsg.setEnabled(false)
        } else {
            mDatabind.sendMsg.setBackgroundResource(R.drawable.shape_send_msg_button_bg)
            mDatabind.sendMsg.setEnabled(true)
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        //ignore
    }

    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    class SpaceInputFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // A source equal to the one-space string is replaced with "", so a typed space is
            // dropped. Any other source, such as a pasted "a b", returns null and is kept as
            // entered.
            if (source == " ") return ""
            return null
        }
    }


    interface OnSendMsgListener {
        fun onSendMessage(msg: String)
    }

}
