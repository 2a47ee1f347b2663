package app.toast;

import android.app.Application;

public interface ToastDelegate {
  /**
   * Returns a handle bound to the given application.
   */
  ToastHandle create(Application application);

  void install(Application application);

  /** Cancels any previously shown toast. */
  void cancel();

  /** Displays the given text for the given duration. */
  void show(CharSequence text, long duration);

  /** Replaces the layout used for subsequent toasts. */
  void setView(ToastLayout<?> toastMessage);
}
