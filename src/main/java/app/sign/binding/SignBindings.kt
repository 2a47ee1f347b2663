/*
 * Supplies data-binding adapters and helpers for sign reward data. Two adapters hide a TextView on
 * an empty or zero value, three helpers pick one day's rewards from the full list, and one sets an
 * endless spin on an ImageView. It holds no state.
 */
package app.sign.binding

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignRewardBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean
import kotlin.jvm.JvmStatic

object SignBindings {

    @JvmStatic
    @BindingAdapter("signTextInfo")
    fun bindSignTextInfo(view: TextView, info: String) {
        if (info.isEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = info
        }
    }

    @JvmStatic
    @BindingAdapter("signChipTextInfo")
    fun bindSignChipText(view: TextView, count: Int) {
        // Zero hides the view; any other count, negatives included, shows as X plus the number,
        // e.g. 3 shows X3.
        if (count == 0) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = "X$count"
        }
    }

    /**
     * Copies the items of the first entry whose rewardDay equals count into a new list, e.g. count
     * 3 picks the day-3 entry; with no match the list is empty.
     */
    fun getSignRewardsForDay(
        count: Int,
        signRewards: ObservableArrayList<SignRewardBean>,
    ): ObservableArrayList<SingleSignRewardBean> {
        val list = ObservableArrayList<SingleSignRewardBean>()
        list.clear()
        for (i in signRewards) {
            if (count == i.rewardDay) {
                list.addAll(i.signRewardBeans)
                break
            }
        }
        return list
    }

    /**
     * Same lookup shifted back one day: count 4 matches rewardDay 3, and count 1 matches only
     * rewardDay 0.
     */
    fun getSignRewardsForPreviousDay(
        count: Int,
        signRewards: ObservableArrayList<SignRewardBean>,
    ): ObservableArrayList<SingleSignRewardBean> {
        val list = ObservableArrayList<SingleSignRewardBean>()
        list.clear()
        for (i in signRewards) {
            if (count - 1 == i.rewardDay) {
                list.addAll(i.signRewardBeans)
                break
            }
        }
        return list
    }

    /**
     * Same lookup shifted forward: count 4 matches rewardDay 5.
     */
    fun getSignRewardsForNextDay(
        count: Int,
        signRewards: ObservableArrayList<SignRewardBean>,
    ): ObservableArrayList<SingleSignRewardBean> {
        val list = ObservableArrayList<SingleSignRewardBean>()
        list.clear()
        for (i in signRewards) {
            if (count + 1 == i.rewardDay) {
                list.addAll(i.signRewardBeans)
                break
            }
        }
        return list
    }

    /**
     * Spins the image a full turn about its own centre (pivot 0.5, 0.5 relative to itself) at
     * constant speed, with a 10 ms start offset.
     */
    fun startRotateAnimation(img: ImageView) {
        val mAnimation: Animation = RotateAnimation(
            0F,
            360F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        val lin = LinearInterpolator()
        mAnimation.interpolator = lin
        mAnimation.duration = 2000
        // It keeps turning once per 2000 ms until cleared.
        mAnimation.repeatCount = Animation.INFINITE
        mAnimation.fillAfter = true
        mAnimation.startOffset = 10
        img.animation = mAnimation
    }
}
