/*
 * Animation listener that sets the fragment's animation view to GONE once the animation ends, so
 * it no longer takes layout space; start and repeat do nothing.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.view.View
import android.view.animation.Animation
import com.dravovel.mobileirdc.databinding.FragmentMobileirdcBinding

internal class HideViewAnimationListener(private val fragment: MobileirdcFragment) :
    Animation.AnimationListener {

    override fun onAnimationStart(p0: Animation?) {

    }

    override fun onAnimationEnd(p0: Animation?) {
        (fragment.mDatabind as FragmentMobileirdcBinding).animationContainer.animationView.visibility = View.GONE
    }

    override fun onAnimationRepeat(p0: Animation?) {
    }
}
