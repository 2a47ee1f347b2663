/*
 * A thin writer over the app's default SharedPreferences. Each put opens an editor, stores one
 * value and applies it asynchronously, while reads go through the public prefs field.
 */
package com.tencent.tcgsdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferenceStore {

    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        // The application context is used so that the store does not keep a passed-in Activity
        // alive.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public final void putInt(String key, int value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

}
