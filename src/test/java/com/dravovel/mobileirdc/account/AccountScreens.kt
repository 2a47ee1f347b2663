package com.dravovel.mobileirdc.account

import android.view.View
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.main.MainActivity

/** The account tests' way in: the user-centre tab. */
object AccountScreens {

    /** Opens the user-centre tab and waits for its menu; the screen's root, where its dialogs show too. */
    fun userCenter(main: MainActivity): View {
        TestFlow.userCentre(main)
        return main.window.decorView
    }
}
