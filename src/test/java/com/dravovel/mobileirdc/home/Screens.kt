package com.dravovel.mobileirdc.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.adapter.CloudGameAdapter
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** What the user sees: the texts of the shown, laid-out text views under [v]. */
fun shownTexts(v: View): List<String> = when {
    !v.isShown || v.width == 0 -> emptyList()
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
    else -> emptyList()
}

fun drawn(v: View, text: String) = text in shownTexts(v)

/** Taps the shown text as a user does: the nearest clickable view that holds it. */
fun tap(root: View, text: String) {
    var v: View? = find(root, text)
    while (v != null && !v.isClickable) v = v.parent as? View
    // The user scrolls until the view is on screen.
    v!!.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
    TestFlow.tap(v)
}

private fun find(v: View, text: String): View? = when {
    !v.isShown -> null
    v is TextView && v.text.toString() == text -> v
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
    else -> null
}

/** The home tab's pager once the main screen has built it. */
fun homePager(main: MainActivity): View {
    TestFlow.settle { main.findViewById<View>(R.id.view_pager) != null }
    return main.findViewById(R.id.view_pager)
}

/** The home tab's first list, once it holds the banner and the four other served modules: the user opens its category "Hot". */
fun homeModules(pager: View): RecyclerView {
    TestFlow.settle { find(pager.rootView.findViewById(R.id.magic_indicator), "Hot") != null }
    tap(pager.rootView.findViewById(R.id.magic_indicator), "Hot")
    val first = { lists(pager).firstOrNull { TestFlow.visible(it) && ((it.adapter as? CloudGameAdapter)?.data?.size ?: 0) >= 4 } }
    // The pager scrolls to the page frame by frame, as the screen draws them.
    TestFlow.settle { pager.computeScroll(); first() != null }
    return first()!!
}

/** Scrolls [list] row by row as far as [until] lets it, and returns every text seen on the way. */
fun scrollThrough(list: RecyclerView, root: View, until: (Set<String>) -> Boolean = { false }): Set<String> {
    val seen = mutableSetOf<String>()
    for (position in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(position)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        seen += shownTexts(root)
        if (until(seen)) break
    }
    return seen
}

private fun lists(v: View): List<RecyclerView> = when (v) {
    is RecyclerView -> if (v.isShown) listOf(v) else emptyList()
    is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
    else -> emptyList()
}
