/*
 * Sends a push-message broadcast straight to the app's receiver and idles the main looper so the
 * notification gets posted. It then creates the click activity from the notification's saved
 * content intent and checks that the first activity it starts is the web page activity.
 */
package com.dravovel.mobileirdc

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import cn.jpush.android.service.JPushMessageReceiver
import com.dravovel.mobileirdc.ui.activity.main.PushClickActivity
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push: a message that arrives becomes a notification, and its click opens the page that it names. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @Test
    fun pushedMessageBecomesNotificationWhoseClickOpensTheNamedPage() {
        TestBackend.url
        val app = RuntimeEnvironment.getApplication()
        // The class name makes the intent explicit, so the broadcast goes to that receiver; the
        // extras JSON gives the page URL and uri_activity gives the click target.
        app.sendBroadcast(Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
            .setClassName(app, "app.push.receiver.PushMessageReceiver")
            .putExtra("msg_id", "7").putExtra("title", "New event").putExtra("alert", "Open it")
            .putExtra("extras", """{"type":1,"url":"https://h5.app.example/event"}""")
            .putExtra("uri_activity", PushClickActivity::class.java.name))
        shadowOf(Looper.getMainLooper()).idle()
        // single fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val click = shadowOf(notification.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(PushClickActivity::class.java, click).setup().get()
        assertEquals(BannerWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
