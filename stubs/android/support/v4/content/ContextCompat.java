// Stand-in for the support library's ContextCompat (not served), as called by refresh-header-material 2.0.6: hands on to AndroidX's.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
}
