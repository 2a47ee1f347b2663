package com.dravovel.mobileirdc.ext

import android.app.Activity
import androidx.core.app.NotificationManagerCompat

/**
 * A screen opened from a notification (its start put the id under "notification_id") clears that
 * notification once it is up.
 */
fun setupActivity(activity: Activity) {
    if (activity.intent.hasExtra("notification_id")) {
        NotificationManagerCompat.from(activity).cancel(activity.intent.getIntExtra("notification_id", 0))
    }
}
