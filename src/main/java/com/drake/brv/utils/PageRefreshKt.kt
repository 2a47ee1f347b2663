/*
 * Wraps an attached View in a PageRefreshLayout placed in the same slot of its parent, then starts
 * a refresh; wrapPageRefresh only forwards here.
 */
package com.drake.brv.utils

import android.view.View
import android.view.ViewGroup
import com.drake.brv.PageRefreshLayout

@Deprecated(
    message = "命名规范, 本方法将在未来废弃建议立即替换",
    replaceWith = ReplaceWith(
        "pageCreate(loadMoreEnabled, stateEnabled)"
    )
)
fun View.wrapPageRefresh(
    loadMoreEnabled: Boolean = true,
    stateEnabled: Boolean = true
): PageRefreshLayout {
    return pageCreate(loadMoreEnabled, stateEnabled)
}

fun View.pageCreate(
    loadMoreEnabled: Boolean = true,
    stateEnabled: Boolean = true
): PageRefreshLayout {
    val pageRefreshLayout = PageRefreshLayout(context)
    // The view needs a ViewGroup parent, or this cast throws.
    val viewGroup = parent as ViewGroup
    pageRefreshLayout.id = id
    // Read before removal so the wrapper takes the view's exact index and layout params.
    val index = viewGroup.indexOfChild(this)
    val layoutParams = layoutParams
    viewGroup.removeView(this)
    pageRefreshLayout.addContentView(this)
    viewGroup.addView(pageRefreshLayout, index, layoutParams)
    pageRefreshLayout.setEnableLoadMore(loadMoreEnabled)
    pageRefreshLayout.setStateEnabled(stateEnabled)
    pageRefreshLayout.autoRefresh()
    return pageRefreshLayout
}
