// Stand-in for EasyFloat (library not served): floats added to an activity's content, or app-wide to the window manager.
package com.lzf.easyfloat

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.lzf.easyfloat.permission.PermissionUtils
import com.lzf.easyfloat.widget.activityfloat.FloatingView

class EasyFloat {

    /**
     * Only create-result and show callbacks exist in this stub, while EasyFloat's callbacks also
     * cover hide, dismiss and dragging; the hide and dismiss calls here report nothing to any
     * callback.
     */
    class FloatCallbacks {
        internal var createResult: ((Boolean, String?, View?) -> Unit)? = null
        internal var show: ((View) -> Unit)? = null

        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            createResult = action
        }

        fun show(action: (view: View) -> Unit) {
            show = action
        }
    }

    private class FloatRecord(val root: View, val callbacks: FloatCallbacks)

    class Builder internal constructor(private val context: Context) {
        private val config = FloatConfig()
        private var tag: String? = null
        private var showPattern = ShowPattern.CURRENT_ACTIVITY
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private var location: Pair<Int, Int>? = null
        private val callbacks = FloatCallbacks()

        fun setTag(tag: String?) = apply { this.tag = tag }

        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }

        fun setSidePattern(sidePattern: SidePattern) = apply { config.sidePattern = sidePattern }

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            config.gravity = gravity
            config.offsetPair = Pair(offsetX, offsetY)
        }

        fun setLocation(x: Int, y: Int) = apply { location = Pair(x, y) }

        fun setDragEnable(dragEnable: Boolean) = apply { config.dragEnable = dragEnable }

        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun registerCallback(builder: FloatCallbacks.() -> Unit) = apply { callbacks.builder() }

        fun show() {
            val key = tag ?: DEFAULT_TAG
            if (showPattern == ShowPattern.CURRENT_ACTIVITY) {
                val activity = context as? Activity
                if (activity == null) {
                    callbacks.createResult?.invoke(false, "An activity float needs an activity context", null)
                    return
                }
                if (getFloatView(activity, key) != null) {
                    callbacks.createResult?.invoke(false, "Tag $key is already showing", null)
                    return
                }
                val content = activity.findViewById<ViewGroup>(android.R.id.content)
                val floatingView = FloatingView(activity)
                location?.let { config.gravity = Gravity.TOP or Gravity.START; config.offsetPair = it }
                floatingView.config = config
                val view = LayoutInflater.from(activity).inflate(layoutId, floatingView, false)
                floatingView.addView(view)
                content.addView(floatingView, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                activityFloats.getOrPut(activity) { mutableMapOf() }[key] = FloatRecord(floatingView, callbacks)
                created(view)
            } else {
                // Without the overlay permission this stub only reports failure, whereas
                // EasyFloat, given an activity, first asks for the permission.
                if (!PermissionUtils.checkPermission(context)) {
                    callbacks.createResult?.invoke(false, "No permission to draw over other apps", null)
                    return
                }
                if (appFloats.containsKey(key)) {
                    callbacks.createResult?.invoke(false, "Tag $key is already showing", null)
                    return
                }
                val appContext = context.applicationContext
                // App floats here are plain window views with no touch handling, so dragEnable and
                // sidePattern have no effect on them, unlike EasyFloat, whose app floats can be
                // dragged.
                val view = LayoutInflater.from(context).inflate(layoutId, null)
                val params = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
                ).apply {
                    val place = location ?: config.offsetPair
                    gravity = if (location != null) Gravity.TOP or Gravity.START else config.gravity
                    x = place.first
                    y = place.second
                }
                windowManager(appContext).addView(view, params)
                appFloats[key] = FloatRecord(view, callbacks)
                created(view)
            }
        }

        private fun created(view: View) {
            invokeView?.invoke(view)
            callbacks.createResult?.invoke(true, null, view)
            callbacks.show?.invoke(view)
        }
    }

    companion object {
        private const val DEFAULT_TAG = "default"
        private val activityFloats = java.util.WeakHashMap<Activity, MutableMap<String, FloatRecord>>()
        private val appFloats = mutableMapOf<String, FloatRecord>()

        private fun windowManager(context: Context) =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        @JvmStatic
        fun with(context: Context) = Builder(context)

        @JvmStatic
        fun getFloatView(activity: Activity, tag: String? = null): View? =
            activityFloats[activity]?.get(tag ?: DEFAULT_TAG)?.root

        @JvmStatic
        fun show(activity: Activity, tag: String? = null) {
            activityFloats[activity]?.get(tag ?: DEFAULT_TAG)?.let { showRecord(it) }
        }

        @JvmStatic
        fun hide(activity: Activity, tag: String? = null) {
            getFloatView(activity, tag)?.visibility = View.GONE
        }

        @JvmStatic
        fun dismiss(activity: Activity, tag: String? = null) {
            val floats = activityFloats[activity] ?: return
            floats.remove(tag ?: DEFAULT_TAG)?.let { (it.root.parent as? ViewGroup)?.removeView(it.root) }
            if (floats.isEmpty()) {
                activityFloats.remove(activity)
            }
        }

        @JvmStatic
        fun getAppFloatView(tag: String? = null): View? = appFloats[tag ?: DEFAULT_TAG]?.root

        @JvmStatic
        fun showAppFloat(tag: String? = null) {
            appFloats[tag ?: DEFAULT_TAG]?.let { showRecord(it) }
        }

        @JvmStatic
        fun hideAppFloat(tag: String? = null) {
            getAppFloatView(tag)?.visibility = View.GONE
        }

        @JvmStatic
        fun dismissAppFloat(tag: String? = null) {
            appFloats.remove(tag ?: DEFAULT_TAG)?.let { windowManager(it.root.context.applicationContext).removeView(it.root) }
        }

        private fun showRecord(record: FloatRecord) {
            record.root.visibility = View.VISIBLE
            val content = (record.root as? FloatingView)?.getChildAt(0) ?: record.root
            record.callbacks.show?.invoke(content)
        }
    }
}
