/*
 * Creates a dark profile popup from a custom layout, sized to its content, with an arrow on its
 * top edge pointing at the anchor.
 */
package ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dravovel.mobileirdc.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class ProfileBalloonFactory : Balloon.Factory() {
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        val builder = Balloon.Builder(context)
        builder.setWidth(Int.MIN_VALUE)
        builder.setHeight(Int.MIN_VALUE)
        builder.setLayout(R.layout.layout_custom_profile)
        builder.setPadding(12)
        builder.setArrowOrientation(ArrowOrientation.TOP)
        // With ALIGN_ANCHOR, the 0.5 position is measured against the anchor view, so the arrow
        // sits under the anchor's centre rather than the balloon's.
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        builder.setArrowPosition(0.5f)
        builder.setCornerRadius(14f)
        builder.setElevation(6)
        builder.setMargin(6)
        builder.setArrowDrawableResource(R.drawable.ic_svg_arrow)
        builder.setBackgroundColorResource(R.color.color_80_black)
        builder.setArrowColorMatchBalloon(false)
        builder.setBalloonAnimation(BalloonAnimation.NONE)
        // Unlike the gradient tooltip, this one closes on any touch outside it.
        builder.setDismissWhenTouchOutside(true)
        builder.setDismissWhenShowAgain(true)
        builder.setDismissWhenClicked(true)
        builder.setLifecycleOwner(lifecycle)
        return builder.build()
    }
}
