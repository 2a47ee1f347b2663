/*
 * Shows the text given to the constructor in a bubble popup attached to an anchor, on a
 * semi-transparent black background, and closes when the text is tapped; it also caches child
 * views looked up by id.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.core.BubbleAttachPopupView

class RttTipsPop(context: Context,private val noticeInfo: String) : BubbleAttachPopupView(context) {

    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun getImplLayoutId(): Int {
        return R.layout.view_rtt_tips_pop
    }

    override fun initPopupContent() {
        super.initPopupContent()
        setBubbleBgColor(Color.parseColor("#CC000000"))
        val tipsInfo = findViewById<TextView>(R.id.tips_info)
        tipsInfo.text = noticeInfo
        tipsInfo.setOnClickListener { dismiss() }
    }

    /**
     * 清除缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(viewId: Int): View? {
        // A cached view is returned first; otherwise the view is looked up and cached only if
        // found, so a missing id is searched again on every call.
        return viewCache[viewId] ?: findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }
    }
}
