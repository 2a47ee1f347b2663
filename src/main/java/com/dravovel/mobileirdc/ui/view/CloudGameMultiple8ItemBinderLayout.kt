/*
 * Builds a fixed-height view in code, with a title row across the top and a banner filling the
 * space beneath it, placed by ConstraintLayout rules set through property extensions. The banner
 * is public so callers can attach its adapter and data. Hiding the title lets the banner take its
 * place.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple8ItemBinderBannerAdapter
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.parent_id
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.toLayoutId
import com.youth.banner.Banner

class CloudGameMultiple8ItemBinderLayout(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val titleLayoutName: String = "titleLayout"
    private val bannerIdName: String = "banner_id"
    private val titleLayout = CloudGameItemTitleLayout(context).apply {
        id = "titleLayout".toLayoutId()
        layout_width = match_parent
        layout_height = 60
        top_toTopOf = parent_id
        start_toStartOf = parent_id
        end_toEndOf = parent_id
    }

    val banner = Banner<Any, CloudGameMultiple8ItemBinderBannerAdapter>(context).apply {
        id = "banner_id".toLayoutId()
        layout_width = match_parent
        layout_height = match_parent
        // Must match the string given to the title's id, since the banner is anchored to the title
        // by that name.
        top_toBottomOf = "titleLayout"
        start_toStartOf = parent_id
        end_toEndOf = parent_id
    }

    init {
        layout_width = match_parent
        layout_height = 343
        addView(titleLayout)
        addView(banner)
    }

    /**
     * 隐藏标题
     */
    fun hideTitleLayout() {
        // ConstraintLayout collapses a GONE view to a point, so the banner's top then meets the
        // parent's top and it grows into the freed height.
        titleLayout.visibility = View.GONE
    }
}
