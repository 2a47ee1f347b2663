package com.dravovel.mobileirdc.pay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.data.model.bean.UserCenterMenu
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import org.robolectric.Shadows.shadowOf

/** The pay part's steps from the main screen: the user-centre tab, its menu entries, a page's JS bridge. */
object PayFlow {

    fun userCenter(main: MainActivity): UserCenterFragment {
        val nav = main.findViewById<ViewGroup>(R.id.main_nav_bar)
        TestFlow.settle { nav.childCount > 2 }
        nav.getChildAt(2).performClick()
        val centre = main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().single()
        TestFlow.settle { (centre.view?.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.itemCount ?: 0) > 0 }
        return centre
    }

    /** Taps the user-centre menu entry of [type] as the user does. */
    fun openMenu(main: MainActivity, type: String) {
        val list = userCenter(main).requireView().findViewById<RecyclerView>(R.id.rv_list)
        val position = (list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as UserCenterMenu).type == type }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The text of the latest toast (the app's toasts show it in their own view). */
    fun toast(): String? {
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        val view = toast.view
        val text = if (view is android.widget.TextView) view.text else view?.findViewById<android.widget.TextView>(android.R.id.message)?.text
        return (text ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast())?.toString()
    }

    /** The object that a web page of [page] reaches as window.android. */
    fun jsBridge(page: Activity): Any = shadowOf(webView(page.window.decorView)!!).getJavascriptInterface("android")

    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }
}
