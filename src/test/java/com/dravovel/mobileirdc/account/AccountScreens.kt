package com.dravovel.mobileirdc.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.data.model.bean.UserCenterMenu
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import org.robolectric.shadows.ShadowToast

/** The account tests' ways in: the user-centre tab, its menu, and the text of the latest toast. */
object AccountScreens {

    /** Opens the user-centre tab (the last one) and waits for its menu. */
    fun userCenter(main: MainActivity): View {
        val nav = main.findViewById<ViewGroup>(R.id.main_nav_bar)
        TestFlow.settle { nav.childCount > 2 }
        nav.getChildAt(2).performClick()
        TestFlow.settle { main.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.itemCount ?: 0 > 0 }
        return main.window.decorView
    }

    /** Clicks the user-centre menu entry of [type] as the list would. */
    fun clickMenu(main: MainActivity, type: String) {
        val list = main.findViewById<RecyclerView>(R.id.rv_list)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<UserCenterMenu, *>
        val position = adapter.data.indexOfFirst { it.type == type }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, position)
    }

    fun toast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }
            ?: (toast.view as? TextView)?.text?.toString()
            ?: (toast.view as? ViewGroup)?.let { group -> texts(group).firstOrNull() }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
