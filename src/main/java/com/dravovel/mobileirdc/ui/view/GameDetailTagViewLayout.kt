/*
 * Lays tags out in one horizontal row of small text views, with a separator dot after every tag
 * except the last. Tag objects get click handling that passes the index and tag to a registered
 * listener and reports the click to the analytics helper. Plain strings get a darker colour and no
 * click handling. The listener is held until the view leaves the window.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.GameTag
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.wrap_content

class GameDetailTagViewLayout(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        layout_width = wrap_content
        layout_height = wrap_content
        orientation = HORIZONTAL
    }

    /**
     * Only appends, so views already in the row are kept and a second call adds its tags after the
     * first set. For [A, B, C] the texts are "A・", "B・" and "C"; an empty list adds nothing.
     */
    fun setTags(tagList: List<GameTag>) {
        tagList.forEachIndexed { index, tag ->
            addView(
                TextView(context).apply {
                    layout_width = wrap_content
                    layout_height = wrap_content

                    setTextColor(ContextCompat.getColor(context, R.color.color_65_white))
                    textSize = 10f
                    typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
                    if (index != tagList.size - 1) {
                        text = "${tag.name}・"
                    } else {
                        text = tag.name
                    }

                    // The listener is read at click time, so one set after setTags still receives
                    // clicks; once it is null, the click is only tracked.
                    setOnClickListener {
                        onItemTagClickListener?.onItemTagClick(index, tag)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            )
        }
    }

    fun setTagTexts(tagList: List<String>) {
        tagList.forEachIndexed { index, tag ->
            addView(
                TextView(context).apply {
                    layout_width = wrap_content
                    layout_height = wrap_content

                    setTextColor(ContextCompat.getColor(context, R.color.color_525252))
                    textSize = 10f
                    typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
                    if (index != tagList.size - 1) {
                        text = "${tag}・"
                    } else {
                        text = tag
                    }
                }
            )
        }
    }

    // 从窗口分离时清除监听器引用
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // From here on, clicks reach no listener until setOnItemTagClickListener is called again.
        onItemTagClickListener = null
    }

    interface OnItemTagClickListener {
        fun onItemTagClick(position: Int, tag: GameTag)
    }

    private var onItemTagClickListener: OnItemTagClickListener? = null

    fun setOnItemTagClickListener(onItemTagClickListener: OnItemTagClickListener) {
        this.onItemTagClickListener = onItemTagClickListener
    }


}
