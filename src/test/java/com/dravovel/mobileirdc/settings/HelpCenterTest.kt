/*
 * Signs in and opens the user centre's feedback entry into the help centre. It checks the title of
 * the first FAQ group, then unfolds the group's first question and reads the answer. Finally it
 * follows the contact-us link and taps the page's one card, which must put the app title followed
 * by "游戏" on the clipboard.
 */
package com.dravovel.mobileirdc.settings

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.ContactUsActivity
import com.dravovel.mobileirdc.ui.activity.HelpCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user centre's customer-service entry: the help centre's FAQ, an answer unfolded, then contact us. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun helpCentreShowsServedAnswersAndLeadsToContactUs() {
        val help = SettingsFlow.openUserCentreEntry("toFeedback", HelpCenterActivity::class.java)
        val groups = help.findViewById<RecyclerView>(R.id.faq_recycler_view)
        TestFlow.settle { groups.findViewHolderForAdapterPosition(0) != null }
        val group = groups.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("账号", group.findViewById<TextView>(R.id.tv_title).text)
        val questions = group.findViewById<RecyclerView>(R.id.recyclerView)
        // The inner question list fills after the outer row is bound, so the test waits for it
        // before tapping.
        TestFlow.settle { questions.childCount > 0 }
        TestFlow.tap(questions.getChildAt(0))
        // Unfolding a question adds its answer as the list's second child, and the answer's text
        // is read from that child.
        TestFlow.settle { questions.childCount > 1 }
        assertEquals("打开设置，进入账号管理。",
            questions.getChildAt(1).findViewById<TextView>(R.id.tv_content).text)

        // The contact-us link is found by its string resource's text, not by an id.
        TestFlow.tap(TestFlow.withText(help.window.decorView, help.getString(R.string.account_contact_us))!!)
        val contact = TestFlow.follow(help, ContactUsActivity::class.java)
        val contactPage = contact.findViewById<View>(R.id.toolbar).parent as ViewGroup
        // The contact page's direct children must hold exactly one CardView; single fails the test
        // if there is none or more than one.
        TestFlow.tap((0 until contactPage.childCount).map { contactPage.getChildAt(it) }.single { it is CardView })
        val clip = contact.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertEquals(contact.getString(R.string.app_title) + "游戏", clip.toString())
    }
}
