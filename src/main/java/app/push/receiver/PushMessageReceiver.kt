/*
 * Receives JPush SDK callbacks as a JPushMessageReceiver subclass, so the SDK calls each method
 * when its event occurs. Only a notification open adds behavior of its own: it forwards that
 * notification's extras, title and content to Sensors Analytics open tracking, with no further
 * argument. The alias, mobile-number, tag and tag-check result callbacks pass straight through to
 * the base class. The registration, connection, arrival, multi-action, command and settings-check
 * overrides have no behavior of their own.
 */
package app.push.receiver

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * JPush 消息的接收器
 */
class PushMessageReceiver : JPushMessageReceiver() {

    /**
     * Keys and a log tag exposed as constants; none of them is read inside this class.
     */
    companion object {

        const val KEY_PUSH_CLICK_BEAN = "push_click_bean"
        const val KEY_WHICH_PUSH_SDK = "which_push_sdk"

        private const val TAG = "PushMessageReceiver"
    }

    /**
     * 通知被点击时回调
     */
    override fun onNotifyMessageOpened(context: Context, notificationMessage: NotificationMessage) {
        // 【JPush 点击】埋点
        PushAutoTrackHelper.trackJPushAppOpenNotification(
            notificationMessage.notificationExtras,
            notificationMessage.notificationTitle,
            notificationMessage.notificationContent,
            null
        )
    }

    /**
     * 通知多 Action 点击回调
     */
    override fun onMultiActionClicked(context: Context, intent: Intent) {

    }

    /**
     * 注册回调，可以获取到 RegistrationID 值。
     */
    override fun onRegister(context: Context, registrationId: String) {

    }

    /**
     * 连接状态回调
     * @param connected 连接状态
     */
    override fun onConnected(context: Context, connected: Boolean) {

    }

    /**
     * 收到通知回调
     */
    override fun onNotifyMessageArrived(
        context: Context,
        notificationMessage: NotificationMessage
    ) {

    }

    /**
     * Command results from the SDK arrive here and are not acted on.
     */
    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {

    }

    /**
     * 用于自定义消息的接收
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        val extra = customMessage.extra
    }

    /**
     * 检查通知权限状态
     * @param isOn  true 表示允许通知，否则 false 表示禁止通知
     * @param source 检测的来源
     */
    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {

    }

    /**
     * Each operator-result override only delegates to the JPushMessageReceiver implementation, so
     * the base class handling stays in effect.
     */
    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

}
