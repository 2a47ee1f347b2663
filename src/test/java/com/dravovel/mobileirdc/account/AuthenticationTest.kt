/*
 * Drives real-name authentication from a signed-in user's system settings, with the result read
 * from toasts, the result dialog and the backend's stored user. authentication() brings a test to
 * the page and waits for its status, and submit() fills the name and ID card and taps submit. One
 * test goes on through the info page and an SMS check of the account phone to change the name.
 */
package com.dravovel.mobileirdc.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.AuthenticationActivity
import com.dravovel.mobileirdc.ui.activity.AuthenticationInfoActivity
import com.dravovel.mobileirdc.ui.activity.AuthenticationPhoneActivity
import com.dravovel.mobileirdc.ui.activity.SystemSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Real-name authentication from the system settings, with the ID card alone or with face verification, and its change. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    /**
     * JUnit runs this even when a test fails, so the face requirement switched on by the face test
     * never carries into the next test.
     */
    @After
    fun identityAlone() = TestBackend.server.requireFace(false)

    private fun authentication(phone: String): AuthenticationActivity {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main, phone)
        TestFlow.openUserCentreEntry(main, "toSystemSetting")
        val settings = TestFlow.follow(main, SystemSettingActivity::class.java)
        TestFlow.tap(settings.findViewById<View>(R.id.system_settings_authentication_cd))
        val page = TestFlow.follow(settings, AuthenticationActivity::class.java)
        // Returns only once appViewModel.authenticationStatus holds a value, so the form is never
        // filled before the page has loaded it.
        TestFlow.settle { page.appViewModel.authenticationStatus.value != null }
        return page
    }

    /**
     * Taps submit once per call; two submits on one page are a second apart, as the tests arrange
     * with idleMainLooper.
     */
    private fun submit(page: AuthenticationActivity, name: String, idCard: String) {
        page.findViewById<EditText>(R.id.authentication_input_name_et).setText(name)
        page.findViewById<EditText>(R.id.authentication_input_card_et).setText(idCard)
        TestFlow.tap(page.findViewById<View>(R.id.authentication_submit_tv))
    }

    @Test
    fun anIdCardIsCheckedByTheBackendAndAValidOneVerifiesTheUser() {
        val page = authentication("13800000007")
        // Both ID cards are eighteen characters long and differ only in the final check character;
        // the backend refuses this one and accepts the next.
        submit(page, "Li Lei", "110105194912310021")
        TestFlow.settle { TestFlow.toast() == "身份证号码有误，请检查后重新输入" }
        assertEquals("身份证号码有误，请检查后重新输入", TestFlow.toast())
        // The submit button takes one click a second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        submit(page, "Li Lei", "11010519491231002X")
        // This is a lambda, so each call looks the dialog's text up again; it gives null until the
        // result dialog is shown.
        val result = { page.window.decorView.findViewById<TextView>(R.id.dialog_authentication_result_tv)?.text?.toString() }
        TestFlow.settle { result() != null }
        assertEquals("身份信息已通过实名认证", result())
        // The backend stored the name from the accepted submission for that phone.
        assertEquals("Li Lei", TestBackend.server.user("13800000007").get("name").asString)
    }

    /** Confirms the success dialog of [page], which opens the real-name info page. */
    private fun confirm(page: AuthenticationActivity): AuthenticationInfoActivity {
        TestFlow.tapWhenShown(page.window.decorView, R.id.dialog_authentication_result_cd)
        return TestFlow.follow(page, AuthenticationInfoActivity::class.java)
    }

    /**
     * After the first authentication is confirmed, the info page asks for an SMS check of the
     * account phone. The code sent to 13800000011 is entered, and the reopened authentication page
     * then takes a new name.
     */
    @Test
    fun theRealNameIsChangedOnceTheAccountPhoneIsCheckedBySms() {
        val first = authentication("13800000011")
        submit(first, "Li Lei", "11010119900307651X")
        val info = confirm(first)
        TestFlow.tap(info.findViewById<View>(R.id.authentication_update_info_tv))
        val check = TestFlow.follow(info, AuthenticationPhoneActivity::class.java)
        TestFlow.tap(check.findViewById<View>(R.id.authentication_phone_get_tv))
        TestFlow.settle { TestBackend.server.lastSmsCode("13800000011") != null }
        // The backend's last code for the account phone goes into the page's
        // authentication_update_name_et field.
        check.findViewById<EditText>(R.id.authentication_update_name_et).setText(TestBackend.server.lastSmsCode("13800000011"))
        TestFlow.tap(check.findViewById<View>(R.id.authentication_phone_next_tv))
        // The backend checks the code first; the page closes as it opens the next one.
        TestFlow.settle { check.isFinishing }
        val again = TestFlow.follow(check, AuthenticationActivity::class.java)
        // The reopened page is a new AuthenticationActivity, so its status is awaited again before
        // the form is filled.
        TestFlow.settle { again.appViewModel.authenticationStatus.value != null }
        submit(again, "Wang Fang", "440304198512123427")
        assertEquals("Wang Fang", confirm(again).findViewById<TextView>(R.id.authentication_info_name_tv).text.toString())
    }

    /**
     * With face verification required, the bad ID card gets a different refusal text than in the
     * ID-only test, and the valid one goes on to the face step.
     */
    @Test
    fun withFaceVerificationTheIdCardIsCheckedFirstThenTheFaceSdkRefusesItsLicence() {
        TestBackend.server.requireFace(true)
        val page = authentication("13800000008")
        submit(page, "Han Mei", "110105194912310021")
        TestFlow.settle { TestFlow.toast() == "用户证件号错误" }
        assertEquals("用户证件号错误", TestFlow.toast())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        submit(page, "Han Mei", "11010519491231002X")
        TestFlow.settle { TestFlow.toast()?.endsWith("licence refused") == true }
        // The stand-in reports its refusal in the parameters domain, which the page words as such.
        assertEquals("传入参数有误！licence refused", TestFlow.toast())
    }
}
