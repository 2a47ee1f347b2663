/*
 * A bubble popup attached to an anchor view that shows one notice string. initPopupContent paints
 * the bubble white with a grey shadow and a white border, records the arrow width, fills the text
 * and makes a tap close the popup.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.BubbleLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class GameSourcePop : BubbleAttachPopupView {
    /**
     * Public, and stays 0 until initPopupContent has run on a BubbleLayout content view.
     */
    var arrowWidth = 0
    private val noticeInfo: String

    constructor(context: Context, noticeInfo: String) : super(context) {
        this.noticeInfo = noticeInfo
    }

    override fun initPopupContent() {
        super.initPopupContent()
        setBubbleBgColor(context.getColor(R.color.white))
        val popupContentView = popupContentView

        // The styling and the arrow width apply only when the content view is a BubbleLayout.
        // Otherwise only the background colour and the text are set.
        if (popupContentView is BubbleLayout) {
            popupContentView.setShadowColor(Color.parseColor("#ffcdcdcd"))
            popupContentView.setBubbleBorderColor(context.getColor(R.color.white))
            // The shadow offset and radius are converted from dp to pixels, so they scale with
            // screen density.
            popupContentView.setShadowY(XPopupUtils.dp2px(context, 4f))
            popupContentView.setShadowRadius(XPopupUtils.dp2px(context, 7f))
            arrowWidth = popupContentView.getLookWidth()
        }
        findViewById<TextView>(R.id.source_info).apply {
            text = noticeInfo
            // Tapping the notice runs dismiss and tracks the click.
            setOnClickListener { onSourceClick(it) }
        }
    }

    @SensorsDataInstrumented
    private fun onSourceClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
