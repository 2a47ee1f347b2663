// Stand-in for the JPush SDK's CustomMessage: an in-app push message and its extras.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId = "";
    public String title = "";
    public String message = "";
    public String extra = "";
}
