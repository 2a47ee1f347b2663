/*
 * Drives teenager mode through its screens from the system settings. The first test sets a
 * password, which switches the mode on. It then changes the password through the old-then-new code
 * screen, and checks that only the new password switches the mode off. The second test resets a
 * forgotten password with the SMS code that the test backend recorded, and checks that the reset
 * screen finishes once the mode screen opens. Each password screen's result reaches the mode
 * screen only through returnResult, which delivers it and then idles the main looper.
 */
package com.dravovel.mobileirdc.settings

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.SystemSettingActivity
import com.dravovel.mobileirdc.ui.activity.teenagers.ChangeTeenagersPasswordActivity
import com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersActivity
import com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersPasswordActivity
import com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersVerificationCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Teenager mode from the system settings: set its password, verify it to switch, change it. */
@RunWith(RobolectricTestRunner::class)
class TeenagersModeTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun setVerifyAndChangeThePassword() {
        val settings = SettingsFlow.openUserCentreEntry("toSystemSetting", SystemSettingActivity::class.java)
        // Before any password is set, the settings row shows the mode as off.
        assertEquals("未开启", settings.findViewById<TextView>(R.id.tv_teenagers_state).text)
        SettingsFlow.click(settings, R.id.system_settings_teenagers_cd)
        val teenagers = TestFlow.follow(settings, TeenagersActivity::class.java)
        val state = teenagers.findViewById<TextView>(R.id.tv_teenagers_state)

        // The first password entered is set, and it switches the mode on.
        switchWith(teenagers, "1234")
        // The state text is read only after returnResult has delivered the password screen's
        // result to the mode screen.
        assertEquals("青少年模式已开启", state.text)

        // Changing it asks for the old password first; a wrong one is refused.
        SettingsFlow.click(teenagers, R.id.button_change_password)
        val change = TestFlow.follow(teenagers, ChangeTeenagersPasswordActivity::class.java)
        val title = change.findViewById<TextView>(R.id.tv_title)
        // A wrong old password leaves the change screen on its first step, so the title does not
        // move on to the confirm prompt.
        SettingsFlow.typeCode(change, R.id.input_code_layout, "0000")
        assertNotEquals("请确认密码", title.text)
        SettingsFlow.typeCode(change, R.id.input_code_layout, "1234")
        // Only the correct old password moves the title on to the confirm step.
        assertEquals("请确认密码", title.text)
        // The code entered at the confirm step becomes the new password, and the change screen's
        // result is then handed back.
        SettingsFlow.typeCode(change, R.id.input_code_layout, "5678")
        returnResult(change, teenagers)

        // Only the new password verifies, and switches the mode off.
        val verify = switchWith(teenagers, "1234")
        // The old password is refused: the screen stays open, so switchWith hands back no result
        // and the mode stays on.
        assertFalse(verify.isFinishing)
        switchWith(teenagers, "5678")
        assertEquals("青少年模式未开启", state.text)
    }

    @Test
    fun aForgottenPasswordIsResetWithAnSmsCodeAndTheResetScreenCloses() {
        val settings = SettingsFlow.openUserCentreEntry("toSystemSetting", SystemSettingActivity::class.java)
        SettingsFlow.click(settings, R.id.system_settings_teenagers_cd)
        val teenagers = TestFlow.follow(settings, TeenagersActivity::class.java)
        SettingsFlow.click(teenagers, R.id.button_open_teenagers)
        val password = TestFlow.follow(teenagers, TeenagersPasswordActivity::class.java)
        SettingsFlow.click(password, R.id.tv_forget_password)
        val verify = TestFlow.follow(password, TeenagersVerificationCodeActivity::class.java)
        TestFlow.tap(TestFlow.withText(verify.window.decorView, verify.getString(R.string.teenagers_resend_code))!!)
        // The code is read from what the test backend recorded as sent to this number, once the
        // resend tap has reached it.
        TestFlow.settle { TestBackend.server.lastSmsCode("13800000000") != null }
        verify.findViewById<EditText>(R.id.et_code).setText(TestBackend.server.lastSmsCode("13800000000"))
        TestFlow.tap(TestFlow.withText(verify.window.decorView, verify.getString(R.string.teenagers_submit))!!)

        // The new password opens the mode screen, and the reset screen closes so that back does not return to it.
        val reset = TestFlow.follow(verify, TeenagersPasswordActivity::class.java)
        SettingsFlow.typeCode(reset, R.id.password_view, "4321")
        TestFlow.follow(reset, TeenagersActivity::class.java)
        // The reset screen must be finishing once it has started the mode screen, so that back
        // does not return to it.
        assertTrue(reset.isFinishing)
    }

    /** Opens the password screen from [teenagers], enters [password] and hands its result back. */
    private fun switchWith(teenagers: TeenagersActivity, password: String): Activity {
        SettingsFlow.click(teenagers, R.id.button_open_teenagers)
        val screen = TestFlow.follow(teenagers, TeenagersPasswordActivity::class.java)
        SettingsFlow.typeCode(screen, R.id.password_view, password)
        // Only a screen that finished after the password was entered hands back its result; a
        // refused screen stays open and is returned as it is for the caller to check.
        if (screen.isFinishing) returnResult(screen, teenagers)
        return screen
    }

    private fun returnResult(from: Activity, to: Activity) {
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        // Idling the main looper runs the work that the result posted, so the screen's state text
        // is up to date before the checks that follow.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
