/*
 * Answers the use evaluation dialog's feedback callback with a method that does nothing.
 */
package com.dravovel.mobileirdc.app.base

import com.dravovel.mobileirdc.ui.dialog.UseEvaluationDialog

/**
 * 使用评价
 */
class UseEvaluationListener:UseEvaluationDialog.UseEvaluationDialogListener  {
    override fun onFeedbackSubmitted() {
    }

}
