/*
 * Static helpers that read facts about the device and its runtime: memory size, a persistent
 * random id, the hosting Activity, Build fields, system properties and permission state. The
 * property and permission lookups go through reflection and fall back to a default or to denied
 * when the reflective call throws. The only stored state is the device id kept in the "tcg.pref"
 * preferences.
 */
package com.tencent.tcgsdk.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

public final class DeviceInfo {
    public static int getMemoryGb(@NonNull Context context) {
        int total = 1;
        ActivityManager.MemoryInfo mMemoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager != null) {
            mActivityManager.getMemoryInfo(mMemoryInfo);
            // Integer division truncates to whole GiB, so 3.8 GiB of totalMem gives 3 and a device
            // under 1 GiB gives 0. The result stays 1 only if the ActivityManager service is null.
            total = (int) (mMemoryInfo.totalMem / (1024 * 1024 * 1024));
        }
        return total;
    }

    @Nullable
    public static String getOrCreateDeviceId(@NonNull Context context) {
        SharedPreferences sharePref = context.getSharedPreferences("tcg.pref", Context.MODE_PRIVATE);
        String id = sharePref.getString("tcg_sdk_device_id", "");
        // An empty string means no id was stored yet. The new random UUID is saved with apply(),
        // which writes to disk asynchronously, while later reads of the same preferences already
        // see it.
        if (id.length() == 0) {
            id = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = sharePref.edit();
            editor.putString("tcg_sdk_device_id", id);
            editor.apply();
        }
        return id;
    }

    @Nullable
    public static Activity findActivity(View view) {
        Activity activity = null;
        Context context = view.getContext();
        // Walks down the chain of wrapped base contexts until an Activity is found. If the chain
        // reaches a context that is not a ContextWrapper, null is returned.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return activity;
    }

    @NonNull
    public static String dumpBuildInfo() {
        StringBuilder sb = new StringBuilder();
        Class<?> buildClass = Build.class;
        Field[] fields = buildClass.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            Object value = null;
            try {
                // Build's fields are static, so get(null) reads them. Fields whose value is null
                // or cannot be read are left out, and every other field becomes a line of name,
                // tab, value.
                value = field.get(null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            if (value != null) {
                sb.append(field.getName());
                sb.append("\t");
                sb.append(value.toString());
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    @Nullable
    public static String getSystemProperty(String key, String defaultValue) {
        String val = defaultValue;
        try {
            // SystemProperties is reached by reflection and its static get(key, default) is
            // invoked. defaultValue is returned only when looking up or calling that method
            // throws.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method m = clazz.getMethod("get", String.class, String.class);
            val = (String) m.invoke(clazz, key, "unknown");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }

    public static boolean hasPermission(@Nullable Context context, @NonNull String permission) {
        if (context == null) {
            return false;
        }
        int checkSelfPermission = PackageManager.PERMISSION_DENIED;
        try {
            // checkSelfPermission is called reflectively on the given context. Any failure leaves
            // the result at PERMISSION_DENIED, so the method returns false, as it does for a null
            // context.
            Class<?> contextClass = Class.forName("android.content.Context");
            Method m = contextClass.getMethod("checkSelfPermission", String.class);
            Object ret = m.invoke(context, permission);
            checkSelfPermission = (int) ret;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return checkSelfPermission == PackageManager.PERMISSION_GRANTED;
    }
}
