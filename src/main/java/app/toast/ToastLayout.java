/*
 * Describes a toast: builds its view from a context and supplies its margins, gravity and offsets.
 */
package app.toast;

import android.content.Context;
import android.view.View;

public interface ToastLayout<V extends View> {
  V createView(Context c);
  float getHorizontalMargin();
  float getVerticalMargin();
  int getGravity();
  int getXOffset();
  int getYOffset();
}
