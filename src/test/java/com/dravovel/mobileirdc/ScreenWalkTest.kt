package com.dravovel.mobileirdc

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.game.GameSearchActivity
import com.dravovel.mobileirdc.ui.activity.game.GameTypeActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.annotation.GraphicsMode

/** The screens within a few touches of the start, on a phone of 360 by 740 dp: each control that the code uses shows with a size inside the window and answers a touch. */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun fromTheStartEveryControlShowsOnThePhoneAndAnswersATouch() {
        val main = TestFlow.toMainScreen()
        val root = main.window.decorView
        val nav = main.findViewById<ViewGroup>(R.id.main_nav_bar)
        TestFlow.settle { nav.childCount == 4 && main.findViewById<View>(R.id.view_pager) != null }
        shows(root, R.id.main_nav_bar, R.id.magic_indicator, R.id.tv_game_type, R.id.iv_search, R.id.view_pager)
        // Each tab of the bottom navigation opens its screen, with the controls that its code fills and listens to.
        val controls = mapOf(
            1 to intArrayOf(R.id.tv_game_name, R.id.change_partition, R.id.server_name, R.id.tv_start_connect),
            2 to intArrayOf(R.id.iv_user_avatar, R.id.vtv_username, R.id.vtr_recharge, R.id.vtr_user_game, R.id.btn_verified, R.id.cl_vip, R.id.rv_list),
            3 to intArrayOf(),
            0 to intArrayOf(),
        )
        for ((tab, ids) in controls) {
            TestFlow.tap(nav.getChildAt(tab))
            val screen = { main.supportFragmentManager.fragments.singleOrNull { it.isVisible }?.view }
            TestFlow.settle { screen()?.let { view -> view.height > 0 && ids.all { view.findViewById<View>(it)?.let(TestFlow::visible) == true } } == true }
            shows(screen()!!, *ids)
        }
        // One touch from the home tab: the search, the type list and a game's page.
        TestFlow.tap(main.findViewById(R.id.iv_search))
        val search = TestFlow.follow(main, GameSearchActivity::class.java)
        shows(search.window.decorView, R.id.edit_search)
        search.finish()
        TestFlow.tap(main.findViewById(R.id.tv_game_type))
        val types = TestFlow.follow(main, GameTypeActivity::class.java)
        val typeList = types.findViewById<RecyclerView>(R.id.rl_right)
        TestFlow.settle { typeList.findViewHolderForAdapterPosition(0) != null }
        shows(types.window.decorView, R.id.rl_left, R.id.rl_right)
        shows(typeList.findViewHolderForAdapterPosition(0)!!.itemView, R.id.iv_game_logo, R.id.tv_game_name)
        TestFlow.tap(typeList.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = TestFlow.follow(types, GameDetailActivity::class.java)
        TestFlow.settle { detail.findViewById<View>(R.id.tv_start_game)?.let { TestFlow.visible(it) } == true }
        shows(detail.window.decorView, R.id.back, R.id.tv_game_name, R.id.tv_game_introduction, R.id.tv_start_game)
        detail.finish()
        types.finish()
        // The sign-in that the home tab's sign entry asks for: the phone, the code it sends and the login.
        TestFlow.tap(TestFlow.withText(root, main.getString(R.string.main_sign))!!)
        TestFlow.settle { root.findViewById<View>(R.id.tf_phone_number)?.let { TestFlow.visible(it) } == true }
        shows(root, R.id.tf_phone_number, R.id.tf_auth_code, R.id.txt_get_auth_code, R.id.txt_bind_confirm)
        TestFlow.signInOnDialog(main)
    }

    /** Each of [ids] under [root] (or [root] itself, without ids) shows at least 1 px wide and high, inside its window. */
    private fun shows(root: View, vararg ids: Int) {
        val window = onScreen(root.rootView)
        for (view in if (ids.isEmpty()) listOf(root) else ids.map { root.findViewById<View>(it) }) {
            val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
            val place = onScreen(view)
            assertTrue("$name is not shown with a size: $place", TestFlow.visible(view))
            assertTrue("$name lies outside the window $window: $place", window.contains(place))
        }
    }

    private fun onScreen(view: View): Rect {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }
}
