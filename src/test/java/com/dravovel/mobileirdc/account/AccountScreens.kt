package com.dravovel.mobileirdc.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import org.robolectric.shadows.ShadowToast

/** The account tests' ways in: the user-centre tab, and the text of the latest toast. */
object AccountScreens {

    /** Opens the user-centre tab and waits for its menu; the screen's root, where its dialogs show too. */
    fun userCenter(main: MainActivity): View {
        TestFlow.userCentre(main)
        return main.window.decorView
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
