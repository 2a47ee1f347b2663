/*
 * Exposes a fixed fragment as a producer function whose every invoke returns it.
 */
package com.dravovel.mobileirdc.ui.dialog

import androidx.fragment.app.Fragment

class FragmentSupplier2(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
