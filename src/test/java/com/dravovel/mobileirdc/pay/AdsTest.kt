/*
 * Turns ads on after the fresh install, then checks that the app still moves on when no ad is
 * available. The splash hands over to the main screen with an empty ad image. The task centre's
 * reward-ad request, made through the page's JS bridge, ends in the play-error toast.
 */
package com.dravovel.mobileirdc.pay

import android.os.Looper
import android.widget.ImageView
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.splash.SplashActivity
import com.dravovel.mobileirdc.ui.activity.web.TaskCenterActivity
import com.dravovel.mobileirdc.ui.fragment.main.webgame.WebGameJsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Ads, switched on, through the ad stand-ins that have none to show. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Before
    fun freshInstall() {
        TestFlow.freshInstall()
        // Stored after freshInstall, so the flag is already in place when any screen reads it.
        SPStaticUtils.put("ad_enabled", true)
    }

    @Test
    fun splashWithoutAnAdGoesOnToTheMainScreen() {
        // The main screen is reached once first, and only then is the splash built again by hand.
        TestFlow.toMainScreen()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestFlow.follow(splash, MainActivity::class.java)
        // A null drawable means that no ad image was ever set on the splash.
        assertNull(splash.findViewById<ImageView>(R.id.iv_ad).drawable)
    }

    @Test
    fun taskCentreRewardAdWithoutAnAdSaysItCannotPlay() {
        val main = TestFlow.toMainScreen()
        // The reward ad's slot carries the signed-in user's id.
        TestFlow.signIn(main)
        // The ad SDKs start 3 s after the consent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // "toAdvertActivity" is the user-centre entry that starts TaskCenterActivity.
        TestFlow.openUserCentreEntry(main, "toAdvertActivity")
        val tasks = TestFlow.follow(main, TaskCenterActivity::class.java)
        (PayFlow.jsBridge(tasks) as WebGameJsBridge).requestAdvert("reward-1")
        // The test waits for any toast and only then checks which one it is.
        TestFlow.settle { TestFlow.toast() != null }
        assertEquals(tasks.getString(R.string.advert_play_error), TestFlow.toast())
    }
}
