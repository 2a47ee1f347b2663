// Stand-in for the Toaster library under its obfuscated name (library not served): OooOoOO/OooOoO0 show, OooOo layout, OooOOo/OooOOoo gravity.
package com.hjq.toast;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class Oooo0_2 {
    private static int sLayoutId;
    private static Integer sGravity;
    private static int sXOffset;
    private static int sYOffset;

    private Oooo0_2() {
    }

    public static void OooOo(int layoutId) {
        sLayoutId = layoutId;
    }

    public static void OooOOo(int gravity) {
        OooOOoo(gravity, 0, 0);
    }

    public static void OooOOoo(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void OooOoO0(int resId) {
        OooOoOO(Utils.getApp().getString(resId));
    }

    /** Shows the text, in the set layout's android:id/message (or its root text view) when one is set. */
    @SuppressWarnings("deprecation")
    public static void OooOoOO(CharSequence text) {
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
