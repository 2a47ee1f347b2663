/*
 * Holds the push AppKey as a compile-time string constant.
 */
package app.push.channel

object PushAppKeys {

    /**
     * 推送AppKey
     */
    const val APP_KEY = "YOUR_JPUSH_APP_KEY"
}
