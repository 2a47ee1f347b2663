// Stand-in for androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding, not served); balloon's generated bindings call it.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookups for generated view bindings. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The first view with [id] among the children of [rootView] and their descendants, not [rootView] itself. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }
}
