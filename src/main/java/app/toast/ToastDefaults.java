/*
 * Static fallback values for toast placement: zero margins and offsets, and gravity 17. Every
 * method ignores its layout argument.
 */
package app.toast;

import android.view.View;

public final class ToastDefaults<V extends View> {
  public static float defaultHorizontalMargin(ToastLayout layout) {
    return 0.0F;
  }

  public static float defaultVerticalMargin(ToastLayout layout) {
    return 0.0F;
  }

  public static int defaultGravity(ToastLayout layout) {
    return 17;
  }

  public static int defaultXOffset(ToastLayout layout) {
    return 0;
  }

  public static int defaultYOffset(ToastLayout layout) {
    return 0;
  }
}
