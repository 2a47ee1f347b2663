/*
 * Renders one download's state as a system notification. The constructor builds a single
 * NotificationCompat.Builder whose tap opens the app's launch activity; each show call adjusts
 * only the progress bar on that builder and posts it under the item's id, so a later call replaces
 * the earlier notification. The builder is kept across calls, so settings from one status persist
 * until overwritten.
 */
package com.dravovel.mobileirdc.ui.activity.web;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.app.base.App;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class DownloadNotification extends BaseNotificationItem {
    private final NotificationCompat.Builder builder;

    public DownloadNotification(int id, String title, String desc, String channelId) {
        super(id, title, desc);
        // 点击通知后跳转到当前应用程序
        String packageName = App.instance.getPackageName();
        Intent intentPackage =
                App.instance.getPackageManager().getLaunchIntentForPackage(packageName);
        // The analytics hooks before and after PendingIntent.getActivity receive the same context,
        // request code, intent and flags as the real call.
        PushAutoTrackHelper.hookIntentGetActivity(
                App.instance, 0, intentPackage, PendingIntent.FLAG_IMMUTABLE);
        // Request code 0 with an equal intent returns the same PendingIntent, so every download
        // notification shares one tap target.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(
                        App.instance, 0, intentPackage, PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(
                pendingIntent, App.instance, 0, intentPackage, PendingIntent.FLAG_IMMUTABLE);

        // Channels exist from Android O; below it channelId is unused and default lights are
        // requested. The later setPriority(PRIORITY_HIGH) replaces the PRIORITY_MAX set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext(), channelId);
        } else {
            builder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext())
                    .setDefaults(Notification.DEFAULT_LIGHTS).setPriority(NotificationCompat.PRIORITY_MAX);
        }
        // The title comes from the base item's getTitle(), but the text uses the desc argument
        // directly; auto-cancel dismisses the notification once tapped.
        builder.setContentTitle(getTitle())
                .setContentText(desc)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_notification_small_logo)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);
    }

    @Override
    public void show(boolean statusChanged, int status, boolean isShowProgress) {
        // Codes 1, -4, 5 and 6 show an indeterminate bar; -1, -2 and -3 a determinate bar at
        // getSofar() of getTotal(). Code 3 is determinate only while the total is above zero:
        // total 0 with 500 done stays indeterminate. Any other code leaves the bar as the previous
        // call set it.
        switch (status) {
            case 1: {
                builder.setProgress(getTotal(), getSofar(), true);
                break;
            }
            case -4: {
                builder.setProgress(0,
                        0,
                        true);
                break;
            }
            case 3: {
                builder.setProgress(getTotal(), getSofar(),
                        getTotal() <= 0
                );
                break;
            }
            case -3: {
                builder.setProgress(getTotal(), getSofar(), false);
                break;
            }
            case -1: {
                builder.setProgress(getTotal(), getSofar(), false);
                break;
            }
            case -2: {
                builder.setProgress(getTotal(), getSofar(), false);
                break;
            }
            case 5: {
                builder.setProgress(getTotal(), getSofar(), true);
                break;
            }
            case 6:
                builder.setProgress(getTotal(), getSofar(), true);
                break;
            default:
                break;
        }

        NotificationManager manager = getManager();
        int notificationId = getId();
        Notification not = builder.build();
        manager.notify(notificationId, not);
        PushAutoTrackHelper.onNotify(manager, notificationId, not);
    }
}
