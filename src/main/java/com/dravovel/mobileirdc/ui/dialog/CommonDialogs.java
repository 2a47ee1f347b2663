/*
 * Builds and shows bottom, centred or full-screen dialogs: a comment or message input, a booking
 * form with contact and content fields, an upload progress panel, a voice room action menu and a
 * report form with a reason grid, a photo grid and a description. Every show method first calls
 * dismissDialog and then stores its new Dialog in sCurrentDialog, so at most one dialog is tracked
 * at a time and a new one replaces the old. Results reach callers through the nested callback
 * interfaces. None of the submit paths closes its dialog, so callers close it through
 * dismissDialog. The static helpers check text and toggle the soft keyboard for the comment
 * dialog.
 */
package com.dravovel.mobileirdc.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.app.utils.GridSpacingItemDecoration;
import com.dravovel.mobileirdc.app.utils.InputCountWatcher;
import com.dravovel.mobileirdc.app.utils.KbWithWordsCircleProgressBar;
import com.dravovel.mobileirdc.data.model.bean.CouplePhotoEntity;
import com.dravovel.mobileirdc.data.model.bean.CoupleTypeEntity;
import com.dravovel.mobileirdc.data.model.bean.room.ReportBean;
import com.dravovel.mobileirdc.data.model.bean.room.VoiceRoomInfoBean;
import com.dravovel.mobileirdc.ui.adapter.CoupleAddPhotoAdapter;
import com.dravovel.mobileirdc.ui.adapter.SelectCoupleAdapter;
import com.dravovel.mobileirdc.ui.view.ValidCharInputFilter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * All members are static, so every dialog shares the fields below and any caller can close the
 * dialog another caller opened.
 */
@SuppressLint("ResourceType")
public class CommonDialogs {

    /**
     * Holds the dialog most recently shown by any show method, or null after dismissDialog; the
     * show methods read it after creating it to set the window and content.
     */
    private static Dialog sCurrentDialog;
    /**
     * Type codes for showCommentDialog: TYPE_COMMENT adds a minimum weighted length check and its
     * own empty toast, while TYPE_MESSAGE only checks for blank input.
     */
    public static final int TYPE_COMMENT = 0;
    public static final int TYPE_MESSAGE = 1;

    /**
     * Keyboard guard for the comment dialog, reset to false on each open and set true once
     * hideKeyboard reports success; while it is false, every global layout pass asks for focus and
     * the keyboard again.
     */
    public static Boolean FLAG = false;
    /**
     * Photo slots still free in the report dialog, reset to 9 when it opens and recomputed on add
     * and remove; this class writes the value but never reads it.
     */
    public static int maxPhotoCount = 9;


    /**
     * 评论弹窗
     *
     * @param type                 输入类型，决定校验规则和空输入提示
     * @param maxLength            最大字数限制
     * @param message              评论下默认值
     * @param commentDialogListener 点击回调
     */
    public static void showCommentDialog(Context context, int type, int maxLength, String message, CommentDialogListener commentDialogListener) {
        // Resets the keyboard guard before the new dialog's layout listener can run, then replaces
        // any open dialog. The layout params are read only after setContentView has attached the
        // view to the dialog window, and the width is forced to the full screen width in pixels.
        FLAG = false;
        dismissDialog();
        sCurrentDialog = new Dialog(context, R.style.BottomDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_user_comment, null);  //填充dialog布局

        sCurrentDialog.setContentView(v);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        lp.width = context.getResources().getDisplayMetrics().widthPixels; // 把窗口的宽设成和手机一样宽
        v.setLayoutParams(lp);
        EditText et = v.findViewById(R.id.dialog_user_comment_et);
        LinearLayout dialogLl = v.findViewById(R.id.dialog_user_comment_layout);


        // setFilters replaces any filters declared in the layout, so maxLength is the only
        // character cap on this field.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        TextView tv = v.findViewById(R.id.dialog_user_comment_tv);


        // Touching outside closes the dialog, and that dismissal still reaches onDismissed below.
        sCurrentDialog.setCanceledOnTouchOutside(true);
        Window w = sCurrentDialog.getWindow();
        w.setGravity(Gravity.BOTTOM); // 对齐底部
        w.setWindowAnimations(R.style.BottomDialogBottom); // 动画

        sCurrentDialog.show(); // 弹出

        // The default text is set after show, so the field opens prefilled; null or empty leaves
        // it blank.
        if (message != null && !message.equals("")) {
            et.setText(message); // 默认值

        }

        // Runs on every global layout change of the dialog's root, including keyboard resizes,
        // until FLAG turns true. Each pass focuses the field and asks for the soft keyboard with
        // SHOW_IMPLICIT.
        dialogLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //全局布局发生改变的时候回调
                if (FLAG) {
                    return;
                } else {

                    // hideKeyboard returns true only if a keyboard was actually hidden, and in
                    // that case it shows it again itself; after that, later layout passes stop at
                    // the FLAG check.
                    if (hideKeyboard(context, dialogLl)) { // 隐藏键盘再显示

                        FLAG = true;
                    }
                    // 获取焦点
                    et.requestFocus();
                    // 打开软键盘
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Both tests together mean "not blank": "   " has a nonzero length but trims to
                // empty, so it goes to the empty toast branch.
                if (et.getText().toString().length() != 0 && !et.getText().toString().trim().equals("")) { // 判空

                    // Comments need a weighted length of at least 20, where non-ASCII characters
                    // count 2; for example, ten Chinese characters give exactly 20 and pass, while
                    // "hello" gives 5 and is rejected.
                    if (type == TYPE_COMMENT && getWeightedLength(et.getText().toString().trim()) < 20) {
                        ToastUtils.showShort("请至少输入10个文字");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }


                    // Passes the trimmed text and leaves the dialog open; closing it is up to the
                    // listener or an outside touch.
                    commentDialogListener.onConfirm(et.getText().toString().trim());

                } else {
                    // An empty input with any type other than the two constants shows no toast at
                    // all.
                    if (type == TYPE_COMMENT) {
                        ToastUtils.showShort(R.string.not_null_comment);

                    } else if (type == TYPE_MESSAGE) {
                        ToastUtils.showShort(R.string.not_null_message);
                    }

                }
                // Every exit path of this click calls trackViewOnClick once, including the early
                // return for short comments.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Fires on every dismissal, including outside touches and replacement by another show
        // call, with whatever trimmed text is in the field at that moment.
        sCurrentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                commentDialogListener.onDismissed(et.getText().toString().trim());
            }
        });


    }

    /**
     * Safe to call with nothing open. The field is cleared so later calls and setCancelableOutside
     * do not touch a closed dialog.
     */
    public static void dismissDialog() {
        if (sCurrentDialog != null) {
            sCurrentDialog.dismiss();
            sCurrentDialog = null;
        }

    }

    /**
     * 验证字符串是否含有字母或汉字
     *
     * @param sourceString 被验证字符串
     * @return 是否含有字母或汉字
     */
    public static final boolean hasLetters(final String sourceString) {
        // Null, empty or whitespace-only input is false before any regex runs.
        if (sourceString == null || "".equals(sourceString.trim())) {
            return false;
        }
        // matches needs the whole string to fit, so the leading and trailing .* let a letter
        // anywhere count: "123a" and "12你" are true, and "123!" is false.
        String regEx = ".*[a-zA-Z\u4e00-\u9fa5]+.*";
        return sourceString.matches(regEx);
    }

    /**
     * 验证全是数字
     *
     * @param sourceString 被验证字符串
     * @return 是否全是数字
     */
    public static final boolean isAllDigits(final String sourceString) {
        // Null or blank input returns false, so an empty string is never "all digits".
        if (sourceString == null || "".equals(sourceString.trim())) {
            return false;
        }
        // matches already anchors both ends, so " 12" or "12a" fail even though the blank check
        // above only trims for its own test.
        String regEx = "^[0-9]+";
        return sourceString.matches(regEx);
    }

    /**
     * 获取字符串长度(区分中英文)
     *
     * @param s 字符串
     * @return 字符串长度
     */
    public static int getWeightedLength(String s) {
        // Counts each UTF-16 char below 0x80 as 1 and every other char as 2, and returns 0 for
        // null or empty input; "ab你好" gives 1+1+2+2 = 6.
        int len = 0;
        if (TextUtils.isEmpty(s))
            return len;
        for (int i = 0; i < s.length(); i++) {
            char temp = s.charAt(i);
            if (temp < 0x80) {
                len += 1;
            } else {
                len += 2;
            }
        }
        return len;
    }

    //隐藏键盘
    public static boolean hideKeyboard(Context context, View view) {

        //隐藏输入法
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow returns true only when the keyboard state changed, so the
        // re-show and the true result happen only when a keyboard was really open for this window
        // token.
        if (imm.hideSoftInputFromWindow(view.getWindowToken(), 0)) {
            // 隐藏成功再显示
            //显示输入法
            imm.showSoftInput(view, 0);
            return true;
        }
        return false;
    }

    /**
     * Receives the raw, untrimmed text of the contact field and the play field from the booking
     * dialog.
     */
    public interface BookingSubmitCallback {
        void onSubmit(String contact, String content);
    }

    /**
     * onConfirm gets the trimmed text after validation; onDismissed gets the trimmed text on any
     * dismissal, even if onConfirm already ran.
     */
    public interface CommentDialogListener {
        void onConfirm(String text); // 确认回调
        void onDismissed(String message); // 消失回调
    }
    /**
     * Receives the ReportBean built on the report dialog's first accepted submit.
     */
    public interface ReportSubmitCallback {
        void onReport(ReportBean reportBean);
    }

    /**
     * Receives the dialog's progress bar before the upload dialog is shown.
     */
    public interface ProgressBarCallback {
        void onProgressBarReady(KbWithWordsCircleProgressBar progressBar);
    }

    public interface VoiceRoomOperateCallback {
        void onInfoReceived(VoiceRoomInfoBean voiceRoomInfoBean);

        void onViewsReady(ImageView imageView, ImageView imageView2);
    }

    /**
     * Receives the same list the photo adapter displays, including the add placeholder entry,
     * together with that adapter.
     */
    public interface ImageSelectCallback {
        void onImagesSelected(List<CouplePhotoEntity> selectedImages, CoupleAddPhotoAdapter adapter);
    }

    /**
     * Close handler for the booking dialog's close icon. It dismisses whatever dialog is currently
     * tracked, not one captured when it was attached.
     */
    @SensorsDataInstrumented
    private static void onCloseClicked(View v) {
        CommonDialogs.dismissDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The contact field gets focus at once. The submit card is debounced to one click per 1000 ms,
     * and submitting does not close the dialog.
     */
    public static void showGameBookingDialog(Context context, CommonDialogs.BookingSubmitCallback submitCallback) {
        dismissDialog();
        sCurrentDialog = new Dialog(context, R.style.BottomDialog);

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_game_booking, null);
        sCurrentDialog.setContentView(dialogView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dialogView.getLayoutParams();
        params.width = context.getResources().getDisplayMetrics().widthPixels; //设置当前屏幕宽度
        // Adds 10 dp of bottom padding to the full-width content.
        dialogView.setPadding(0, 0, 0, ConvertUtils.dp2px(10f));
        dialogView.setLayoutParams(params);
        ImageView closeImageView = dialogView.findViewById(R.id.game_appointment_close_iv);
        closeImageView.setOnClickListener(v -> onCloseClicked(v));
        final EditText contactEditText = dialogView.findViewById(R.id.game_appointment_contact_et);
        contactEditText.setFocusable(true);
        contactEditText.requestFocus();
        final EditText playEditText = dialogView.findViewById(R.id.game_appointment_play_et);
        final TextView countTextView = dialogView.findViewById(R.id.game_appointment_input_tv);
        final CardView submitCardView = dialogView.findViewById(R.id.game_appointment_submit_cv);
        InputCountWatcher inputCountWatcher = new InputCountWatcher(0, 50, context, playEditText, countTextView);
        playEditText.addTextChangedListener(inputCountWatcher);
        // The play field gets the counting watcher tied to countTextView and a
        // ValidCharInputFilter.
        playEditText.setFilters(new InputFilter[]{new ValidCharInputFilter()});
        ClickUtils.applySingleDebouncing(submitCardView, 1000L, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Contact is checked before content, and only the first empty field is flagged:
                // its hint turns red and it takes focus.
                if (TextUtils.isEmpty(contactEditText.getText())) {
                    contactEditText.setHintTextColor(ResourcesCompat.getColor(context.getResources(), R.color.red, context.getTheme()));
                    contactEditText.setFocusable(true);
                    contactEditText.requestFocus();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (TextUtils.isEmpty(playEditText.getText())) {
                    playEditText.setHintTextColor(ResourcesCompat.getColor(context.getResources(), R.color.red, context.getTheme()));
                    playEditText.setFocusable(true);
                    playEditText.requestFocus();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                submitCallback.onSubmit(contactEditText.getText().toString(), playEditText.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        sCurrentDialog.setCanceledOnTouchOutside(true);
        Window window = sCurrentDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        // The booking dialog can be closed by an outside touch or by the close icon.
        sCurrentDialog.show();
    }

    /**
     * The progress bar is passed to the callback before show, so the caller can drive it. A null
     * callback is skipped.
     */
    public static void showUploadDialog(Context context, ProgressBarCallback progressBarCallback) {
        dismissDialog();
        sCurrentDialog = new Dialog(context, R.style.BottomDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_upload_file, null);
        sCurrentDialog.setContentView(dialogView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dialogView.getLayoutParams();
        // Width is the screen width minus 16 dp, and the view gets an 8 dp bottom margin.
        params.width = context.getResources().getDisplayMetrics().widthPixels - ConvertUtils.dp2px(16f); //设置为屏幕宽度减去边距
        params.bottomMargin = ConvertUtils.dp2px(8f);
        dialogView.setLayoutParams(params);
        final KbWithWordsCircleProgressBar circleProgressBar = dialogView.findViewById(R.id.circle_progress);
        if (progressBarCallback != null) {
            progressBarCallback.onProgressBarReady(circleProgressBar);
        }
        // Neither back nor outside touches close this dialog, so it stays until dismissDialog or
        // another show call replaces it.
        sCurrentDialog.setCancelable(false);
        sCurrentDialog.setCanceledOnTouchOutside(false);
        Window window = sCurrentDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogBottom);
        sCurrentDialog.show();
    }

    /**
     * Fills the whole screen and sits at the top. A tap on the root view outside the three icons
     * closes the dialog, but the icon listeners are used as given and do not close it themselves.
     */
    public static void showVoiceRoomMoreDialog(Context context, int selfType, View.OnClickListener voiceRoomOperateListener, View.OnClickListener floatListener, View.OnClickListener exitListener) {
        dismissDialog();
        sCurrentDialog = new Dialog(context, R.style.BottomDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_gang_up_voice_room_more, null);
        sCurrentDialog.setContentView(dialogView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dialogView.getLayoutParams();
        params.width = context.getResources().getDisplayMetrics().widthPixels; //设置当前屏幕宽度,高度为全屏
        params.height = context.getResources().getDisplayMetrics().heightPixels; //设置当前屏幕宽度,高度为全屏
        dialogView.setLayoutParams(params);
        final CircleImageView moreExitImageView = dialogView.findViewById(R.id.dialog_voice_room_operate_setting_civ);
        TextView moreTextView = dialogView.findViewById(R.id.tv_dialog_gang_up_voice_room_more_operate);
        // selfType 1 gets the settings icon and label; any other value, including 0 or negative
        // ones, gets the report icon and label.
        if (selfType != 1) {//群成员
            moreExitImageView.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_voice_room_report, context.getTheme()));
            moreTextView.setText("举报");
        } else {//群主
            moreExitImageView.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_voice_room_setting, context.getTheme()));
            moreTextView.setText("设置");
        }

        final CircleImageView floatImageView = dialogView.findViewById(R.id.dialog_voice_room_operate_float_civ);
        floatImageView.setOnClickListener(floatListener);
        // These two drawables resolve against a fresh theme from newTheme rather than the context
        // theme used for the first icon.
        floatImageView.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_voice_room_float, context.getResources().newTheme()));

        final CircleImageView exitImageView = dialogView.findViewById(R.id.dialog_voice_room_operate_exit_civ);
        exitImageView.setOnClickListener(exitListener);
        exitImageView.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_voice_room_exit, context.getResources().newTheme()));

        moreExitImageView.setOnClickListener(voiceRoomOperateListener);


        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        Window window = sCurrentDialog.getWindow();
        window.setGravity(Gravity.TOP);
        sCurrentDialog.show();
    }



    /**
     * Opens a bottom form with a 3-column grid of reasons, a 5-column photo grid that starts with
     * one add placeholder, and a description field of up to 100 characters. Submit requires a
     * chosen reason, a description and at least one photo, then hands a ReportBean to
     * reportSubmitCallback without closing the dialog.
     */
    public static void showReportDialog(final Context context, final Boolean type, final String roomId, final String des, final List<CoupleTypeEntity> reasons, final ReportSubmitCallback reportSubmitCallback, final ImageSelectCallback imageSelectCallback) {
        dismissDialog();
        sCurrentDialog = new Dialog(context, R.style.BottomDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_gang_up_voice_room_report, null);
        sCurrentDialog.setContentView(dialogView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dialogView.getLayoutParams();
        params.width = context.getResources().getDisplayMetrics().widthPixels; // 把窗口的宽设成和手机一样宽
        dialogView.setLayoutParams(params);
        // Scratch entity that only records the chosen reason's title; an empty title means no
        // reason has been picked yet.
        final CoupleTypeEntity coupleTypeEntity = new CoupleTypeEntity();
        final RecyclerView reportRecyclerView = dialogView.findViewById(R.id.dialog_voice_room_report_rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        final int spacing = (int) context.getResources().getDimension(R.dimen.dp_10);
        reportRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacing, true));
        reportRecyclerView.setLayoutManager(gridLayoutManager);
        reportRecyclerView.setHasFixedSize(true);
        reportRecyclerView.setNestedScrollingEnabled(false);

        // The selection listener stores the chosen position as reportRecyclerView's tag, and both
        // submit and close read it back from there.
        SelectCoupleAdapter couplePlayAdapter = new SelectCoupleAdapter(R.layout.item_selectcouple, reasons, true);
        couplePlayAdapter.setListener(new SelectCoupleAdapter.OnSelectListener() {
            @Override
            public void onSelect(CoupleTypeEntity playTypeEntity, int position) {
                reportRecyclerView.setTag(position);
                coupleTypeEntity.setTitle(playTypeEntity.getTitle());
            }
        });
        reportRecyclerView.setAdapter(couplePlayAdapter);


        // The adapter is given this list itself, so the add and remove callbacks and the caller
        // all change what the grid shows.
        final List<CouplePhotoEntity> reportUrls = new ArrayList<>();
        // Resets the shared slot count for each new report dialog.
        maxPhotoCount = 9;
        final RecyclerView recyclerView = dialogView.findViewById(R.id.dialog_voice_room_report_image_rv);
        final ImageView loadingIv = dialogView.findViewById(R.id.iv_dialog_gang_up_voice_room_report);
        GridLayoutManager gridLayoutManager_ = new GridLayoutManager(context, 5);
        gridLayoutManager_.setSmoothScrollbarEnabled(true);
        gridLayoutManager_.setAutoMeasureEnabled(true);
        final int spacing_ = (int) context.getResources().getDimension(R.dimen.dp_10);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(5, spacing_, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(gridLayoutManager_);
        // Placeholder entry flagged as the add button, so the list size is the photo count plus
        // one.
        CouplePhotoEntity mPhotoEntity = new CouplePhotoEntity();
        mPhotoEntity.setAdd(true);
        reportUrls.add(mPhotoEntity);
        final CoupleAddPhotoAdapter couplePhotoAdapter = new CoupleAddPhotoAdapter(context, R.layout.item_couplephoto, reportUrls, true);
        couplePhotoAdapter.setPhotoListener(new CoupleAddPhotoAdapter.CouplePhotoListener() {
            @Override
            public void onAdd() {
                // The placeholder takes one slot: with 4 photos the size is 5, giving 9 - 5 + 1 =
                // 5 free slots, and with the placeholder alone the size is 1, giving 9.
                maxPhotoCount = 9 - reportUrls.size() + 1;
                // The limit toast appears only once the list holds more than 9 entries; otherwise
                // storage permission is requested first.
                if (reportUrls.size() > 9) {
                    ToastUtils.showShort("最多只能上传九张图片");
                } else {
                    PermissionUtils.permission("STORAGE").rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest callback) {
                            // When a rationale is needed, the permission request is repeated at
                            // once without showing anything to the user.
                            callback.again(true);
                        }
                    }).callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> granted) {
                            // Photo selection is handed to the caller only after the permission is
                            // granted; a denial just shows a toast.
                            imageSelectCallback.onImagesSelected(reportUrls, couplePhotoAdapter);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                            ToastUtils.showShort("没有读取图片的权限");
                        }
                    }).request();
                }

            }

            @Override
            public void onRemove(CouplePhotoEntity urls) {
                // Removes the entry by reference, refreshes the grid and recomputes the free slots
                // with the same formula as onAdd.
                reportUrls.remove(urls);
                couplePhotoAdapter.notifyDataSetChanged();
                maxPhotoCount = 9 - reportUrls.size() + 1;

            }
        });
        recyclerView.setAdapter(couplePhotoAdapter);

        final EditText reportEditText = dialogView.findViewById(R.id.dialog_voice_room_report_input_et);
        final TextView reportCountTv = dialogView.findViewById(R.id.dialog_voice_room_report_input_count_tv);
        InputCountWatcher inputCountWatcher = new InputCountWatcher(0, 100, context, reportEditText, reportCountTv);
        reportEditText.addTextChangedListener(inputCountWatcher);
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(100);
        // ValidCharInputFilter runs with 100, followed by a hard LengthFilter of 100 characters.
        reportEditText.setFilters(new InputFilter[]{new ValidCharInputFilter(100), lengthFilter});
        View bottomView = dialogView.findViewById(R.id.dialog_gang_up_voice_room_report_submit_cd);
        View.OnClickListener submitListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View v) {
                // Checks run in order: reason, then description, then photos. The first check that
                // fails shows its toast and stops.
                if (StringUtils.isEmpty(coupleTypeEntity.getTitle())) {
                    ToastUtils.showShort("请选择类型");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Blank text is rejected, and so is text shorter than 10 untrimmed characters; "
                // abc" of length 5 fails both ways.
                if (reportEditText.getText().toString().trim().equals("") || reportEditText.getText().toString().length() < 10) {
                    ToastUtils.showShort("请输入至少10个字的问题描述");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The list starts with the add placeholder, so a size below 2 means no photo entry
                // has been added beyond it.
                if (reportUrls.size() < 2) {
                    ToastUtils.showShort("请上传相关截图");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The 18 dp loading GIF is shown on every click that passes validation, even a
                // repeated one that returns below.
                Glide.with(context).asGif().load(R.drawable.smart_loding).override(AutoSizeUtils.dp2px(context, 18.0F), AutoSizeUtils.dp2px(context, 18.0F)).into(loadingIv);
                loadingIv.setVisibility(View.VISIBLE);
                // The first accepted submit sets the tag to true. Nothing in this dialog clears
                // it, so later clicks only log and return, and onReport runs at most once per
                // dialog.
                if (loadingIv.getTag() == null) {
                    loadingIv.setTag(true);
                } else {
                    if ((boolean) loadingIv.getTag()) {
                        LogUtils.i("正在提交...");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
                ReportBean reportBean;
                // -1 marks the case where no reason position was ever stored; otherwise it is the
                // selected grid index.
                int tag = -1;
                if (reportRecyclerView.getTag() != null) {
                    tag = (int) reportRecyclerView.getTag();
                }

                reportBean = new ReportBean(1, 1, roomId, des,
                        reportEditText.getText().toString().trim(),
                        coupleTypeEntity.getTitle(),
                        null,
                        tag);

                // type true builds kind 2 and false builds kind 1. The other ReportBean fields
                // come from the constructor arguments above, with null passed in place of an image
                // field.
                if (type) {
                    reportBean.setKind(2);
                } else {
                    reportBean.setKind(1);
                }
                reportSubmitCallback.onReport(reportBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        bottomView.setOnClickListener(submitListener);
        ImageView closeImageView = dialogView.findViewById(R.id.dialog_voice_room_report_close_iv);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View v) {
                // The reasons list belongs to the caller and outlives this dialog, so the chosen
                // item's select flag is cleared before closing.
                if (reportRecyclerView.getTag() != null) {
                    reasons.get((int) reportRecyclerView.getTag()).setSelect(false);
                }
                dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Outside touches do not close the report form, so the close icon is the path that also
        // resets the selection.
        sCurrentDialog.setCanceledOnTouchOutside(false);
        Window w = sCurrentDialog.getWindow();
        w.setGravity(Gravity.BOTTOM); // 对齐底部
        w.setWindowAnimations(R.style.BottomDialogBottom); // 动画
        sCurrentDialog.show(); // 弹出

    }

    /**
     * Changes outside-touch closing for the dialog open right now; it does nothing if none is
     * tracked, and the next show call applies its own setting.
     */
    public static void setCancelableOutside(boolean b) {
        if (sCurrentDialog != null) {
            sCurrentDialog.setCanceledOnTouchOutside(b);
        }
    }
}
