/*
 * Passes the context to the push channel's setup, needing no other initializer first and returning
 * Unit, so no instance reaches dependents.
 */
package com.dravovel.mobileirdc.app.startup

import android.content.Context
import androidx.startup.Initializer
import app.push.channel.JPushChannel

/** Starts the push channel through androidx.startup. */
class JPushInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        JPushChannel.initPush(context, false)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
