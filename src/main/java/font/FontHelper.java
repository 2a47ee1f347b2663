package font;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * Static data-binding adapters for text views: the font family and weight, and the online time.
 */
public class FontHelper {

    /**
     * Sets the typeface built from a family name such as "PingFangSC-Medium, sans-serif;". Bindings
     * also name containers (a row layout); those have no text of their own and keep their children's.
     */
    public static void setFontFamily(View view, String fontFamily, boolean bold) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(Typeface.create(fontFamily, bold ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    /** Shows a time in seconds as elapsed hours and minutes: 5400 gives "01:30". */
    public static void applyTime(TextView view, long seconds) {
        view.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 3600, seconds % 3600 / 60));
    }
}
