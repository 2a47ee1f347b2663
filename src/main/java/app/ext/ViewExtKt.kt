/*
 * Toggles a view between gone and visible from one boolean flag.
 */
package app.ext

import android.view.View

fun View.setViewGone(gone: Boolean) {
    visibility = if (gone) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
