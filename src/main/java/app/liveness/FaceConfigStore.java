/*
 * Keeps settings in one private SharedPreferences file. put picks the typed write from the value's
 * class, falls back to toString, and commits at once; get picks the typed read from the class of
 * its default.
 */
package app.liveness;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App config for sharepreference store
 */
public class FaceConfigStore {
    /**
     * Both fields are static, so each new instance rebinds the store and editor that every
     * existing instance uses.
     */
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    public FaceConfigStore(Context context) {
        prefs = context.getSharedPreferences("wb_face_config", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void put(String str, Object object) {
        if (object instanceof String) {
            editor.putString(str, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(str, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(str, (Boolean) object);
        } else {
            editor.putString(str, object.toString());
        }
        // commit writes synchronously on the calling thread before put returns.
        editor.commit();
    }

    public Object get(String str, Object obj) {
        if (obj instanceof String) {
            return prefs.getString(str, (String) obj);
        } else if (obj instanceof Integer) {
            return prefs.getInt(str, (Integer) obj);
        } else if (obj instanceof Boolean) {
            return prefs.getBoolean(str, (Boolean) obj);
        } else {
            // For a default of any other type, or null, the default is dropped: the stored string
            // comes back, or null if none is stored.
            return prefs.getString(str, null);
        }
    }
}
