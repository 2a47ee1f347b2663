/*
 * Static helpers that show two bottom-sheet dialogs, one for entering a new room's name and one
 * for entering a room password. Both build a full-width Dialog from a layout, wire a cancel text,
 * a clear icon, a submit card and an auto-focused input field, then show it at the bottom of the
 * screen. Submitting validates the trimmed text and passes it to the listener; neither submitting
 * nor cancelling closes the dialog, so the caller is expected to call dismissDialog. Both show
 * methods write the same static dialog field, which dismissDialog and setCancelOnTouchOutside act
 * on.
 */
package com.dravovel.mobileirdc.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.view.ValidCharInputFilter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 房间弹窗工具类
 */
public class RoomDialogs {

    /**
     * Holds only the most recently shown dialog; it is null before the first show and after
     * dismissDialog.
     */
    private static Dialog dialog;

    public static void showCreateRoomDialog(Context context, String defaultRoomName, final CreateRoomListener listener) {
        // Closes the dialog tracked by CommonDialogs; the dialog field of this class is simply
        // overwritten below.
        CommonDialogs.dismissDialog();
        dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_create_room, null);
        dialog.setContentView(contentView);
        // Read after setContentView, because a view inflated with a null root has no layout params
        // until it is attached.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Stretches the sheet to the full screen width in pixels.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setPadding(0, 0, 0, ConvertUtils.dp2px(10.0F));
        contentView.setLayoutParams(layoutParams);
        TextView tv_cancel_dialog = contentView.findViewById(R.id.tv_cancel_dialog);
        // Cancel only notifies the listener; the dialog stays open until dismissDialog is called.
        tv_cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // 监听取消事件
                listener.onCancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ImageView iv_room_clearText = contentView.findViewById(R.id.iv_room_clearText);
        CardView create_room_submit_cv = contentView.findViewById(R.id.create_room_submit_cv);
        EditText edit_room = contentView.findViewById(R.id.edit_room);
        // The default name is set before the text watcher is added, so prefilling does not change
        // the clear icon's visibility.
        if (!StringUtils.isEmpty(defaultRoomName)) {
            edit_room.setText(defaultRoomName);
        }
        edit_room.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field holds at least one character.
                if (s.length() > 0) {
                    iv_room_clearText.setVisibility(View.VISIBLE);
                } else {
                    iv_room_clearText.setVisibility(View.GONE);
                }
            }
        });
        edit_room.setMaxLines(1);
        // Matches the upper bound of 15 that submitRoomName checks.
        int maxLength = 15;
        InputFilter.LengthFilter newLengthFilter = new InputFilter.LengthFilter(maxLength);
        InputFilter validCharInputFilter = new ValidCharInputFilter(maxLength);
        // Filters run in array order, so the ValidCharInputFilter sees input before the length cap
        // is applied.
        edit_room.setFilters(new InputFilter[]{validCharInputFilter, newLengthFilter});
        create_room_submit_cv.setOnClickListener(v -> {
            submitRoomName(edit_room, listener, v);
        });
        iv_room_clearText.setOnClickListener(v -> {
            clearRoomName(edit_room, v);
        });

        //自动打开软件盘
        final Context fcontext = context;
        // Focus and the keyboard request are made from a layout callback, once the field is laid
        // out in the window; the listener is never removed, so this repeats on every layout pass.
        edit_room.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                edit_room.setFocusable(true);
                edit_room.setFocusableInTouchMode(true);
                edit_room.requestFocus();

                InputMethodManager inputManager = (InputMethodManager) fcontext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edit_room, 0);
            }
        });

        //点击背景不取消Dialog
        dialog.setCanceledOnTouchOutside(false);
        //弹窗显示在底部
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The window animation is set before show so that the opening transition uses the bottom
        // style.
        dialog.getWindow().setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    /**
     * Builds the password sheet the same way as the room-name sheet, but with no prefilled text, a
     * 12-character cap and a ValidCharInputFilter built with no length.
     */
    public static void showRoomPasswordDialog(Context context, final RoomPasswordListener listener) {
        CommonDialogs.dismissDialog();
        dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_room_password, null);
        dialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setPadding(0, 0, 0, ConvertUtils.dp2px(10.0F));
        contentView.setLayoutParams(layoutParams);
        TextView tv_cancel_dialog = contentView.findViewById(R.id.tv_cancel_dialog);
        tv_cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // 监听取消事件
                listener.onCancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ImageView iv_room_clearText = contentView.findViewById(R.id.iv_room_pwd_clearText);
        CardView room_pwd_submit_cv = contentView.findViewById(R.id.room_pwd_submit_cv);
        EditText edit_room_pwd = contentView.findViewById(R.id.edit_room_pwd);
        edit_room_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    iv_room_clearText.setVisibility(View.VISIBLE);
                } else {
                    iv_room_clearText.setVisibility(View.GONE);
                }
            }
        });
        edit_room_pwd.setMaxLines(1);
        int maxLength = 12;
        InputFilter.LengthFilter newLengthFilter = new InputFilter.LengthFilter(maxLength);
        InputFilter validCharInputFilter = new ValidCharInputFilter();
        edit_room_pwd.setFilters(new InputFilter[]{validCharInputFilter, newLengthFilter});
        // The submit card runs the non-empty check in submitRoomPassword; on success the dialog
        // stays open.
        room_pwd_submit_cv.setOnClickListener(v -> {
            submitRoomPassword(edit_room_pwd, listener, v);
        });
        iv_room_clearText.setOnClickListener(v -> {
            clearRoomPassword(edit_room_pwd, v);
        });

        //自动打开软件盘
        final Context fcontext = context;
        edit_room_pwd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                edit_room_pwd.setFocusable(true);
                edit_room_pwd.setFocusableInTouchMode(true);
                edit_room_pwd.requestFocus();

                InputMethodManager inputManager = (InputMethodManager) fcontext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edit_room_pwd, 0);
            }
        });

        //点击背景不取消Dialog
        dialog.setCanceledOnTouchOutside(false);
        //弹窗显示在底部
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialogBottom);
        dialog.show();
    }

    @SensorsDataInstrumented
    private static void clearRoomPassword(EditText edit_room_pwd, View v) {
        edit_room_pwd.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private static void submitRoomPassword(EditText edit_room_pwd, RoomPasswordListener listener, View v) {
        // A password of only spaces trims to empty and is rejected with a toast; otherwise the
        // trimmed text is passed on, so "  ab " is submitted as "ab".
        if (StringUtils.isEmpty(edit_room_pwd.getText().toString().trim()) || edit_room_pwd.getText().toString().length() == 0) {
            ToastUtils.showShort("房间名称不能为空");
            // The click is recorded on both the rejected path and the accepted path.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        listener.onPasswordSubmit(edit_room_pwd.getText().toString().trim());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private static void clearRoomName(EditText edit_room, View v) {
        edit_room.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private static void submitRoomName(EditText edit_room, CreateRoomListener listener, View v) {
        // The trimmed name must be 4 to 15 characters: "  abc  " trims to 3 and is rejected, while
        // "abcd" passes on to the letter check.
        if (StringUtils.isEmpty(edit_room.getText().toString().trim()) || edit_room.getText().toString().trim().length() < 4 || edit_room.getText().toString().trim().length() > 15) {
            ToastUtils.showShort("名称字数限制4~15个字符");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else {
            // 名称必须含有文字或字母
            if (!CommonDialogs.hasLetters(edit_room.getText().toString().trim())) {
                ToastUtils.showShort("名称必须含有文字或字母");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
        // The listener receives the trimmed name; the dialog is not closed here.
        listener.onRoomNameSubmit(edit_room.getText().toString().trim());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Setting the field to null makes a second call do nothing.
     */
    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Affects only the current dialog; with none shown, the call is ignored.
     */
    public static void setCancelOnTouchOutside(boolean isFlag) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isFlag);
        }
    }

    /**
     * onRoomNameSubmit is called only after both the length check and the letter check pass;
     * onCancel is called from the cancel text.
     */
    public interface CreateRoomListener {
        void onRoomNameSubmit(String roomName);  // 确定
        void onCancel(); // 取消
    }

    /**
     * onPasswordSubmit receives the trimmed, non-empty text; onCancel is called from the cancel
     * text.
     */
    public interface RoomPasswordListener {
        void onPasswordSubmit(String password);  // 确定
        void onCancel(); // 取消
    }
}
