package ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dravovel.mobileirdc.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

/**
 * The library's lazy balloon delegates create factories by reflection, so keep a public
 * no-argument constructor.
 */
class ProfileBalloonFactory : Balloon.Factory() {
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        val builder = Balloon.Builder(context)
        builder.o00oOoo0(Int.MIN_VALUE)
        builder.o00O00o(Int.MIN_VALUE)
        builder.o00O0oo(R.layout.layout_custom_profile)
        builder.o00o00Oo(12)
        builder.setArrowOrientation(ArrowOrientation.TOP)
        // ALIGN_ANCHOR places the arrow relative to the anchor view, not to the balloon's own
        // centre.
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        builder.o000O0(0.5f)
        builder.o000ooO(14f)
        builder.o00O00O(6)
        builder.o00OOOO(6)
        builder.o0000oo0(R.drawable.ic_svg_arrow)
        builder.o000OoOO(R.color.color_80_black)
        builder.o0000o0o(false)
        builder.setBalloonAnimation(BalloonAnimation.NONE)
        builder.o00O000o(true)
        builder.o00oOoo(true)
        builder.o000oooo(true)
        builder.setLifecycleOwner(lifecycle)
        return builder.build()
    }
}
