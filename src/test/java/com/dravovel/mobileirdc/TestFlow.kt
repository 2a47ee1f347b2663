package com.dravovel.mobileirdc

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.UserCenterMenu
import com.dravovel.mobileirdc.ui.activity.WelcomeActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.splash.SplashActivity
import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment
import com.dravovel.mobileirdc.ui.view.PrivacyAuthorizationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The way every job test begins: a fresh install against the backend stand-in, then the launcher. */
object TestFlow {

    /** A fresh install: the backend stand-in is up and no preference of an earlier test is left. */
    fun freshInstall() {
        TestBackend.url
        controllers.clear()
        // The preferences are kept in a static instance that outlives each test's application.
        com.blankj.utilcode.util.SPStaticUtils.clear()
    }

    /** From the launcher through the privacy consent and the welcome pages to the main screen. */
    fun toMainScreen(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { controllers[it.get()] = it }.get()
        settle { splash.findViewById<View>(R.id.privacy_authorization) != null }
        tap(splash.findViewById<PrivacyAuthorizationView>(R.id.privacy_authorization).sureButton)
        val welcome = follow(splash, WelcomeActivity::class.java)
        // The user swipes to the last welcome page, where the button to the main screen shows.
        welcome.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem = 2
        tap(welcome.findViewById(R.id.btn_to_main))
        return follow(welcome, MainActivity::class.java)
    }

    /** The controllers of the activities started here, to destroy them once they finish. */
    private val controllers = mutableMapOf<Activity, ActivityController<*>>()

    /** The activity that [from] starts next (within [seconds] s), created as the system would with its intent. */
    fun <T : Activity> follow(from: Activity, next: Class<T>, seconds: Int = 15): T {
        var intent: Intent? = null
        settle(seconds) { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertEquals(next.name, intent!!.component!!.className)
        val started = Robolectric.buildActivity(next, intent).setup()
        controllers[started.get()] = started
        // As the system does, a finished activity is destroyed once the next one shows.
        if (from.isFinishing) controllers.remove(from)?.pause()?.stop()?.destroy()
        return started.get()
    }

    /** The user leaves [activity] for the launcher and comes back to it: it stops and resumes as the system drives it. */
    fun leaveAndReturn(activity: Activity) {
        controllers.getValue(activity).pause().stop().restart().start().resume()
    }

    /** [activity] is recreated as after a rotation: it saves its state, and a new one restores it. */
    fun recreate(activity: Activity): Activity = controllers.remove(activity)!!.recreate().also { controllers[it.get() as Activity] = it }.get() as Activity

    /** Taps the view [id] of [root] once a user could see it. */
    fun tapWhenShown(root: View, id: Int) {
        settle { root.findViewById<View>(id)?.let { visible(it) } == true }
        tap(root.findViewById(id))
    }

    /** Whether a user could see [view]: shown, with a width and a height, inside the window. */
    fun visible(view: View): Boolean = view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect())

    /** Taps [view] as a user does: only once it shows with a size inside the window. */
    fun tap(view: View) {
        settle { visible(view) }
        assertTrue("not visible to a user: " + runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") + " " + view, visible(view))
        view.performClick()
    }

    /** The first view of type [T] in [view]'s tree, [view] itself included. */
    inline fun <reified T : View> first(view: View): T? = first(view, T::class.java)

    fun <T : View> first(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { first(group.getChildAt(it), type) } }

    /** Runs the main looper (and lets the backend's threads answer) until [done] or [seconds] s. */
    fun settle(seconds: Int = 15, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Signs in as a user does: the login dialog, the phone, the SMS code that the backend "sent", then login. */
    fun signIn(main: MainActivity, phone: String = "13800000000") {
        main.showLoginDialog()
        signInOnDialog(main, phone)
    }

    /** Signs in on the login dialog that [main] shows: the phone, the SMS code that the backend "sent", then login. */
    fun signInOnDialog(main: MainActivity, phone: String = "13800000000") {
        val root = main.window.decorView
        settle { root.findViewById<View>(R.id.tf_phone_number)?.isShown == true }
        root.findViewById<EditText>(R.id.tf_phone_number).setText(phone)
        tap(root.findViewById(R.id.txt_get_auth_code))
        settle { TestBackend.server.lastSmsCode(phone) != null }
        root.findViewById<EditText>(R.id.tf_auth_code).setText(TestBackend.server.lastSmsCode(phone))
        tap(root.findViewById(R.id.txt_bind_confirm))
        // Signed in once the token is stored and the user's row, which the screens read, is saved.
        settle { Config.getToken().isNotEmpty() && AppDatabase.getInstance().userInfoDao().getUserInfoOnce() != null }
        assertEquals(false, Config.getToken().isEmpty())
    }

    /** The user-centre tab (the third of the bottom navigation) of [main], once its menu has its entries. */
    fun userCentre(main: MainActivity): UserCenterFragment {
        val nav = main.findViewById<ViewGroup>(R.id.main_nav_bar)
        settle { nav.childCount > 2 }
        tap(nav.getChildAt(2))
        val centre = main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().single()
        settle { (centre.view?.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.itemCount ?: 0) > 0 }
        return centre
    }

    /** Taps the user-centre menu entry of [type] as the user does. */
    fun openUserCentreEntry(main: MainActivity, type: String) {
        val list = userCentre(main).requireView().findViewById<RecyclerView>(R.id.rv_list)
        val position = (list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as UserCenterMenu).type == type }
        list.scrollToPosition(position)
        settle { list.findViewHolderForAdapterPosition(position) != null }
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** The text of the latest toast: what its own view shows (the app's toasts show it there), else the toast's text. */
    fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        val shown = (toast.view as? TextView)?.text ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text
            ?: (toast.view as? ViewGroup)?.let { texts(it).firstOrNull() }
        return shown?.toString()?.takeIf { it.isNotEmpty() } ?: ShadowToast.getTextOfLatestToast()
    }

    /** The activity that [from] starts next, as [follow] gives it; [from], now under it, pauses and stops as the system does. */
    fun <T : Activity> followOver(from: Activity, next: Class<T>): T = follow(from, next).also { controllers[from]?.pause()?.stop() }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the cloud PC tab of a signed-in user and taps its play button; returns once the queue dialog shows the first place. */
    fun queueForACloudPc(main: MainActivity) {
        // The system reports the main screen as the task's top activity, where the queue shows.
        val task = ShadowAppTask.newInstance()
        shadowOf(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply { topActivity = main.componentName })
        shadowOf(main.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(task))
        val nav = main.findViewById<ViewGroup>(R.id.main_nav_bar)
        tap(nav.getChildAt(1))
        val root = main.window.decorView
        TestFlow.settle { root.findViewById<View>(R.id.server_name_tag)?.isShown == true }
        // A user without a real name is asked for one first; the user closes the request.
        settle { root.findViewById<View>(R.id.card_close)?.let { visible(it) } == true }
        root.findViewById<View>(R.id.card_close)?.takeIf { visible(it) }?.let { tap(it) }
        settle { root.findViewById<View>(R.id.card_close) == null }
        settle { withText(root, main.getString(R.string.cloudpc_play_now)) != null }
        tap(withText(root, main.getString(R.string.cloudpc_play_now))!!)
        val place = main.getString(R.string.queue_position, 1)
        TestFlow.settle { root.findViewById<TextView>(R.id.queue_status)?.text?.toString() == place }
    }

    fun withText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), text) }
        else -> null
    }
}
