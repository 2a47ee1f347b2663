/*
 * Creates a small gradient tooltip showing a fixed price text, sized to its content, with no arrow
 * and no animation.
 */
package ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dravovel.mobileirdc.R
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class GradientBalloonFactory : Balloon.Factory() {
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        val builder = Balloon.Builder(context)
        // Int.MIN_VALUE is the library's wrap-content size, so the balloon fits its text plus
        // padding.
        builder.setWidth(Int.MIN_VALUE)
        builder.setHeight(Int.MIN_VALUE)
        builder.setText("低至¥0.025/小时")
        builder.setPaddingTop(3)
        builder.setPaddingBottom(3)
        builder.setPaddingLeft(5)
        builder.setTextSize(10f)
        builder.setPaddingRight(5)
        builder.setCornerRadius(14f)

        builder.setElevation(0)
        // 设置箭头为不可见
        builder.setIsVisibleArrow(false)
        builder.setBackgroundDrawableResource(R.drawable.background_gradient)
        builder.setArrowColorMatchBalloon(false)
        builder.setBalloonAnimation(BalloonAnimation.NONE)
        // It stays up on outside touches and closes only when clicked, when shown again, or when
        // the lifecycle owner, which may be null, is destroyed.
        builder.setDismissWhenTouchOutside(false)
        builder.setDismissWhenShowAgain(true)
        builder.setDismissWhenClicked(true)
        builder.setLifecycleOwner(lifecycle)
        return builder.build()
    }
}
