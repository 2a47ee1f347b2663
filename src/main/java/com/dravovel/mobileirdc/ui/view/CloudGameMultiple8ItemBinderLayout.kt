package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple8ItemBinderBannerAdapter
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.o00O0oo
import com.timmy.customlayout.o00OOO0O
import com.timmy.customlayout.o0O0OO0O
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.youth.banner.Banner

/**
 * Fixed-size block of a title row with a banner filling the space below it.
 */
class CloudGameMultiple8ItemBinderLayout(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val titleLayoutName: String = "titleLayout"
    private val bannerIdName: String = "banner_id"
    private val titleLayout = CloudGameItemTitleLayout(context).apply {
        id = "titleLayout".o0O0OO0O()
        layout_width = o00O0oo
        layout_height = 60
        top_toTopOf = o00OOO0O
        start_toStartOf = o00OOO0O
        end_toEndOf = o00OOO0O
    }

    val banner = Banner<Any, CloudGameMultiple8ItemBinderBannerAdapter>(context).apply {
        id = "banner_id".o0O0OO0O()
        layout_width = o00O0oo
        layout_height = o00O0oo
        // This refers to the title by the same string it is given as its id, so the two strings
        // must stay identical.
        top_toBottomOf = "titleLayout"
        start_toStartOf = o00OOO0O
        end_toEndOf = o00OOO0O
    }

    init {
        layout_width = o00O0oo
        // The 343 height covers the 60-high title plus the banner below it.
        layout_height = 343
        addView(titleLayout)
        addView(banner)
    }

    /**
     * 隐藏标题
     */
    fun hideTitleLayout() {
        // GONE rather than INVISIBLE, so the banner, constrained below the title, moves up into
        // its space while the block height stays 343.
        titleLayout.visibility = View.GONE
    }
}
