/*
 * Drives the account pages reached from a signed-in user's system settings. It covers a phone
 * change through code checks of the current number and then the new one, the same first check with
 * a pasted code, and a submitted deletion. Results are checked on the backend's records of sent
 * codes and deletion requests as well as on screen.
 */
package com.dravovel.mobileirdc.account

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.AccountChangeNewPhoneActivity
import com.dravovel.mobileirdc.ui.activity.AccountChangePhoneActivity
import com.dravovel.mobileirdc.ui.activity.AccountManageActivity
import com.dravovel.mobileirdc.ui.activity.CancelAccountSubmitActivity
import com.dravovel.mobileirdc.ui.activity.CancelAccountSubmittedActivity
import com.dravovel.mobileirdc.ui.activity.SystemSettingActivity
import com.dravovel.mobileirdc.ui.view.InputCodeLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Account management from the system settings: a new phone number, and the account's deletion. */
@RunWith(RobolectricTestRunner::class)
class AccountManageTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    /**
     * Signs [phone] in and opens the system settings from the user-centre entry toSystemSetting.
     * Each test uses its own number, which keeps the backend's per-number records apart.
     */
    private fun settings(phone: String): SystemSettingActivity {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main, phone)
        TestFlow.openUserCentreEntry(main, "toSystemSetting")
        return TestFlow.follow(main, SystemSettingActivity::class.java)
    }

    @Test
    fun theNewPhoneGetsACodeAndItsEntryLeadsBackToTheSettings() {
        val settings = settings("13800000005")
        TestFlow.tap(settings.findViewById<View>(R.id.item_account_manage))
        val manage = TestFlow.follow(settings, AccountManageActivity::class.java)
        // The number is masked to its first three and last four digits: 13800000005 shows as
        // 138****0005.
        assertEquals("138****0005", manage.findViewById<android.widget.TextView>(R.id.tv_phone).text.toString())
        // The change control is taken as the third child of the number's parent layout, so
        // reordering that layout moves this tap.
        TestFlow.tap((manage.findViewById<View>(R.id.tv_phone).parent as ViewGroup).getChildAt(2))
        val current = TestFlow.follow(manage, AccountChangePhoneActivity::class.java)
        // While the code's countdown runs, the button that asks for another code waits.
        val retry = current.findViewById<View>(R.id.btn_retry_get_code_account)
        TestFlow.settle { !retry.isEnabled }
        assertFalse(retry.isEnabled)
        // The test expects 123456 to pass the current number's check without reading any sent
        // code.
        enterCode(current, "123456")
        val newPhone = TestFlow.follow(current, AccountChangeNewPhoneActivity::class.java)
        newPhone.findViewById<EditText>(R.id.edit_new_phone).setText("13900000005")
        TestFlow.tap(newPhone.findViewById<View>(R.id.btn_account_get_verification_code))
        val confirm = TestFlow.follow(newPhone, AccountChangePhoneActivity::class.java)
        // This is the last code the backend sent to the new number; the !! fails the test if none
        // was sent.
        val sent = TestBackend.server.lastSmsCode("13900000005")!!
        // A code other than the one sent is refused by the server: the page stays, and tells so.
        enterCode(confirm, "%06d".format((sent.toInt() + 1) % 1_000_000))
        TestFlow.settle { TestFlow.toast() == "验证码错误" }
        assertEquals("验证码错误", TestFlow.toast())
        // No activity was started, so the refused code kept the user on this page.
        assertNull(shadowOf(confirm).nextStartedActivity)
        enterCode(confirm, sent)
        TestFlow.follow(confirm, SystemSettingActivity::class.java)
    }

    /**
     * Pasting sets the whole code in one setText call instead of one character per call, and it
     * must lead on in the same way.
     */
    @Test
    fun aCodePastedWholeFillsTheCellsAndLeadsOn() {
        val settings = settings("13800000007")
        TestFlow.tap(settings.findViewById<View>(R.id.item_account_manage))
        val manage = TestFlow.follow(settings, AccountManageActivity::class.java)
        TestFlow.tap((manage.findViewById<View>(R.id.tv_phone).parent as ViewGroup).getChildAt(2))
        val current = TestFlow.follow(manage, AccountChangePhoneActivity::class.java)
        enterCode(current, "123456", pasted = true)
        TestFlow.follow(current, AccountChangeNewPhoneActivity::class.java)
    }

    @Test
    fun aSubmittedDeletionIsRecordedAndShown() {
        val settings = settings("13800000006")
        TestFlow.tap(settings.findViewById<View>(R.id.cancel_account))
        val submit = TestFlow.follow(settings, CancelAccountSubmitActivity::class.java)
        // The submit button is found by its text; the !! fails the test if nothing shows it.
        TestFlow.tap(TestFlow.withText(submit.window.decorView, submit.getString(R.string.account_cancel_submit))!!)
        TestFlow.follow(submit, CancelAccountSubmittedActivity::class.java)
        assertTrue(TestBackend.server.deletionRequested("13800000006"))
    }

    /** Types [code] digit by digit, or pastes it whole, into the page's code cells once they are laid out. */
    private fun enterCode(page: AccountChangePhoneActivity, code: String, pasted: Boolean = false) {
        val input = page.findViewById<InputCodeLayout>(R.id.account_input_code_layout)
        // This is a lambda, so each call walks the layout again and sees cells added after it was
        // first read.
        val cells = { views(input).filter { it is android.widget.TextView && it !is EditText } }
        TestFlow.settle { cells().size == code.length && cells().all { TestFlow.visible(it) } }
        // Every cell shows inside the window, where the user reads what is typed.
        assertTrue(cells().all { TestFlow.visible(it) })
        val edit = views(input).first { it is EditText } as EditText
        TestFlow.tap(edit)
        // When typed, each setText replaces the whole text with one character, so the layout sees
        // six one-character texts in turn; when pasted, it sees all six at once.
        if (pasted) edit.setText(code) else code.forEach { edit.setText(it.toString()) }
    }

    /**
     * Returns [v] and all its descendants depth first, each parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
