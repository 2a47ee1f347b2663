// Stand-in for the JPush SDK's NotificationMessage: a push notification's id, title, content and extras.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId = "";
    public String notificationTitle = "";
    public String notificationContent = "";
    public String notificationExtras = "";
}
