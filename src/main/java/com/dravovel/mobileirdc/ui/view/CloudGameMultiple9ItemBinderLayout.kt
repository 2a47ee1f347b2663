/*
 * Builds, in code, a constraint layout with a title bar above a RecyclerView, and forwards title
 * and "more" calls to the title bar. Callers fill the list through the public recyclerView.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.parent_id
import com.timmy.customlayout.wrap_content
import com.timmy.customlayout.layoutId
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf

class CloudGameMultiple9ItemBinderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * One string names the title bar: it becomes the bar's id through layoutId and is also the
     * anchor the list constrains against, so both uses must keep the same value.
     */
    private val titleLayoutName = "titleLayout"
    private val titleLayout: CloudGameItemTitleLayout
    val recyclerView: RecyclerView

    init {
        titleLayout = CloudGameItemTitleLayout(context).apply {
            id = titleLayoutName.layoutId
            layout_width = match_parent
            layout_height = 60
            top_toTopOf = parent_id
            start_toStartOf = parent_id
            end_toEndOf = parent_id
        }
        // The list sits directly below the title bar
        recyclerView = RecyclerView(context).apply {
            layout_width = match_parent
            layout_height = wrap_content
            top_toBottomOf = titleLayoutName
            start_toStartOf = parent_id
            end_toEndOf = parent_id
        }

        // The container matches its parent's width and wraps its height, so it grows with the list
        // below the title.
        layout_width = match_parent
        layout_height = wrap_content

        addView(titleLayout)
        addView(recyclerView)
    }

    /**
     * 设置标题文案
     */
    fun setTitleText(titleText: String) {
        titleLayout.setTitle(titleText)
    }

    /**
     * Hides only the "more" area and its text; the title itself stays shown.
     */
    fun hideMoreViews() {
        this.titleLayout.moreConstraintLayout.visibility = View.GONE
        this.titleLayout.moreTextView.visibility = View.GONE
    }

    fun setMoreConstraintLayoutClickListener(clickListener: View.OnClickListener) {
        titleLayout.setMoreConstraintLayoutClickListener(clickListener)
    }

    /**
     * Applies to the whole title bar, not just its text.
     */
    fun setTitleTextVisibility(visibility: Int) {
        titleLayout.visibility = visibility
    }
}
