// Stand-in for androidx.databinding.DataBindingComponent (the Android build generates it per app).
package androidx.databinding;

/**
 * Supplies instances of binding adapters that are not static. This app's adapters are all static,
 * so the component has no members.
 */
public interface DataBindingComponent {
}
