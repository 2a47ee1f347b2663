/*
 * Holds compile-time push constants: an SDK identifier and an audio key.
 */
package app.push.receiver

object PushConstants {

    const val PUSH_SDK_ID = 1

    const val KEY_PUSH_AUDIO = "KEY_PUSH_AUDIO"

}
