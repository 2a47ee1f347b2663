/*
 * Caps a RecyclerView's height at a maximum read from the MaxHeightRecyclerView styleable. When
 * that maximum is positive, onMeasure swaps the parent's height spec for an AT_MOST spec of that
 * size before normal measuring. It also keeps a per-id cache of views found with findViewById,
 * which stays until clearViewCache is called.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.conponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R

class MaxHeightRecyclerView : RecyclerView {
    private var maxHeight = 0
    private val viewCache = mutableMapOf<Int, View>()
    // 清空缓存的方法
    fun clearViewCache() {
        viewCache.clear()
    }

    // 获取缓存视图的方法
    fun getCachedView(id: Int): View? {
        // A cached view is returned first; a miss searches the hierarchy, and a null result is not
        // stored, so a missing id is searched again on every call.
        return viewCache[id] ?: run {
            val view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
            view
        }
    }

    /**
     * No attributes are read here, so maxHeight stays 0 and onMeasure passes the parent's spec
     * through unchanged.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val styledAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // Index 0 is the styleable's first attribute; match_parent or wrap_content come back
        // negative and, like the default 0, turn the cap off.
        maxHeight = styledAttrs.getLayoutDimension(0, maxHeight)
        styledAttrs.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        // 只有在限制了最大高度时才处理
        val maxHeight = maxHeight
        if (maxHeight > 0) {
            // The parent's mode is dropped. For example, with maxHeight 300 and a parent spec of
            // EXACTLY 800, the spec becomes AT_MOST 300: 200 of content measures 200, and longer
            // content stops at 300 and scrolls.
            heightSpec =
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, heightSpec)
    }
}
