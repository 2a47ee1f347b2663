/*
 * Builds in code a ConstraintLayout that stacks a title row above a Banner, setting sizes and
 * constraints with the customlayout extension properties. The title row's id comes from
 * viewId(titleLayoutId), and the banner is constrained below it through the same string, so the
 * two must stay equal. Property initializers create both children before init adds them, title
 * first. Callers fill the public banner directly and reach the title row only through the
 * forwarding setters.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple10ItemBinderBannerAdapter
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.parent_id
import com.timmy.customlayout.wrap_content
import com.timmy.customlayout.viewId
import com.youth.banner.Banner
import me.jessyan.autosize.utils.AutoSizeUtils

class CloudGameMultiple10ItemBinderLayout(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val titleLayoutId = "titleLayout"

    private val titleLayout: CloudGameItemTitleLayout = CloudGameItemTitleLayout(context).apply {
        id = viewId(titleLayoutId)
        layout_width = match_parent
        layout_height = 60
        top_toTopOf = parent_id
        start_toStartOf = parent_id
        end_toEndOf = parent_id
    }

    val banner = Banner<SpareadRecordListData.SpareadRecord, CloudGameMultiple10ItemBinderBannerAdapter>(context).apply {
        // The banner's height is fixed at 256dp, converted by AutoSizeUtils, while the parent is
        // wrap_content, so the item's height is the title row plus this banner.
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(context, 256f))
        // the banner sits directly below the title layout
        top_toBottomOf = titleLayoutId
        start_toStartOf = parent_id
        end_toEndOf = parent_id
    }

    init {
        layout_width = match_parent
        layout_height = wrap_content

        titleLayout.setTitleImage(R.mipmap.img_home_item_icon_2)

        addView(titleLayout)

        addView(banner)

    }

    fun setMoreConstraintLayoutClickListener(clickListener: View.OnClickListener) {
        titleLayout.setMoreConstraintLayoutClickListener(clickListener)
    }

    fun setTitleText(titleText: String) {
        titleLayout.setTitle(titleText)
    }

    /**
     * Applies the visibility to the whole title row, image included, not just its text.
     */
    fun setTitleTextVisibility(visibility: Int) {
        titleLayout.visibility = visibility
    }

}
