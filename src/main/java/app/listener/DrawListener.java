/*
 * Callback interface for drawing onto a Canvas within given RectF bounds.
 */
package app.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface DrawListener {
    void onDraw(Canvas canvas, RectF rect);
}
