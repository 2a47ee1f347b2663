/*
 * Builds Android dialogs that share the MenuDialogStyle theme and differ in width, gravity, dim
 * and animation, and shows or cancels any dialog defensively. The caller supplies the content
 * view. Only the top and dropdown variants show the dialog before returning, so callers of the
 * other create methods must show it themselves, for example through showDialog. Widths are taken
 * from App.screenWidth, which must already hold the screen width in pixels when these methods run.
 */
package com.dravovel.mobileirdc.ui.view.jview;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.app.base.App;

public class DialogUtils {

    /**
     * Dismissal goes through cancel, so any cancel listener set on the dialog also runs; a null or
     * hidden dialog is ignored.
     */
    public static void dismissDialog(Dialog dialog) {
        cancelDialog(dialog);
    }

    public static void cancelDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    /**
     * Does nothing for a null dialog or one already showing, and does not show a dialog whose
     * context is an Activity that is finishing, so no window is opened over an Activity being torn
     * down.
     */
    public static void showDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            if (dialog.getContext() instanceof Activity) {
                if (!((Activity) dialog.getContext()).isFinishing()) {
                    dialog.show();
                }
            } else {
                dialog.show();
            }
        }
    }

    public static Dialog createCenteredDialog(Activity activity, View view) {
        final Dialog dialog = new Dialog(activity,R.style.MenuDialogStyle);
        // Touches outside do not close this dialog; cancelable itself is left unchanged, so the
        // back key is not blocked here.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dim is written into the same attributes object that setAttributes pushes back below;
        // 0.8 darkens what lies behind to 80 percent.
        lp.dimAmount = 0.8f;
        /*
         *set the panel of dialog centered in the screen.
         */
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);

        return dialog;
    }


    public static Dialog createWideDialog(Activity activity, View view) {
        final Dialog dialog = new Dialog(activity,R.style.MenuDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80 percent of the screen, for example a 1080 px screen gives (int) 864.0 = 864
        // px; the height is left as the theme sets it.
        lp.width = (int) (App.screenWidth*0.8);
        window.setDimAmount(0.8f);
        /*
         *set the panel of dialog centered in the screen.
         */
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);

        return dialog;
    }
    
    public static Dialog createBottomDialog(Activity activity,View view) {
        final Dialog dialog = new Dialog(activity,R.style.MenuDialogStyle);
        // No setCanceledOnTouchOutside call here, so outside touches follow the theme or Dialog
        // default.
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = App.screenWidth;
        window.setGravity(Gravity.BOTTOM);
        // The enter and exit animation comes from the MenuDialogAnimation style.
        window.setWindowAnimations(R.style.MenuDialogAnimation);

        return dialog;
    }

    public static Dialog createTopDialog(Activity activity,View view) {
        final Dialog dialog = new Dialog(activity,R.style.MenuDialogStyle);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = App.screenWidth;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.TOP);
        // Unlike the centered, wide and bottom variants, this one is shown before it is returned.
        dialog.show();
        return dialog;
    }
    
    public static Dialog createDropdownDialog(Activity activity,View view,View anchorView) {
        final Dialog dialog = new Dialog(activity,R.style.MenuDialogStyle);
        dialog.setContentView(view);

        Window window = dialog.getWindow();


        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = App.screenWidth;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // Puts the dialog's top edge just below the anchor, for example an anchor at screen y 200
        // with height 48 gives lp.y = 248. The anchor must already be laid out; otherwise its
        // location and height are 0 and the dialog sits at the top.
        lp.y = location[1] + anchorView.getHeight();
        
        window.setGravity(Gravity.TOP);
        dialog.show();
        return dialog;
    }





}
