/*
 * Toggles the start-side drawer of the given DrawerLayout on each click of the view it is attached
 * to.
 */
package com.dravovel.mobileirdc.ui.activity

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * 点击时切换起始侧抽屉的打开/关闭状态
 */
internal class DrawerToggleClickListener(private val drawerLayout: DrawerLayout) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The drawer state is read on every click, so the toggle stays correct after the user
        // swipes the drawer.
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START)
        else
            drawerLayout.openDrawer(Gravity.START)
    }
}
