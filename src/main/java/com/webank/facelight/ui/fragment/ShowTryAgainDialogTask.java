/*
 * Shows a retry prompt on the owning FlashResFragment and keeps one failure's code, description,
 * message and detail for the quit path. run reuses the fragment's dialog when one is already set;
 * otherwise it closes any loading dialog and builds a new dialog bound to this task. Choosing
 * retry clears the dialog, sets the retry flag, moves the state machine to state 2 and calls
 * requestFlashRes again. Choosing quit passes the stored failure fields to the fragment's quit.
 */
package com.webank.facelight.ui.fragment;

import app.liveness.AnalyticsTracker;
import com.webank.facelight.R;
import com.webank.facelight.ui.widget.CommonDialog;
import com.webank.normal.tools.Logger;

/**
 * 重试弹窗
 * Try again dialog task
 */
class ShowTryAgainDialogTask implements Runnable {

    /**
     * The dialogs, state machine and retry flag are fields on this fragment, so the task and its
     * listener read and reset them directly.
     */
    final FlashResFragment fragment;
    final String           title;      // 标题
    final String           message;    // 弹窗信息
    final String           code;
    final String           desc;
    final String           detail;

    ShowTryAgainDialogTask(FlashResFragment fragment, String title, String message, String code,
            String desc, String detail) {
        this.fragment = fragment;
        this.title = title;
        this.message = message;
        this.code = code;
        this.desc = desc;
        this.detail = detail;
    }

    @Override
    public void run() { // 显示重试弹窗
            // The dialog is built for this task when none exists, so its title, message and
            // listener belong to the current failure.
            if (fragment.tryAgainDialog == null) {
                // Checked before building because the dialog needs the Activity as its context.
                if (fragment.getActivity() == null) { // 此时未绑定Activity,不展示
                    return;
                }
                // The loading dialog is closed and cleared so that only the retry prompt stays on
                // screen.
                if (fragment.loadingDialog != null) {
                    fragment.loadingDialog.dismiss();
                    fragment.loadingDialog = null;
                }
                fragment.tryAgainDialog = new CommonDialog(fragment.getActivity())
                        .setTitleText(title)
                        .setContentText(message)
                        .setPositiveText(fragment.getTextById(R.string.wbcf_try_again))
                        .setNegativeText(fragment.getTextById(R.string.wbcf_no_try));
                fragment.tryAgainDialog.getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
                fragment.tryAgainDialog.setDialogClickListener(new TryAgainDialogListener(this));
            }
            // Checked again because a reused dialog skips the earlier Activity check, and nothing
            // is shown while the Activity is finishing.
            if(fragment.getActivity() == null || fragment.getActivity().isFinishing()){
                return;
            }
            fragment.tryAgainDialog.show();
    }

    class TryAgainDialogListener implements CommonDialog.DialogClickListener {

        final ShowTryAgainDialogTask showTryAgainDialogTask;

        /**
         * Keeps the task that built the dialog, so quit reports that task's failure values.
         */
        TryAgainDialogListener(ShowTryAgainDialogTask showTryAgainDialogTask) {
            this.showTryAgainDialogTask = showTryAgainDialogTask;
        }

        @Override
        public void onPositiveClick() {
            Logger.info(FlashResFragment.TAG, "click try again");
            // Dismiss and clear the field, so a later run builds a dialog for its own failure.
            if (fragment.tryAgainDialog != null) {
                fragment.tryAgainDialog.dismiss();
                fragment.tryAgainDialog = null;
            }
            AnalyticsTracker.getInstance()
                    .report(fragment.getActivity(), "facepage_get_flash_res_retry", null, null);
            // Both are set before requestFlashRes, so that call already sees the retry flag and
            // state 2.
            fragment.retryRequested = true;
            fragment.stateMachine.setState(2);
            fragment.requestFlashRes();
        }

        @Override
        public void onNegativeClick() {
            // The dialog is not dismissed on this path; quit receives the code, description,
            // message and detail stored by this task.
            AnalyticsTracker.getInstance()
                    .report(fragment.getActivity(), "facepage_get_flash_res_quit", null, null);
            fragment.quit(showTryAgainDialogTask.code, showTryAgainDialogTask.desc,
                    showTryAgainDialogTask.message, showTryAgainDialogTask.detail);
        }
    }
}
