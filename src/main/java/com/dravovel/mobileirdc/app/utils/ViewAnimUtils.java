package com.dravovel.mobileirdc.app.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class ViewAnimUtils {

    /**
     * Animate translation y object animator.
     *
     * @param view         the view
     * @param duration     the duration
     * @param from         the from
     * @param to           the to
     * @param interpolator the interpolator
     * @return the object animator
     */
    public static ObjectAnimator animateTranslationY(View view, int duration, int from, int to, TimeInterpolator interpolator) {
        return animateTranslationYWithListener(view, duration, from, to, interpolator, null);
    }

    /**
     * Animate translation y with listener object animator.
     *
     * @param view         the view
     * @param duration     the duration
     * @param from         the from
     * @param to           the to
     * @param interpolator the interpolator
     * @param listener     the listener
     * @return the object animator
     */
    public static ObjectAnimator animateTranslationYWithListener(View view, int duration, int from, int to, TimeInterpolator interpolator, Animator.AnimatorListener listener) {
        // translationY is relative to the view's layout position, so from and to are offsets, not
        // absolute coordinates.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", from, to);
        translationY.setDuration(duration);
        // A null interpolator keeps ObjectAnimator's default easing.
        if (interpolator != null) {
            translationY.setInterpolator(interpolator);
        }
        if (listener != null) {
            translationY.addListener(listener);
        }
        translationY.start();
        return translationY;
    }

    /**
     * Start rotation.
     *
     * @param imgView the img view
     */
    public static void startRotation(ImageView imgView) {
        // 旋转
        RotateAnimation rotateAnimation = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // One full turn every 2000ms, pivoting on the view's centre.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE); // 设置重复次数
        rotateAnimation.setRepeatMode(RotateAnimation.RESTART); // 设置循环模式
        // Timing begins when the first frame is drawn.
        rotateAnimation.setStartTime(RotateAnimation.START_ON_FIRST_FRAME);
        // Linear timing gives a constant spin with no slowdown at each restart.
        rotateAnimation.setInterpolator(new LinearInterpolator());
        imgView.startAnimation(rotateAnimation);

    }

}
