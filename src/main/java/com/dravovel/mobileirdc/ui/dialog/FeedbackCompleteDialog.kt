/*
 * A dialog shown once a feedback ticket has been submitted. Its message carries a clickable 客服中心
 * span that opens the help center. Showing the dialog logs an exposure event. Tapping either the
 * span or the feedback_cancelled view logs a click event with the game id and name, then dismisses
 * the dialog. LogViewModel comes from the application-wide ViewModel provider, so the running
 * Application must extend BaseApp.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogFeedbackCompleteBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.HelpCenterActivity
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog

/**
 * 工单反馈提交完成
 */
class FeedbackCompleteDialog(private var gameId :String,private var gameName :String): BaseVmDialog<AssistantViewModel,DialogFeedbackCompleteBinding>() {
    override fun getBackgroundResId() = R.color.transparent

    /**
     * The value is resolved on first access, which happens in initConfig. By then
     * requireActivity() must succeed, and every later access reuses the same instance.
     */
    val logViewModel: LogViewModel by lazy {
        val mApplication = requireActivity().application
        if (mApplication !is BaseApp) {
            throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        }
        mApplication.getAppViewModelProvider()
            .get(LogViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_feedback_complete
    }

    override fun initConfig() {
        mDatabind?.setClick(ClickHandler())
        val textView = mDatabind.feedbackCancelled
        // Three appends build the text. Only the middle one is clickable, drawn in #479DF7 and
        // underlined, and create() puts the result on the text view.
        SpanUtils.with(textView)
            .append("如长时间未处理，可以去")
            .append("客服中心").setClickSpan(Color.parseColor("#479DF7"), true) {
                // The click is logged before the help center opens and the dialog is dismissed.
                logViewModel.reportGameDetailFeedbackOverClick(gameId = gameId,gameName = gameName)
                HelpCenterActivity.start(requireContext())
                dismiss()
            }
            .append("\n找我们反馈哦！").create()
        // The exposure event is logged each time initConfig runs.
        logViewModel.reportGameDetailFeedbackOverShow(gameId = gameId,gameName = gameName)
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    inner class ClickHandler {
        fun onClick(v: View) {
            // Only the feedback_cancelled view is handled; clicks from any other id are ignored.
            if (v.id == R.id.feedback_cancelled) {
                logViewModel.reportGameDetailFeedbackOverClick(gameId = gameId,gameName = gameName)
                dismiss()
            }
        }
    }
}
