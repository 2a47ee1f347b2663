package ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dravovel.mobileirdc.R
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

/**
 * Same build sequence as ProfileBalloonFactory, with fixed text and the background_gradient
 * drawable.
 */
class GradientBalloonFactory : Balloon.Factory() {
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        val builder = Balloon.Builder(context)
        builder.o00oOoo0(Int.MIN_VALUE)
        builder.o00O00o(Int.MIN_VALUE)
        // The price text is hard-coded, so changing the shown rate means editing this factory.
        builder.o00oO00O("低至¥0.025/小时")
        builder.o00o0Oo0(3)
        builder.o00o00o0(3)
        builder.o00o0O00(5)
        builder.o00oOOoO(10f)
        builder.o00o0OO(5)
        builder.o000ooO(14f)

        builder.o00O00O(0)
        // 设置箭头为不可见
        builder.o00O0oOo(false)
        builder.o000OooO(R.drawable.background_gradient)
        builder.o0000o0o(false)
        builder.setBalloonAnimation(BalloonAnimation.NONE)
        builder.o00O000o(false)
        builder.o00oOoo(true)
        builder.o000oooo(true)
        builder.setLifecycleOwner(lifecycle)
        return builder.build()
    }
}
