// Stand-in for the support library's FastOutSlowInInterpolator (not served), as made by refresh-header-material 2.0.6: AndroidX's.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
