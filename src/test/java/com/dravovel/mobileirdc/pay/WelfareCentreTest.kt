package com.dravovel.mobileirdc.pay

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.WelfareActivity
import com.dravovel.mobileirdc.ui.fragment.main.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Welfare: with the operator's welfare corner switched on, the home tab's sign icon opens the welfare centre, which
 * shows the points, the date and the menu; each entry shows its page, and a task finished and its award claimed
 * changes the task's button and the points.
 */
@RunWith(RobolectricTestRunner::class)
class WelfareCentreTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun signIconOpensTheWelfareCentre() {
        TestBackend.server.switchOnEntrance(2)
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        // The user centre's first resume loads the user, and with it the app config and its entrance switches.
        TestFlow.userCentre(main)
        TestFlow.settle { SPStaticUtils.getBoolean("is_Show_Welfare_Top_Left_Corner", false) }
        // The home tab's entrance, loaded with that same user, may have come before the switches: the user's next
        // load, when the user comes back to the app, gives the cloud entrance's place to the welfare corner.
        TestFlow.leaveAndReturn(main)
        val nav = main.findViewById<ViewGroup>(R.id.main_nav_bar)
        TestFlow.tap(nav.getChildAt(0))
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        TestFlow.settle { !home.isCloudEntranceShown() }
        assertFalse(home.isCloudEntranceShown())
        // The sign icon is the word 签到 in the top bar.
        TestFlow.tap(TestFlow.withText(home.requireView().findViewById(R.id.top_bar), "签到")!!)
        val welfare = TestFlow.follow(main, WelfareActivity::class.java)
        val root = welfare.window.decorView

        // The points, the date and the menu.
        val points = root.findViewById<TextView>(R.id.welfare_integral_count)
        TestFlow.settle { points.text.toString() == "0" }
        assertEquals("0", points.text.toString())
        assertEquals(SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(Date()), root.findViewById<TextView>(R.id.welfare_date).text.toString())
        val menu = listOf("打卡日历", "每日奖励", "积分商城", "任务中心")
        TestFlow.settle { menu.all { TestFlow.withText(root, it) != null } }

        // The calendar: this month's days.
        val days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
        TestFlow.settle { pageList(root).adapter?.itemCount == days }
        assertEquals(days, pageList(root).adapter?.itemCount)
        // The daily reward: today's points and free time.
        TestFlow.tap(menuEntry(root, "每日奖励"))
        TestFlow.settle { TestFlow.withText(root, "免费时长") != null }
        assertNotNull(TestFlow.withText(root, "免费时长"))
        assertNotNull(TestFlow.withText(root, "积分"))
        // The points mall.
        TestFlow.tap(menuEntry(root, "积分商城"))
        TestFlow.settle { TestFlow.withText(root, "100积分") != null }
        assertNotNull(TestFlow.withText(root, "100积分"))
        assertNotNull(TestFlow.withText(root, "补签卡"))

        // The task centre: the first task is finished, then its award claimed, which adds its 10 points.
        TestFlow.tap(menuEntry(root, "任务中心"))
        TestFlow.settle { TestFlow.withText(root, "每日签到") != null }
        val button = { (pageList(root).getChildAt(0) as ViewGroup).findViewById<TextView>(R.id.task_view) }
        assertEquals("去完成", button().text.toString())
        TestFlow.tap(button())
        TestFlow.settle { button().text.toString() == "领取" }
        assertEquals("1/1", (pageList(root).getChildAt(0) as ViewGroup).findViewById<TextView>(R.id.welfare_task_progress).text.toString())
        TestFlow.tap(button())
        TestFlow.settle { button().text.toString() == "已领取" && points.text.toString() == "10" }
        assertEquals("已领取", button().text.toString())
        assertEquals("10", points.text.toString())
    }

    /** The menu's row that shows [name]: the row takes the tap. */
    private fun menuEntry(root: View, name: String) = TestFlow.withText(root, name)!!.parent as View

    private fun pageList(root: View): RecyclerView = root.findViewById(R.id.welfare_page_list)
}
