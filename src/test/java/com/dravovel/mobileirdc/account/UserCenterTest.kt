/*
 * Checks the user-centre tab and the personal information page for a user who signs in after a
 * fresh install. The tests drive the tab with taps and by rewriting the user row in AppDatabase,
 * then check what the tab shows and what the backend stored. The VIP card's target comes from the
 * pay-entrance offer set on the backend before the main screen opens.
 */
package com.dravovel.mobileirdc.account

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.UserCenterMenu
import com.dravovel.mobileirdc.ui.activity.PersonalInformationActivity
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user centre and the personal information page of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class UserCenterTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun theUserCentreShowsTheSignedInUser() {
        val main = TestFlow.toMainScreen()
        // Opened before signing in, the tab shows the card of a user without VIP.
        val vipState = TestFlow.userCentre(main).requireView().findViewById<TextView>(R.id.tv_vip_state)
        TestFlow.settle { vipState.text.toString() == "立即开通" }
        assertEquals("立即开通", vipState.text.toString())
        TestFlow.signIn(main, "13800000003")
        val name = AccountScreens.userCenter(main).findViewById<TextView>(R.id.vtv_username)
        TestFlow.settle { name.text.toString() == "User0003" }
        assertEquals("User0003", name.text.toString())
        // The card follows the signed-in user's row: VIP time stored for the user shows a member's card.
        val users = AppDatabase.getInstance().userInfoDao()
        // Writes the user back with vipResidueTime set to 125; insert replaces the single user
        // row, as UserStoreTest shows, so the tab follows the change.
        users.insert(users.getUserInfo().apply { vipResidueTime = 125 })
        TestFlow.settle { vipState.text.toString() == "续费会员" }
        assertEquals("续费会员", vipState.text.toString())
        // The menu, built while signed out, now holds 签到, and it opens the day's sign-in.
        val menu = AccountScreens.userCenter(main).findViewById<RecyclerView>(R.id.rv_list).adapter as BaseQuickAdapter<*, *>
        // The adapter is cast to BaseQuickAdapter to read its data, whose entries are
        // UserCenterMenu items; the sign entry has type sign.
        TestFlow.settle { menu.data.any { (it as UserCenterMenu).type == "sign" } }
        assertEquals(true, menu.data.any { (it as UserCenterMenu).type == "sign" })
        TestFlow.openUserCentreEntry(main, "sign")
        // The sign-in view opens in the main window, so it is looked up from the decor view.
        TestFlow.settle { main.window.decorView.findViewById<android.view.View>(R.id.not_signed_today_sign)?.isShown == true }
        assertEquals(true, main.window.decorView.findViewById<android.view.View>(R.id.not_signed_today_sign)?.isShown)
    }

    @Test
    fun theVipCardLeadsWhereTheAdvertisingSpaceSays() {
        // The offer is set before the main screen opens, and its URL is what the VIP card must
        // hand to the web page.
        TestBackend.server.offerPayEntrance(2, "https://pay.example/vip", 1, "开通会员")
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main, "13800000005")
        TestFlow.tap(AccountScreens.userCenter(main).findViewById(R.id.btn_verified))
        val page = TestFlow.follow(main, BannerWebViewActivity::class.java)
        // The web page receives the URL in the BannerWebViewActivity.EXTRA_URL extra.
        assertEquals("https://pay.example/vip", page.intent.getStringExtra(BannerWebViewActivity.EXTRA_URL))
    }

    @Test
    fun aNewNicknameAndAvatarAreSavedAndShownBack() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main, "13800000004")
        val centre = AccountScreens.userCenter(main)
        // The text under the user name opens the personal information page.
        TestFlow.tap(TestFlow.withText(centre.findViewById(R.id.vtv_personal_entry), "个人信息")!!)
        val page = TestFlow.follow(main, PersonalInformationActivity::class.java)
        TestFlow.tap(page.findViewById<android.view.View>(R.id.username_item))
        TestFlow.settle { page.findViewById<EditText>(R.id.edittext_name)?.isShown == true }
        page.findViewById<EditText>(R.id.edittext_name).setText("Ace")
        TestFlow.tap(page.findViewById<android.view.View>(R.id.btn_determine))
        // shows() skips EditTexts, so Ace must appear in a shown TextView and not only in the
        // field where it was typed.
        TestFlow.settle { shows(page.window.decorView, "Ace") }
        assertEquals(true, shows(page.window.decorView, "Ace"))

        TestFlow.tap(page.findViewById<android.view.View>(R.id.avatar_item))
        TestFlow.settle { page.findViewById<RecyclerView>(R.id.list_head_photo)?.adapter?.itemCount ?: 0 > 0 }
        val photos = page.findViewById<RecyclerView>(R.id.list_head_photo)
        // The second photo, at adapter position 1, is tapped once its holder is bound.
        TestFlow.settle { photos.findViewHolderForAdapterPosition(1) != null }
        TestFlow.tap(photos.findViewHolderForAdapterPosition(1)!!.itemView)
        TestFlow.settle { TestFlow.toast() == "修改头像成功" }
        assertEquals("修改头像成功", TestFlow.toast())
        // The backend stores the chosen photo's URL as the user's head_img.
        assertEquals("https://dl.avatars.example/img/icon_two.png", TestBackend.server.user("13800000004").get("head_img").asString)
    }

    /**
     * True when any shown TextView under [v], EditTexts excluded, holds exactly [text]; views that
     * are neither give false.
     */
    private fun shows(v: android.view.View, text: String): Boolean = when (v) {
        is EditText -> false
        is TextView -> v.isShown && v.text.toString() == text
        is ViewGroup -> (0 until v.childCount).any { shows(v.getChildAt(it), text) }
        else -> false
    }
}
