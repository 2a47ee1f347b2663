/*
 * Modal dialog showing a looping frame animation and a compression percentage. initConfig builds
 * the animator from the loading_frame array, and initData sets the text to 0%. createObserver then
 * rewrites the text from each Int posted on the video_compress_progress event channel. dismiss
 * stops the animation, and touches outside the dialog never cancel it.
 */
package com.dravovel.mobileirdc.ui.dialog

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.FrameAnimation
import com.dravovel.mobileirdc.databinding.DialogVideoCompressBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.OperationSettingsViewModel
import eventbus.EventBusManager

class VideoCompressDialog : BaseVmDialog<OperationSettingsViewModel, DialogVideoCompressBinding>() {

    private var frameAnimator: FrameAnimation? = null

    private fun loadingFrameIds(): IntArray {
        val ta = resources.obtainTypedArray(R.array.loading_frame)
        val ids = IntArray(ta.length())
        for (i in ids.indices) {
            // Any array entry that is not a resource reference is stored as -1.
            ids[i] = ta.getResourceId(i, -1)
        }
        // The TypedArray is released after all ids are copied, and it must not be read after this
        // call.
        ta.recycle()
        return ids
    }

    override fun initConfig() {
        frameAnimator = FrameAnimation(
            this.mDatabind.ivLoading,
            loadingFrameIds(),
            80,
            true
        ).apply {
            setListener(LoadingDialog.EmptyAnimationListener())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        mDatabind.tvProgress.text = "视频压缩中0%..."
    }

    override fun getLayoutId() = R.layout.dialog_video_compress

    override fun createObserver() {
        EventBusManager.observe<Int>(this, "video_compress_progress") {
            mDatabind.tvProgress.text = "视频压缩中${it}%..."
        }
    }

    override fun getBackgroundResId() = R.color.transparent

    override fun dismiss() {
        super.dismiss()
        // The safe call skips stopping when initConfig has not yet created the animator.
        frameAnimator?.stop()
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }
}
