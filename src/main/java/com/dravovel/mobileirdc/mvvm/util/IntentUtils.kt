package com.dravovel.mobileirdc.mvvm.util

import android.content.Intent

/** Reads an intent extra typed like its default; the default when the extra is absent. */
object IntentUtils {

    @Suppress("UNCHECKED_CAST")
    fun <T> getExtra(intent: Intent?, key: String, default: T): T? {
        val extras = intent?.extras ?: return default
        return if (extras.containsKey(key)) extras.get(key) as? T else default
    }
}

fun <T> Intent.getExtraOrDefault(key: String, default: T): T? = IntentUtils.getExtra(this, key, default)
