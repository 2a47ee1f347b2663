/*
 * Sends the typed feedback through FeedbackViewModel and acts on the result code it posts: 0
 * closes the scene, and any other code shows a failure toast.
 */
package com.dravovel.mobileirdc.ui.scene

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.event.FeedbackViewModel
import com.dravovel.mobileirdc.ui.base.BaseScene

/** The remote desktop's feedback: the text goes to the backend; once it is taken the page closes. */
class FeedbackScene : BaseScene() {

    companion object {
        fun newInstance() = FeedbackScene()
    }

    /**
     * Scoped to this scene and created on first use, in the submit click or in initData.
     */
    private val feedbackViewModel by lazy { ViewModelProvider(this).get(FeedbackViewModel::class.java) }

    override fun getLayoutId() = R.layout.scene_feedback

    override fun onViewReady(savedInstanceState: Bundle?, contentView: View?) {
        requireViewById<View>(R.id.tv_feedback_submit).setOnClickListener {
            // Trimmed first, so text of only spaces shows the empty toast and nothing is sent.
            val text = requireViewById<EditText>(R.id.et_feedback).text.toString().trim()
            // Kind 1: feedback on the app in general.
            if (text.isEmpty()) ToastUtils.showShort(R.string.scene_feedback_empty) else feedbackViewModel.uploadFeedback(text, arrayListOf(), 1)
        }
    }

    override fun initData() {
        feedbackViewModel.uploadFeedbackResultLiveData.observe(this) { code ->
            if (code == 0) {
                ToastUtils.showShort(R.string.scene_feedback_sent)
                requireNavigationScene().pop()
            } else {
                // The typed text stays in the field, so the user can tap submit again.
                ToastUtils.showShort(R.string.scene_feedback_failed)
            }
        }
    }
}
