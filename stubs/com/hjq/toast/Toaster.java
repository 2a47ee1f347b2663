// Stand-in for the Toaster library (library not served): show, setView, setGravity.
package com.hjq.toast;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class Toaster {
    private static int sLayoutId;
    private static Integer sGravity;
    private static int sXOffset;
    private static int sYOffset;

    private Toaster() {
    }

    public static void setView(int layoutId) {
        sLayoutId = layoutId;
    }

    public static void setGravity(int gravity) {
        setGravity(gravity, 0, 0);
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void show(int resId) {
        show(Utils.getApp().getString(resId));
    }

    /** Shows the text, in the set layout's android:id/message (or its root text view) when one is set. */
    @SuppressWarnings("deprecation")
    public static void show(CharSequence text) {
        // Builds a new short toast on the calling thread; the Toaster library posts to the main
        // thread, replaces the previous toast and lengthens long texts.
        Application app = Utils.getApp();
        Toast toast = new Toast(app);
        if (sLayoutId != 0) {
            View view = LayoutInflater.from(app).inflate(sLayoutId, null);
            View message = view instanceof TextView ? view : view.findViewById(android.R.id.message);
            if (message instanceof TextView) {
                ((TextView) message).setText(text);
            }
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
        }
        if (sGravity != null) {
            toast.setGravity(sGravity, sXOffset, sYOffset);
        }
        toast.show();
    }
}
