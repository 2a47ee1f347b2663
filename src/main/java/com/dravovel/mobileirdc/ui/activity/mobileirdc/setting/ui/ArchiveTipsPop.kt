/*
 * Shows a popup anchored to another view that displays the given notice text in tips_info. Tapping
 * that text dismisses the popup.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import android.content.Context
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.core.AttachPopupView

class ArchiveTipsPop(context: Context, private val noticeInfo: String) : AttachPopupView(context) {


    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tips_info).apply {
            text = noticeInfo
            setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * This layout must contain the tips_info TextView that onCreate looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.view_archive_tips_pop
    }


}
