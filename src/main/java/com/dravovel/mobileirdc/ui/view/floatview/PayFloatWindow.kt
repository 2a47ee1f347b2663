package com.dravovel.mobileirdc.ui.view.floatview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.dravovel.mobileirdc.R

@SuppressLint("ObjectAnimatorBinding")
class PayFloatWindow(activity: Activity, onCloseFloatViewListener: OnCloseListener) : FloatBaseView.OnFloatMoveListener {

    private val context: Context = activity // The Activity that hosts the float view

    private val container: FrameLayout? = findContentFrame(activity) // Container for notice view
    private var floatView: FloatView? = null // Floating view for the icon
    private var noticeView: View? = null // View for the notice pop-up
    private var noticeText: String? = null
    private val closeListener: OnCloseListener = onCloseFloatViewListener

    private var noticeShown = false // Flag to check if notice is shown
    private var noticeHeight = 0f
    private var noticeWidth = 0f
    private val delayMillis = 3000 // Delay before automatically dismissing the notice
    private var iconImage = ""
    private var pendingInitialLayout = true // Flag indicating layout is pending

    @SuppressLint("InflateParams")
    private fun inflateNotice() {
        // The notice strip takes the icon's measured height, so the two line up in a row.
        floatView!!.measure(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        noticeHeight = floatView!!.measuredHeight.toFloat()
        val inflater = LayoutInflater.from(context)
        noticeView = inflater.inflate(R.layout.view_floating_toast, null)

        noticeView?.findViewById<View>(R.id.notice_area)!!.apply { this.layoutParams.height = noticeHeight.toInt() }
        (noticeView?.findViewById<View>(R.id.notice_info) as TextView).text = noticeText

        noticeView?.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        noticeWidth = noticeView!!.measuredWidth.toFloat()

    }

    private val dismissTask: DismissTask = DismissTask()

    private fun animateIn() {
        noticeShown = true
        // A view that still has a parent cannot be added again, so any earlier copy is detached
        // first.
        container!!.removeView(noticeView)
        val iconX = floatView!!.x
        val iconY = floatView!!.y

        // The notice sits to the left of the icon, one notice-width away, level with the icon's
        // top. The X animation below slides it out from under the icon to that spot.
        noticeView!!.x = iconX - noticeWidth
        noticeView!!.y = iconY
        // Index 1 puts the notice right after the page's first child, so it is drawn below the
        // float view appended later. The container must already hold at least one child, or
        // addView throws.
        container!!.addView(
            noticeView,
            1,
            FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        val set = AnimatorSet()
        val xAnim: ObjectAnimator = ObjectAnimator.ofFloat(
            noticeView,
            "X",
            iconX,
            iconX - noticeWidth
        )
        val alphaAnim: ObjectAnimator =
            ObjectAnimator.ofFloat(noticeView, "alpha", 0.0f, 1.0f)
        xAnim.interpolator = OvershootInterpolator()
        xAnim.duration = 500
        set.play(alphaAnim).with(xAnim)
        set.start()
        // Auto-dismiss after 3000 ms. DismissTask checks noticeShown, so a notice already removed
        // by a drag or a toggle is not animated out twice.
        container!!.postDelayed(dismissTask, delayMillis.toLong())
    }

    private fun animateOut() {
        // Cancels a pending auto-dismiss, so a manual toggle out is not followed by a second
        // animateOut.
        container!!.removeCallbacks(dismissTask)
        noticeShown = false
        val iconX = floatView!!.x
        val set = AnimatorSet()
        val xAnim: ObjectAnimator = ObjectAnimator.ofFloat(
            noticeView,
            "X",
                iconX - noticeWidth,
            iconX
        )
        val alphaAnim: ObjectAnimator =
            ObjectAnimator.ofFloat(noticeView, "alpha", 1.0f, 0.0f)
        xAnim.interpolator = AnticipateInterpolator()
        xAnim.duration = 500
        set.play(xAnim).with(alphaAnim)
        set.start()
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Remove the notice view after the animation ends
                container!!.removeView(noticeView)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    private inner class DismissTask : Runnable {
        override fun run() {
            if (noticeShown) { // Ensure the notice is still shown before attempting to animate out
                animateOut() // Call the animateOut method to remove the notice view
            }
        }
    }

    private fun removeNotice() {
        // This leaves dismissTask queued; the noticeShown check in DismissTask makes it do
        // nothing.
        noticeShown = false
        container!!.removeView(noticeView) // 移除标记内容显示的View
    }

    private fun dpToPx(dp: Float): Int {
        // Scales by densityDpi/160 and rounds half up. For example, 288dp at 480dpi gives 288 * 3
        // + 0.5 = 864.5, which becomes 864 px.
        return (dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT) + 0.5f).toInt()
    }

    private fun createLayoutParams(): LayoutParams {
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // The icon is anchored to the bottom-end corner and lifted 288dp from the bottom edge.
        layoutParams.gravity = Gravity.BOTTOM.or(Gravity.END)
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            dpToPx(0F),
            dpToPx(288F)
        )
        return layoutParams
    }

    private fun findContentFrame(activity: Activity?): FrameLayout? {
        if (activity == null) return null
        // Returns null when the content view is not a FrameLayout, because the cast failure is
        // caught.
        return try { // 取页面的内容容器
            activity.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun createFloatView(context: Context) {
        synchronized(this) {
            if (floatView == null) {
                floatView = FloatView(
                    context.applicationContext,
                    object : FloatView.OnCloseFloatViewListener {
                        override fun onClose() {
                            closeListener.onClose()
                        }
                    })
                floatView!!.setFloatMoveListener(this)
                val layoutParams = createLayoutParams() // 最终需要显示的浮动对象View
                floatView!!.layoutParams = layoutParams
                // With no container, floatView stays set but unattached, so later show() calls do
                // not build it again.
                if (container == null) return
                container.addView(floatView) // 作为普通子View添加在上层指定的容器之中
                floatView!!.getViewTreeObserver()
                    .addOnGlobalLayoutListener(OnGlobalLayoutListener {
                        // Global layout fires on every layout pass. The flag limits the notice to
                        // the first one, and toggleNotice does nothing if no notice was inflated.
                        if (pendingInitialLayout) {
                            toggleNotice()
                            pendingInitialLayout = false
                        }
                    })
            }
        }
    }

    private fun toggleNotice() {
        if (noticeView == null) return
        if (!noticeShown) {
            animateIn()
        } else {
            animateOut()
        }
    }

    fun create() = createFloatView(context)

    fun show(): PayFloatWindow {
        createFloatView(context)
        floatView?.setIconImage(iconImage)

        // The notice is built only for non-empty text. This has to happen before the first layout
        // pass, because toggleNotice reads noticeView then.
        if (!TextUtils.isEmpty(noticeText)) {
            inflateNotice()
        }
        return this
    }

    override fun onFloatMove(floatView: FloatBaseView?) {
        // 监听移动：如果移动，就移除提示
        removeNotice()
    }

    fun getFloatView(): FloatView? {
        return floatView
    }

    fun hideAnimated(): PayFloatWindow {
        floatView?.apply {
            visibility = View.GONE
            animation = AnimationUtils.makeOutAnimation(this@PayFloatWindow.context, true)
        }
        return this
    }

    fun setUrl(iconImage:String):PayFloatWindow{
        this.iconImage = iconImage
        return this
    }

    val isShowing: Boolean
        get() = floatView != null && floatView!!.getVisibility() == View.VISIBLE

    fun showAnimated():PayFloatWindow{
        floatView?.apply {
            visibility = View.VISIBLE
            animation = AnimationUtils.makeInAnimation(this@PayFloatWindow.context, false)
        }
        return this
    }

    fun dismiss(): PayFloatWindow {
        // Removal is posted to the main thread. floatView is cleared even when not attached, so
        // the next show() creates a fresh one.
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                if (floatView == null) return
                if (ViewCompat.isAttachedToWindow(floatView!!) && container != null) {
                    container.removeView(floatView)
                }
                floatView = null
            }
        })
        return this
    }

    fun setNoticeText( str: String?):PayFloatWindow{
        noticeText = str
        return this
    }

    interface OnCloseListener {
        fun onClose()
    }

}
