package com.dravovel.mobileirdc.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow

/** The way to this part's screens: the user-centre tab of the main screen and its menu entries. */
object SettingsFlow {

    /** From the start, signed in, to the user-centre tab, then a click on its menu entry of [type]; the activity that it starts. */
    fun <T : Activity> openUserCentreEntry(type: String, next: Class<T>): T {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        TestFlow.openUserCentreEntry(main, type)
        return TestFlow.follow(main, next)
    }

    /** Types [code] into the code-entry view [id] of [activity], as the soft keyboard would. */
    fun typeCode(activity: Activity, id: Int, code: String) {
        val layout = activity.findViewById<ViewGroup>(id)
        val cells = layout.getChildAt(0) as ViewGroup
        TestFlow.settle { cells.childCount > 0 }
        (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<EditText>().single().setText(code)
    }

    fun click(activity: Activity, id: Int) = TestFlow.tap(activity.findViewById(id))
}
