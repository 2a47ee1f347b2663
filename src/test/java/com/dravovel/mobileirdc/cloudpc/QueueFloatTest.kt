package com.dravovel.mobileirdc.cloudpc

import android.view.View
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.lzf.easyfloat.EasyFloat
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSettings

/** Queueing outside the queue dialog: the float shows the place, and tapping it brings the queue dialog back. */
@RunWith(RobolectricTestRunner::class)
class QueueFloatTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun floatShowsThePlaceAndReturnsToTheQueue() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        TestFlow.queueForACloudPc(main)
        // The user has let the app draw over other apps.
        ShadowSettings.setCanDrawOverlays(true)
        val root = main.window.decorView
        TestFlow.tap(root.findViewById(R.id.queue_float))
        TestFlow.settle { root.findViewById<View>(R.id.queue_status)?.isShown != true }
        val float = EasyFloat.getAppFloatView("float_by_background")!!
        val place = float.findViewById<TextView>(R.id.queue_number)
        // The place reads 第1位, spaced.
        TestFlow.settle { place.text.toString().filter { it.isLetterOrDigit() } == "第1位" }
        assertEquals("第1位", place.text.toString().filter { it.isLetterOrDigit() })

        TestFlow.tap(float)
        TestFlow.settle { root.findViewById<View>(R.id.queue_status)?.isShown == true }
        assertEquals(true, root.findViewById<View>(R.id.queue_status)?.isShown)
    }
}
