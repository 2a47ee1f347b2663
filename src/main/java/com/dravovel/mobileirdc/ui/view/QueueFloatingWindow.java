/*
 * A draggable badge that shows the user's queue position, placed in an activity's content view.
 * Touch handling keeps the drag inside the content area and below the status bar; on release it
 * slides right and returns to full size. A tap takes the badge out of the content view and opens a
 * translucent queue dialog scene. The dialog's result code decides the next step: 1 cancels the
 * queue and disconnects, and 3 puts the badge back and opens the cloud pay scene.
 */
package com.dravovel.mobileirdc.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TouchUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.scene.Scene;
import com.bytedance.scene.interfaces.PushOptions;
import com.dravovel.mobileirdc.app.base.App;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.connect.ConnectManager;
import com.dravovel.mobileirdc.ui.dialog.QueueDialogScene;
import com.dravovel.mobileirdc.ui.scene.CloudPayScene;

public class QueueFloatingWindow extends RelativeLayout {

    /**
     * Shared by every addToActivity call, so the badge is always added with wrap-content size.
     */
    private ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public QueueFloatingWindow(Context context) {
        super(context);
        inflate(getContext(), R.layout.layout_float_view, this);
        // Stored here so that setQueueNumber can look up the text view after inflation.
        queueNumberViewId = R.id.queue_number;

        TouchUtils.setOnTouchListener(this, new TouchUtils.OnTouchUtilsListener() {

            private int viewWidth;
            private int viewHeight;
            private int contentWidth;
            private int contentHeight;
            private int topLimit;

            @Override
            public boolean onDown(View view, int touchX, int touchY, MotionEvent event) {
                // Badge and content sizes are read once per press, so onMove clamps against the
                // sizes at touch-down.
                viewWidth = view.getWidth();
                viewHeight = view.getHeight();

                View rootView = view.getRootView();
                View id_content = rootView.findViewById(android.R.id.content);
                contentWidth = id_content.getWidth();
                contentHeight = id_content.getHeight();

                // 拖动时允许的最小Y值
                topLimit = BarUtils.getStatusBarHeight();

                scaleView(view, true);  // 按压时缩小
                return true;
            }

            @Override
            public boolean onStop(View view, int direction, int touchX, int touchY, int totalX, int totalY, int velocityX, int velocityY, MotionEvent event) {
                slideToEdge(view);
                scaleView(view, false);  // 释放时还原
                return true;
            }

            @Override
            public boolean onMove(View view, int direction, int touchX, int touchY, int moveX, int moveY, int totalX, int totalY, MotionEvent event) {
                // 实时跟随手指
                view.setX(Math.min(Math.max(0, view.getX() + moveX), contentWidth - viewWidth));
                view.setY(Math.min(Math.max(topLimit, view.getY() + moveY), contentHeight - viewHeight));
                return true;
            }

            /**
             * 按压缩放效果
             */
            private void scaleView(View target, boolean isPressed) {
                float scale = isPressed ? 0.9f : 1.0f;
                target.animate()
                        .scaleX(scale)
                        .scaleY(scale)
                        .setDuration(100)  // 动画时长
                        .start();
            }

            /**
             * 松手后滑向右侧边缘
             */
            private void slideToEdge(View target) {
                // Animates translationX, not X, to contentWidth minus viewWidth. The badge ends at
                // the right edge only when its layout left is 0.
                target.animate()
                        .setInterpolator(new DecelerateInterpolator())
                        .translationX(contentWidth - viewWidth).setDuration(200)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                            }
                        })
                        .start();
            }
        });
        setOnClickListener(view -> {
            showQueueDialog();
        });

    }


    private void resetPosition() {
        // Posted so that it runs after layout; before layout, getWidth would be 0. With content
        // 1920 high, Y becomes 1280.
        post(new Runnable() {
            @Override
            public void run() {
                View rootView = getRootView();
                View id_content = rootView.findViewById(android.R.id.content);
                if (id_content == null) {
                    return;
                }
                // 初始位置：右侧边缘，内容区高度的2/3处
                setY(id_content.getHeight() / 1.5f);
                setX(id_content.getWidth() - getWidth());
            }
        });


    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach, including a re-add after the dialog, moves the badge back to its starting
        // spot and drops any dragged position.
        resetPosition();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private int queueNumberViewId;
    /**
     * -1 makes the first real number always update the text. A call with -1 itself changes
     * nothing.
     */
    private int queueNumber = -1;

    public void setQueueNumber(int queueNumber) {
        if (queueNumber != this.queueNumber) {
            this.queueNumber = queueNumber;
            TextView queueNumberText = findViewById(queueNumberViewId);
            // For example, queue number 3 is shown as 第3位.
            queueNumberText.setText("第" + queueNumber + "位");
            queueNumberText.setTextSize(13);
        }
    }

    public void showQueueDialog() {
        App app = (App) Utils.getApp();
        QueueDialogScene queueDialogScene = QueueDialogScene.Companion.newInstance(queueNumber);
        PushOptions.Builder builder = new PushOptions.Builder();
        builder.setPushResultCallback((result) -> {
            if (result != null) {
                // Assumes the dialog returns an Integer. Codes other than 1 and 3 do nothing, so
                // the badge stays out of the content view.
                int resultCode = (int) result;
                if (resultCode == 1) {
                    ConnectManager.RemoteCommandEncoderHolder.getInstance().cancelQueue();
                    ConnectManager.RemoteCommandEncoderHolder.getInstance().disconnect();
                } else if (resultCode == 3) {
                    // Re-added first because showQueueDialog removed it. The pay scene is pushed
                    // only when it isn't already on top.
                    addToActivity((Activity) getContext());
                    Scene topScene = app.getCurrentScene();
                    if (!(topScene instanceof CloudPayScene)) {
                        topScene.getNavigationScene().push(CloudPayScene.Companion.newInstance(2));
                    }
                }
            }
        });
        builder.setTranslucent(true);
        builder.setAnimation(new com.bytedance.scene.animation.animatorexecutor.DialogSceneAnimatorExecutor());
        PushOptions options = builder.build();
        Scene currentScene = app.getCurrentScene();
        // With no current scene, nothing is removed or pushed, so the badge stays visible.
        if (currentScene != null) {
            // Removed before the push, so the badge is absent while the dialog shows. getContext
            // must be an Activity.
            removeFromActivity((Activity) getContext());
            currentScene.requireNavigationScene().push(queueDialogScene, options);
        }
    }

    public void removeFromActivity(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.getWindow().findViewById(android.R.id.content);
        contentView.removeView(QueueFloatingWindow.this);
    }

    public void addToActivity(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.getWindow().findViewById(android.R.id.content);
        // ViewGroup.addView throws if the badge still has a parent, so this is only called after
        // the badge has been removed.
        contentView.addView(QueueFloatingWindow.this, layoutParams);
    }
}
