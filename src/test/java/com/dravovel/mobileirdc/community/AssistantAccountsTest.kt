/*
 * Walks the assistant-account pages from the main screen through system settings to the management
 * list, then to the edit page. The test adds one account, renames it, and runs the delete
 * confirmation twice, first cancelling and then confirming. Each step is checked against the list,
 * which shownAccounts reads from the bound rows. The order matters: the edit and delete taps use
 * adapter position 0, which is the single account added first.
 */
package com.dravovel.mobileirdc.community

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.SystemSettingActivity
import com.dravovel.mobileirdc.ui.activity.assistant.ui.AssistantManagementActivity
import com.dravovel.mobileirdc.ui.activity.assistant.ui.EditAccountNumberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Assistant accounts from the system settings: one is added, edited, then deleted. */
@RunWith(RobolectricTestRunner::class)
class AssistantAccountsTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun accountIsAddedEditedAndDeleted() {
        val main = TestFlow.toMainScreen()
        TestFlow.openUserCentreEntry(main, "toSystemSetting")
        val settings = TestFlow.follow(main, SystemSettingActivity::class.java)
        TestFlow.tap(settings.findViewById<View>(R.id.item_assistant))
        val manage = TestFlow.follow(settings, AssistantManagementActivity::class.java)
        // The list is kept so that each later step can read it through shownAccounts and
        // itemCount.
        val list = manage.findViewById<RecyclerView>(R.id.games_rv)

        TestFlow.tap(manage.findViewById<View>(R.id.add_account))
        // save returns only once the edit page is finishing, so the next settle reads the
        // management list.
        save(TestFlow.follow(manage, EditAccountNumberActivity::class.java), "player-one")
        TestFlow.settle { shownAccounts(list) == listOf("player-one") }
        assertEquals(listOf("player-one"), shownAccounts(list))

        // Position 0 is the only row, the account added just above.
        TestFlow.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.assistant_edit))
        save(TestFlow.follow(manage, EditAccountNumberActivity::class.java), "player-two")
        TestFlow.settle { shownAccounts(list) == listOf("player-two") }
        assertEquals(listOf("player-two"), shownAccounts(list))

        // The delete confirmation: cancel keeps the account, confirm deletes it.
        for (choice in listOf(R.id.game_delete_cancel, R.id.game_delete_confirm)) {
            // The dialog shown before the tap is recorded, so the settle below waits for a new
            // dialog rather than taking the one from the previous pass.
            val earlier = ShadowDialog.getLatestDialog()
            TestFlow.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.assistant_delete))
            TestFlow.settle { ShadowDialog.getLatestDialog().let { it != earlier && it?.findViewById<View>(choice) != null } }
            val confirm = ShadowDialog.getLatestDialog()
            TestFlow.tap(confirm.findViewById<View>(choice))
            // On the cancel pass the account stays listed; only the confirm pass removes it, which
            // the itemCount check after the loop relies on.
            TestFlow.settle { !confirm.isShowing }
            assertFalse(confirm.isShowing)
        }
        TestFlow.settle { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        // The page's back arrow leaves it.
        TestFlow.tap(manage.findViewById<View>(R.id.back))
        // isFinishing is read right after the tap, with no settle.
        assertTrue(manage.isFinishing)
    }

    /** Picks the first of the user's games, types [account] and a password, and saves. */
    private fun save(edit: EditAccountNumberActivity, account: String) {
        // The same before-and-after trick as the delete loop, applied to the game picker.
        val earlier = ShadowDialog.getLatestDialog()
        TestFlow.tap(edit.findViewById<View>(R.id.layout_game_select))
        // The wait requires an AlertDialog whose list has at least one item, so the click on item
        // 0 below has a row to pick.
        TestFlow.settle { ShadowDialog.getLatestDialog().let { it != earlier && it is AlertDialog && it.listView.count > 0 } }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        edit.findViewById<EditText>(R.id.account_input).setText(account)
        edit.findViewById<EditText>(R.id.password_input).setText("secret")
        TestFlow.tap(edit.findViewById<View>(R.id.save_button))
        // The method waits for the page to finish, so callers continue on the management page.
        TestFlow.settle { edit.isFinishing }
    }

    /**
     * mapNotNull skips positions whose view holder is not bound, so the result can be shorter than
     * itemCount. Element 1 of texts is the account; a row reading ["game name", "player-one"]
     * gives "player-one".
     */
    private fun shownAccounts(list: RecyclerView): List<String> =
        (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) }
            .map { texts(it.itemView)[1] }

    /** The texts of [v]'s text views in order: the game's name, then the account. */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
}
