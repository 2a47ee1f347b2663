/*
 * Manages two queue-position bubbles through EasyFloat. One is bound to a single activity, and the
 * other is app-level and can outlive it. Both inflate the same layout and write into its
 * queue_number TextView, either through the invokers at creation or through updateQueueNumber
 * afterwards. Existence checks by tag decide whether a show call creates a bubble or only reveals
 * one. The position is shared through the "QUEUE_COUNT" cache entry, which the invokers and
 * updateQueueNumber all read.
 */
package com.dravovel.mobileirdc.common.utils

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.widget.TextView

import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.listener.FloatViewCreateListener
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

object FloatViewUtils {

    /**
     * These tags are the only handle to each bubble. The activity tag is looked up per activity,
     * and the background tag is looked up app-wide.
     */
    private const val FLOAT_TAG_BY_ACTIVITY = "float_tag_by_activity"
    private const val FLOAT_TAG_BY_BACKGROUND = "float_by_background"

    /**
     * Each branch does nothing when its bubble was never created, so this method reveals hidden
     * bubbles but never creates one.
     */
    fun showQueueFloat(activity: Activity) {
        // 页面的EasyFloat
        if (EasyFloat.getFloatView(activity, FLOAT_TAG_BY_ACTIVITY) != null) {
            EasyFloat.show(activity, FLOAT_TAG_BY_ACTIVITY)
        }
        // 后台的EasyFloat
        if (EasyFloat.getAppFloatView(FLOAT_TAG_BY_BACKGROUND) != null) {
            EasyFloat.showAppFloat(FLOAT_TAG_BY_BACKGROUND)
        }
    }

    fun hideQueueFloat(activity: Activity) {
        // 页面的EasyFloat
        if (EasyFloat.getFloatView(activity, FLOAT_TAG_BY_ACTIVITY) != null) {
            EasyFloat.hide(activity, FLOAT_TAG_BY_ACTIVITY)
        }
        // 后台的EasyFloat
        if (EasyFloat.getAppFloatView(FLOAT_TAG_BY_BACKGROUND) != null) {
            EasyFloat.hideAppFloat(FLOAT_TAG_BY_BACKGROUND)
        }
    }

    /**
     * 销毁两个类型气泡
     */
    fun dismissQueueFloat(activity: Activity) {
        // 页面的EasyFloat
        if (EasyFloat.getFloatView(activity, FLOAT_TAG_BY_ACTIVITY) != null) {
            EasyFloat.dismiss(activity, FLOAT_TAG_BY_ACTIVITY)
        }
        // 后台的EasyFloat
        if (EasyFloat.getAppFloatView(FLOAT_TAG_BY_BACKGROUND) != null) {
            EasyFloat.dismissAppFloat(FLOAT_TAG_BY_BACKGROUND)
        }
    }

    /**
     * 刷新气泡显示的排队位置
     */
    fun updateQueueNumber(queueNumber: Int = 0, activity: Activity) {
        // 为0时从缓存读取排队位置
        var quNumber = queueNumber
        // Zero means "read the cache", so a real position of 0 also comes from the cache. For
        // example, with 7L cached, updateQueueNumber(activity = a) shows 7. With no entry cached,
        // it shows 0.
        if (queueNumber == 0) {
            quNumber = CacheMemoryStaticUtils.get<Long>("QUEUE_COUNT")?.toInt() ?: 0
        }
        // 页面的EasyFloat
        if (isActivityQueueFloatShowing(activity)) {
            EasyFloat.getFloatView(activity, FLOAT_TAG_BY_ACTIVITY)?.apply {
                findViewById<TextView>(R.id.queue_number)?.apply {
                    text = createQueueText(quNumber)
                }
            }
        }
        // 后台的EasyFloat
        if (isBackgroundQueueFloatShowing()) {
            EasyFloat.getAppFloatView(FLOAT_TAG_BY_BACKGROUND)?.apply {
                findViewById<TextView>(R.id.queue_number)?.apply {
                    text = createQueueText(quNumber)
                }
            }
        }

    }

    /**
     * 气泡显示"排队完成"
     */
    fun refreshQueueNumber(activity: Activity) {
        // 后台的EasyFloat
        EasyFloat.getAppFloatView(FLOAT_TAG_BY_BACKGROUND)?.apply {
            findViewById<TextView>(R.id.queue_number).apply {
                text = createCompletedText()
            }
        }
        // 页面的EasyFloat
        EasyFloat.getFloatView(activity, FLOAT_TAG_BY_ACTIVITY)?.apply {
            findViewById<TextView>(R.id.queue_number).apply {
                text = createCompletedText()
            }
        }
    }

    /**
     * The activity-level check looks only at the given activity, while the app-level check is
     * global.
     */
    fun isQueueFloatShowing(activity: Activity): Boolean {
        return isActivityQueueFloatShowing(activity) || isBackgroundQueueFloatShowing()
    }

    /**
     * 页面气泡是否显示
     */
    fun isActivityQueueFloatShowing(activity: Activity): Boolean {
        // This tests only whether the bubble exists, so a hidden bubble still counts as showing.
        return EasyFloat.getFloatView(activity, FLOAT_TAG_BY_ACTIVITY) != null
    }

    /**
     * 后台气泡
     */
    fun isBackgroundQueueFloatShowing(): Boolean {
        return EasyFloat.getAppFloatView(FLOAT_TAG_BY_BACKGROUND) != null
    }

    fun showActivityQueueFloat(activity: Activity, listener: FloatViewCreateListener?) {
        // If either bubble already exists, it only reveals the activity bubble and returns, so a
        // second bubble is never stacked on top.
        if (isActivityQueueFloatShowing(activity) || isBackgroundQueueFloatShowing()) {
            EasyFloat.show(activity, FLOAT_TAG_BY_ACTIVITY)
            return
        }
        // The bubble docks at the right edge, two thirds of the way down. For a 1920 px screen
        // that is y = 1920 / 1.5 = 1280.
        val screenHeight = ScreenUtils.getAppScreenHeight()
        EasyFloat
            .with(activity)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setGravity(Gravity.END, 0, (screenHeight / 1.5f).toInt())
            .setTag(FLOAT_TAG_BY_ACTIVITY)
            .setLayout(R.layout.layout_float_view, ActivityQueueInvoker(activity))
            .registerCallback {
                // The listener gets the creation result along with this bubble's tag, so one
                // listener can tell the two kinds apart.
                createResult { isCreated, _, _ ->
                    listener?.onFloatViewCreated(isCreated, FLOAT_TAG_BY_ACTIVITY)
                }
                // The number is refreshed from the cache on every show, because the invoker only
                // filled it in at inflation.
                show { updateQueueNumber(activity = activity) }
            }
            .show()
    }

    fun showBackgroundQueueFloat(activity: Activity, listener: FloatViewCreateListener?) {
        if (isActivityQueueFloatShowing(activity) || isBackgroundQueueFloatShowing()) {
            EasyFloat.showAppFloat(FLOAT_TAG_BY_BACKGROUND)
            return
        }
        val screenHeight = ScreenUtils.getAppScreenHeight()
        EasyFloat
            .with(activity)
            .setTag(FLOAT_TAG_BY_BACKGROUND)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setGravity(Gravity.END, 0, (screenHeight / 1.5f).toInt())
            .setLayout(R.layout.layout_float_view, BackgroundQueueInvoker(activity))
            .registerCallback {
                createResult { isCreated, _, _ ->
                    listener?.onFloatViewCreated(isCreated, FLOAT_TAG_BY_BACKGROUND)
                    // If the app-level bubble cannot be created, it falls back to an
                    // activity-bound bubble, and the same listener is told about that one too.
                    if (!isCreated) showActivityQueueFloat(activity, listener)
                }
                show { updateQueueNumber(activity = activity) }
            }
            .show()
    }

    /**
     * This returns the "排队完成" text in red at 10 dp. It replaces the position once queueing ends.
     */
    private fun createCompletedText(): SpannableStringBuilder {
        return SpanUtils()
            .append("排队完成").setForegroundColor(Color.parseColor("#ff0404"))
            .setFontSize(10, true)
            .create()
    }

    /**
     * The number is shown in red between two purple words, all at 10 dp, with 8 spaces on each
     * side. For example, 3 gives "第", 8 spaces, "3", 8 spaces, "位".
     */
    internal fun createQueueText(queueNumber: Int): SpannableStringBuilder {
        return SpanUtils()
            .append("第").setForegroundColor(Color.parseColor("#8653FB"))
            .setFontSize(10, true)
            .appendSpace(8)
            .append(queueNumber.toString()).setForegroundColor(Color.parseColor("#F75853"))
            .setFontSize(10, true)
                .appendSpace(8)
            .append("位").setForegroundColor(Color.parseColor("#8653FB"))
            .setFontSize(10, true)
            .create()
    }

}
