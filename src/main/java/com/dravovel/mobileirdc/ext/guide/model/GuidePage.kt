package com.dravovel.mobileirdc.ext.guide.model

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/** One page of a guide: the layout laid over the screen and the ids in it that go on to the next page. */
class GuidePage private constructor() {
    @LayoutRes
    var layoutRes = 0
        private set
    var nextIds: IntArray = IntArray(0)
        private set
    var everywhereCancelable = true
        private set

    fun setLayoutRes(@LayoutRes layout: Int, @IdRes vararg ids: Int) = apply {
        layoutRes = layout
        nextIds = ids
    }

    /** When true, a tap anywhere on the page goes on to the next page. */
    fun setEverywhereCancelable(cancelable: Boolean) = apply { everywhereCancelable = cancelable }

    companion object {
        @JvmStatic
        fun newInstance() = GuidePage()
    }
}
