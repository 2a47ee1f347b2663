/*
 * Stores strings and string arrays in SharedPreferences, with an optional second file that holds
 * only the device_id key. Each read and write picks its file through prefsFor. Writes pass through
 * putValue, which decides whether empty values are kept. On API 26 and later the files come from
 * device-protected storage. getInstance returns one shared instance backed by _global_cache, which
 * keeps empty values.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.applog.log.OooOo_2;

import java.net.SocketException;
import java.util.Collections;

public class PreferenceCache extends BaseCache {
	public static PreferenceCache sInstance;
	public final SharedPreferences primaryPrefs;
	public SharedPreferences deviceIdPrefs;
	/**
	 * When false, putValue drops null and empty strings and leaves any earlier value; when true,
	 * null is stored as an empty string.
	 */
	public boolean storeEmptyValues = false;

	public PreferenceCache(Context context, String name, boolean storeEmpty) {
		primaryPrefs = openPreferences(context, name, 0);
		storeEmptyValues = storeEmpty;
	}

	public PreferenceCache(Context context, String primaryPrefsName, String deviceIdPrefsName) {
		primaryPrefs = openPreferences(context, primaryPrefsName, 0);
		deviceIdPrefs = openPreferences(context, deviceIdPrefsName, 0);
	}

	// On API 26+ the preferences are read from device-protected storage, migrating existing ones there.
	public static SharedPreferences openPreferences(Context context, String name, int mode) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Context deviceStorageContext = context;
			try {
				deviceStorageContext = context.createDeviceProtectedStorageContext();
				if (!deviceStorageContext.moveSharedPreferencesFrom(context, name)) {
					OooOo_2.Oooo000().OooOOo0(Collections.singletonList("SharedPreferenceCacheHelper"), "Failed to migrate shared preferences.");
				}
			} catch (Throwable th) {
				// If creating the context throws, deviceStorageContext still holds the original
				// context, so normal storage is used.
				OooOo_2.Oooo000().OooOOOO(Collections.singletonList("SharedPreferenceCacheHelper"), "Create protected storage context failed", th);}
			context = deviceStorageContext;
		}
		return context.getSharedPreferences(name, mode);
	}

	public interface ValueProvider {
		String get() throws SocketException;
	}

	public static synchronized PreferenceCache getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new PreferenceCache(context, "_global_cache", true);
		}
		return sInstance;
	}

	@Override
	public void remove2(String key) {
		SharedPreferences preferences = prefsFor(key);
		if (preferences != null && preferences.contains(key)) {
			prefsFor(key).edit().remove(key).apply();
		}
		super.remove2(key);
	}

	@Override
	public void put(String key, String value) {
		putValue(key, value);
	}

	@Override
	public void putArray(String key, String[] values) {
		if (key != null && values != null) {
			// Elements are joined with newlines, so {"a","b"} is stored as "a\nb". An element that
			// itself contains a newline reads back as two.
			putValue(key, TextUtils.join("\n", values));
		}
	}

	@Override
	public String getString2(String key) {
		return prefsFor(key).getString(key, null);
	}

	@Override
	public String[] getArray(String key) {
		String string = prefsFor(key).getString(key, null);
		// An empty array stored as an empty string also reads back as null here, not as an empty
		// array.
		if (TextUtils.isEmpty(string)) {
			return null;
		}
		return string.split("\n");
	}

	/**
	 * A key that is present, even with an empty value, is returned without calling the provider.
	 * If the provider gives null or empty while empty values are not stored, nothing is saved, so
	 * the next call computes again.
	 */
	public synchronized String getOrCompute(String key, ValueProvider valueProvider) throws SocketException {
		if (prefsFor(key).contains(key)) {
			return readString(key);
		}
		String orCompute = valueProvider != null ? valueProvider.get() : null;
		putValue(key, orCompute);
		return orCompute;
	}

	// The device id goes to its own preferences file when one was opened.
	public SharedPreferences prefsFor(String key) {
		SharedPreferences preferences = null;
		if ("device_id".equals(key) && (preferences = deviceIdPrefs) != null) {
			return preferences;
		}
		return primaryPrefs;
	}

	public String readString(String key) {
		return prefsFor(key).getString(key, null);
	}

	public void putValue(String key, String value) {
		if (!storeEmptyValues && TextUtils.isEmpty(value)) {
			return;
		}
		SharedPreferences compat = prefsFor(key);
		SharedPreferences.Editor edit = compat.edit();
		if (storeEmptyValues && value == null) value = "";
		edit.putString(key, value).apply();
	}
}
