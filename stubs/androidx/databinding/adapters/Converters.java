// Stand-in for androidx.databinding.adapters.Converters (databinding-adapters, not served).
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Conversions that the binding expressions apply between attribute types. */
public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
