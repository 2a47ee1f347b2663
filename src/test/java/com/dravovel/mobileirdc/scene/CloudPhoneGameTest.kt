package com.dravovel.mobileirdc.scene

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import com.dravovel.mobileirdc.ui.activity.mobileirdc.phone.tencent.TencentPhoneGameActivity
import com.dravovel.mobileirdc.ui.view.MobileirdcFloatView
import data.db.CurrentConnectConfigCopy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The cloud phone game. The test does not take the queue's path to the server room: it does what the server
 * room's listener does for a phone game, names the platform and hands on the server session; the main screen
 * then opens the game as it does for every Tencent launch.
 */
@RunWith(RobolectricTestRunner::class)
class CloudPhoneGameTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun serverSessionOpensThePhoneGameWhoseFloatMenuGetsOff() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        // What the queue stores for the game that it launches.
        AppDatabase.getInstance().currentConnectConfigDao()
            .insert(CurrentConnectConfigCopy().apply { platformType = PlatformType.TENCENT_PHONE_GAME })
        val tencent = (main.application as App).getCloudTencentViewModel()
        tencent.setPlatformType(PlatformType.TENCENT_PHONE_GAME)
        TestFlow.settle { tencent.getMobileSdk().value != null }
        tencent.postServerSession("server-session")
        val game = TestFlow.follow(main, TencentPhoneGameActivity::class.java)
        TestFlow.settle { tencent.connected.value == true }

        // The float's menu button opens the menu, its get-off item the dialog that ends the game.
        val float = TestFlow.first<MobileirdcFloatView>(game.window.decorView)!!
        tap(float, float.getChildAt(0))
        tap(float, float.getChildAt(3))
        val root = game.window.decorView
        TestFlow.tapWhenShown(root, R.id.tv_sure)
        assertTrue(game.isFinishing)
        assertEquals(992, shadowOf(game).resultCode)
    }

    private fun tap(float: View, item: View) {
        val x = item.left + 1f
        val y = item.top + 1f
        val now = SystemClock.uptimeMillis()
        float.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        float.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
}
