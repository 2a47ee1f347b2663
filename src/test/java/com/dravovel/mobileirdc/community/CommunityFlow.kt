package com.dravovel.mobileirdc.community

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.adapter.UserCenterMenuAdapter

/** The way to this part's screens: the user-centre tab of the main screen and its menu entries. */
object CommunityFlow {

    /** The user-centre tab of [main], then a click on its menu entry of [type]; the activity that it starts. */
    fun <T : Activity> openUserCentreEntry(main: MainActivity, type: String, next: Class<T>): T {
        val nav = main.findViewById<ViewGroup>(R.id.main_nav_bar)
        TestFlow.settle { nav.childCount > 2 }
        nav.getChildAt(2).performClick()
        val list = main.findViewById<RecyclerView>(R.id.rv_list)
        var position = -1
        TestFlow.settle {
            position = (list.adapter as UserCenterMenuAdapter).data.indexOfFirst { it.type == type }
            position >= 0
        }
        list.scrollToPosition(position)
        TestFlow.settle { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return TestFlow.follow(main, next)
    }
}
