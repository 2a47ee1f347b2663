/*
 * Checks SMS-code login from the main screen's login dialog after a fresh install, judging success
 * and failure by whether Config holds a token.
 */
package com.dravovel.mobileirdc.account

import android.view.View
import android.widget.EditText
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.data.common.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in by phone and SMS code from the main screen's login dialog. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun theSentCodeLogsIn() {
        // Signing in with the code the backend sent must leave a non-empty token in Config.
        TestFlow.signIn(TestFlow.toMainScreen(), "13800000001")
        assertTrue(Config.getToken().isNotEmpty())
    }

    @Test
    fun aWrongCodeShowsTheErrorAndLogsNoOneIn() {
        val main = TestFlow.toMainScreen()
        main.showLoginDialog()
        val root = main.window.decorView
        // The phone field is looked up only once the dialog has shown it.
        TestFlow.settle { root.findViewById<View>(R.id.tf_phone_number)?.isShown == true }
        root.findViewById<EditText>(R.id.tf_phone_number).setText("13800000002")
        TestFlow.tap(root.findViewById<View>(R.id.txt_get_auth_code))
        TestFlow.settle { TestBackend.server.lastSmsCode("13800000002") != null }
        // Picks a code that differs from the one sent: 111111 when the sent code is 000000, and
        // 000000 otherwise.
        val wrong = if (TestBackend.server.lastSmsCode("13800000002") == "000000") "111111" else "000000"
        root.findViewById<EditText>(R.id.tf_auth_code).setText(wrong)
        TestFlow.tap(root.findViewById<View>(R.id.txt_bind_confirm))
        TestFlow.settle { TestFlow.toast() == "验证码错误" }
        assertEquals("验证码错误", TestFlow.toast())
        assertTrue(Config.getToken().isEmpty())
    }
}
