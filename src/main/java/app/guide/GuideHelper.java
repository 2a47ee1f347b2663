package app.guide;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import com.dravovel.mobileirdc.ext.guide.core.GuideBuilder;

/**
 * Shared entry points for guide flags and GuideBuilder creation.
 */
public class GuideHelper {
    public static final String PREF_NAME = "OooOOO";

    public static final int FLAG_CLEAR = 1;
    public static final int FLAG_SET = -1;

    /**
     * 将 label 对应的引导标记重置为 0
     */
    public static void resetFlag(Context context, String label) {
        // apply() writes to disk asynchronously, but later reads in this process see 0 at once.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putInt(label, 0).apply();
    }

    /**
     * 通过 Activity 创建引导builder
     */
    public static GuideBuilder createGuideForActivity(Activity activity) {
        return new GuideBuilder(activity);
    }

    /**
     * 通过 Fragment 创建引导builder
     */
    public static GuideBuilder createGuideForFragment(Fragment fragment) {
        return new GuideBuilder(fragment);
    }
}
