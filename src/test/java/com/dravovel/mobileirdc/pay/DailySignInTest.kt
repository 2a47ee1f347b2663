/*
 * Signs a user in and drives the daily sign-in from the user centre's "sign" entry, through the
 * not-signed-today view and the sign dialog's button. It checks that the success popup appears,
 * that everything closes and stays closed, and that a second visit shows the tomorrow-reward tip
 * instead. A second test shows that the registration sign offer survives an activity recreation
 * and still leads to the sign dialog.
 */
package com.dravovel.mobileirdc.pay

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.utils.dialog.queue.CompleteRegistrationSignInPopup
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Daily sign-in: the user centre's 签到 finds today unsigned, the sign dialog signs in, and the day is recorded. */
@RunWith(RobolectricTestRunner::class)
class DailySignInTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun signingInRecordsTheDay() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        val root = main.window.decorView
        TestFlow.openUserCentreEntry(main, "sign")
        TestFlow.tapWhenShown(root, R.id.not_signed_today_sign)
        TestFlow.settle { root.findViewById<View>(R.id.button_sign) != null }
        // The sign data LiveData and its value before the tap are kept, so that a fresh value can
        // later be told apart by reference (!==).
        val signData = (main.application as App).getAppViewModel().getSignDataEvent()
        val shown = signData.value
        TestFlow.tapWhenShown(root, R.id.button_sign)
        // The success popup says so in words, then closes itself.
        val success = main.getString(R.string.sign_success)
        TestFlow.settle { TestFlow.withText(root, success) != null }
        assertNotNull(TestFlow.withText(root, success))
        // On success the sign dialog closes itself, and stays closed once the sign state that the tap refreshes comes back.
        TestFlow.settle { root.findViewById<View>(R.id.button_sign) == null && signData.value !== shown }
        // Another second of wall-clock time passes, so that a late reopening of the dialog or a
        // stuck popup would show up before the asserts.
        val until = System.currentTimeMillis() + 1000
        TestFlow.settle { System.currentTimeMillis() > until }
        assertNull(root.findViewById<View>(R.id.button_sign))
        assertNull(TestFlow.withText(root, success))
        // With today now signed, the same entry shows the tomorrow-reward tip, looked up by its
        // fragment tag.
        TestFlow.openUserCentreEntry(main, "sign")
        TestFlow.settle { main.supportFragmentManager.findFragmentByTag("TomorrowRewardTipsDialog") != null }
        assertNotNull(main.supportFragmentManager.findFragmentByTag("TomorrowRewardTipsDialog"))
    }

    @Test
    fun theRegistrationSignOfferOutlivesARecreatedScreenAndStillSigns() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        // The popup is started directly with the activity's fragment manager and the app's view
        // model.
        CompleteRegistrationSignInPopup(main.supportFragmentManager, (main.application as App).getAppViewModel()).start()
        TestFlow.settle { main.supportFragmentManager.findFragmentByTag("CompleteRegistrationSignInDialog") != null }
        // After recreation the offer must be found in the new activity's fragment manager under
        // the same tag.
        val again = TestFlow.recreate(main) as MainActivity
        TestFlow.settle { again.supportFragmentManager.findFragmentByTag("CompleteRegistrationSignInDialog") != null }
        val offer = again.supportFragmentManager.findFragmentByTag("CompleteRegistrationSignInDialog") as DialogFragment
        (offer.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestFlow.settle { again.window.decorView.findViewById<View>(R.id.button_sign) != null }
        assertNotNull(again.window.decorView.findViewById<View>(R.id.button_sign))
    }
}
