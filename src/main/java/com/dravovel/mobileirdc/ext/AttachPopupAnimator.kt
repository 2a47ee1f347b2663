package com.dravovel.mobileirdc.ext

import com.lxj.xpopup.animator.PopupAnimator

/**
 * An attached bubble fades and grows in from 90% size, and fades out on dismiss.
 */
class AttachPopupAnimator : PopupAnimator() {
    override fun initAnimator() {
        targetView.alpha = 0f
        targetView.scaleX = 0.9f
        targetView.scaleY = 0.9f
    }

    override fun animateShow() {
        targetView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(DURATION).start()
    }

    override fun animateDismiss() {
        targetView.animate().alpha(0f).scaleX(0.9f).scaleY(0.9f).setDuration(DURATION).start()
    }

    private companion object {
        const val DURATION = 200L
    }
}
