/*
 * Watches the view tree of the resumed activity and calls exposureCallback with that activity
 * whenever the tree draws, lays out, scrolls or changes focus. startTracking registers the
 * lifecycle callbacks once. onActivityResumed records the activity weakly and attaches the five
 * shared listener objects to its decor view, and onActivityPaused removes them. A tag on the root
 * view records whether the listeners are attached, so they are not added twice. watchView lets
 * another view's root be observed, waiting for the view to attach if needed. stopCallback runs
 * when a stopped activity is not the one currently held.
 */
package app.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.bytedance.applog.R
import java.lang.ref.WeakReference

/**
 * View曝光追踪器
 */
class ExposureTracker(@JvmField val application:Application):Application.ActivityLifecycleCallbacks,
    View.OnAttachStateChangeListener {

    @JvmField
    var stopCallback:((Activity)->Unit)? = null
    @JvmField
    var exposureCallback:((Activity)->Unit)? = null
    /**
     * Held weakly so a finished activity is not kept alive. dispatchExposure does nothing before
     * the first resume or after the activity is collected.
     */
    @JvmField
    var currentActivityRef:WeakReference<Activity> = WeakReference(null)

    /**
     * Each listener is a single instance, so onActivityPaused can remove the same objects it
     * added. All five funnel into dispatchExposure, and the draw listener alone fires on every
     * frame.
     */
    @JvmField
    var drawListener: ViewTreeObserver.OnDrawListener = object: ViewTreeObserver.OnDrawListener{
        override fun onDraw() {
            dispatchExposure(this@ExposureTracker)
        }
    }
    @JvmField
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            dispatchExposure(this@ExposureTracker)
        }
    }
    @JvmField
    var focusListener: ViewTreeObserver.OnGlobalFocusChangeListener = object : ViewTreeObserver.OnGlobalFocusChangeListener {
        override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
            dispatchExposure(this@ExposureTracker)
        }
    }
    @JvmField
    var scrollListener: ViewTreeObserver.OnScrollChangedListener = object : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            dispatchExposure(this@ExposureTracker)
        }
    }
    @JvmField
    var windowFocusListener: ViewTreeObserver.OnWindowFocusChangeListener = object: ViewTreeObserver.OnWindowFocusChangeListener {
        override fun onWindowFocusChanged(hasFocus: Boolean) {
            dispatchExposure(this@ExposureTracker)
        }
    }

    /**
     * An attached view has its root registered at once; otherwise registration waits for
     * onViewAttachedToWindow.
     */
    fun watchView(mView: View){
        if (mView.isAttachedToWindow) {
            registerListeners(mView.rootView)
        } else {
            mView.addOnAttachStateChangeListener(this)
        }
    }

    fun setStopCallback(callback: (Activity) -> Unit){
        stopCallback = callback
    }

    /**
     * Only the first callback is kept and later calls are ignored, which keeps the lifecycle
     * callbacks from being registered more than once.
     */
    fun startTracking(callback: (Activity) -> Unit) {
        if (exposureCallback == null) {
            exposureCallback = callback
            application.registerActivityLifecycleCallbacks(this)
        }
    }

    fun registerListeners(mView:View) {
        // the tag marks a view whose observer already holds the listeners
        if (mView.getTag(R.id.applog_tag_view_exposure_observe_flag) == true) {
            // Returning here avoids adding the listeners again to the same observer.
            return
        }
        mView.setTag(R.id.applog_tag_view_exposure_observe_flag, true)
        mView.viewTreeObserver.apply {
            addOnGlobalFocusChangeListener(focusListener)
            addOnScrollChangedListener(scrollListener)
            addOnDrawListener(drawListener)
            addOnGlobalLayoutListener(layoutListener)
            addOnWindowFocusChangeListener(windowFocusListener)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        activity.window.decorView.let {
            if (it.getTag(R.id.applog_tag_view_exposure_observe_flag) == true) {
                // Clearing the flag lets the next onActivityResumed register the listeners again.
                it.setTag(R.id.applog_tag_view_exposure_observe_flag, false)
                it.viewTreeObserver.apply {
                    removeOnGlobalFocusChangeListener(focusListener)
                    removeOnScrollChangedListener(scrollListener)
                    removeOnDrawListener(drawListener)
                    removeOnGlobalLayoutListener(layoutListener)
                    removeOnWindowFocusChangeListener(windowFocusListener)
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // The reference is updated before registering, so dispatches triggered by the new
        // listeners report this activity.
        this.currentActivityRef = WeakReference(activity)
        registerListeners(activity.window.decorView)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Fires only for an activity other than the current one. For example, when A starts B and
        // B resumes, A's later stop calls stopCallback with A, while stopping B itself calls
        // nothing.
        if (currentActivityRef.get() != null && activity !== currentActivityRef.get()) {
            stopCallback?.invoke(activity)
        }
    }

    override fun onViewAttachedToWindow(view: View?) {
        view?.run {
            registerListeners(view.rootView)
            // Removes itself after the first attach, so later re-attachments do not register
            // again.
            view.removeOnAttachStateChangeListener(this@ExposureTracker)
        }
    }

    override fun onViewDetachedFromWindow(view: View?) {
    }

    companion object {
        @JvmStatic
        fun dispatchExposure(mTracker:ExposureTracker) {
            mTracker.currentActivityRef.get()?.let {
                mTracker.exposureCallback?.invoke(it)
            }
        }
    }
}
