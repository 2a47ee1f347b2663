// Stand-in for the JPush SDK's JPushMessageReceiver: the base of the app's push receiver; a message delivered to it as a RECEIVE_MESSAGE broadcast is shown as a notification (or handed to onMessage), and its click opens the activity that the message names.
package cn.jpush.android.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    /** The broadcast that carries a pushed message: extras msg_id, title, alert (a notification) or message (a custom message), extras (JSON) and uri_activity. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    private static final String CHANNEL_ID = "jpush_default";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) return;
        String msgId = String.valueOf(intent.getStringExtra("msg_id"));
        String title = intent.getStringExtra("title") == null ? "" : intent.getStringExtra("title");
        String extras = intent.getStringExtra("extras") == null ? "{}" : intent.getStringExtra("extras");
        String alert = intent.getStringExtra("alert");
        if (alert == null) {
            CustomMessage message = new CustomMessage();
            message.messageId = msgId;
            message.title = title;
            message.message = String.valueOf(intent.getStringExtra("message"));
            message.extra = extras;
            onMessage(context, message);
            return;
        }
        NotificationMessage message = new NotificationMessage();
        message.msgId = msgId;
        message.notificationTitle = title;
        message.notificationContent = alert;
        message.notificationExtras = extras;
        notify(context, message, intent.getStringExtra("uri_activity"));
        onNotifyMessageArrived(context, message);
    }

    /** Posts the notification; its click opens uri_activity (else the launcher) with the message as JSON in "JMessageExtra". */
    private static void notify(Context context, NotificationMessage message, String uriActivity) {
        JSONObject json = new JSONObject();
        try {
            json.put("msg_id", message.msgId).put("n_title", message.notificationTitle)
                    .put("n_content", message.notificationContent).put("rom_type", 0);
            try {
                json.put("n_extras", new JSONObject(message.notificationExtras));
            } catch (JSONException e) {
                json.put("n_extras", message.notificationExtras);
            }
        } catch (JSONException ignored) {
        }
        Intent click = uriActivity != null ? new Intent().setClassName(context, uriActivity)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (click == null) click = new Intent();
        click.putExtra("JMessageExtra", json.toString()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = message.msgId.hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, click,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(icon)
                .setContentTitle(message.notificationTitle).setContentText(message.notificationContent)
                .setContentIntent(pendingIntent).setAutoCancel(true).build());
    }

    /**
     * A notification click here starts the named activity directly and never reaches this
     * callback, whereas the JPush SDK reports the click to it.
     */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    /**
     * This stub never calls it, since no device registers; the JPush SDK calls it with the
     * registration id once registration succeeds.
     */
    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean connected) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onCommandResult(Context context, CmdMessage message) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    /**
     * This stub never calls it, because its setAlias does nothing; in the JPush SDK the result of
     * setAlias arrives here, and the result of setTags arrives in onTagOperatorResult.
     */
    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }
}
