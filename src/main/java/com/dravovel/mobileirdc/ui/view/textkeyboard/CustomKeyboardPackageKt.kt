/*
 * Shows a horizontal strip of copied round keys in a RecyclerView with a quick adapter, plus
 * cancel and confirm buttons. addKey copies a key as a non-movable view, appends the copy and
 * scrolls to it. Long-pressing an item vibrates, reports that key's JSON and its screen centre to
 * the listener, then removes it. Confirm passes the whole list and a JSON string for each key.
 * serializeKey turns pixel margins and sizes into percentages of screen dimensions.
 */
package com.dravovel.mobileirdc.ui.view.textkeyboard

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.VibrateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.KeyIconResolver
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean
import com.dravovel.mobileirdc.ui.view.jview.CustomKeyView
import com.dravovel.mobileirdc.ui.view.jview.CustomRoundView
import com.dravovel.mobileirdc.ui.view.jview.VirtualKeyEditView

import me.jessyan.autosize.utils.AutoSizeUtils

class CustomKeyboardPackageKt @JvmOverloads constructor(context: Context, attrs: AttributeSet ?= null):FrameLayout(context,attrs) {

    private val leftButton: TextView
    private val rightButton: TextView
    private val recyclerView: androidx.recyclerview.widget.RecyclerView
    private val customKeyboardPackageAdapter: CustomKeyboardPackageAdapter by lazy {
        CustomKeyboardPackageAdapter()
    }
    /**
     * Stays null until setCustomKeyboardPackageKtListener is called. Until then the safe calls
     * make cancel, confirm and long-press reports do nothing, but a long press still removes the
     * item.
     */
    private var listener: CustomKeyboardPackageListener? = null

    init {
        // Attaches the inflated layout to this view, so the findViewById lookups below depend on
        // this call coming first.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_keyboard_package, this, true)

        leftButton = findViewById(R.id.left_button)
        rightButton = findViewById(R.id.right_button)
        leftButton.setOnClickListener {
            listener?.onCancel()
        }
        rightButton.setOnClickListener {
            // Both lists follow the adapter's current order, so keys[i] is the JSON for views[i].
            listener?.onConfirm(customKeyboardPackageAdapter.data, customKeyboardPackageAdapter.data.map { serializeKey(it) })
        }
        recyclerView = findViewById(R.id.layout_custom_package_content)
        recyclerView.addItemDecoration(object :
            androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: androidx.recyclerview.widget.RecyclerView,
                state: androidx.recyclerview.widget.RecyclerView.State
            ) {
                // Only the first item gets a 12 mm left inset, and the last item gets a 12 mm
                // right inset only when there are more than five items. With 6 items, index 5 gets
                // the right inset. A single item is index 0, so it only takes the first branch.
                val index = parent.getChildAdapterPosition(view)
                if (index == 0) {
                    outRect.left = mmToPx(12f)
                } else if (state.itemCount > 5 && index == state.itemCount - 1) {
                    outRect.right = mmToPx(12f)
                }
            }

        })
        recyclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                context,
                androidx.recyclerview.widget.RecyclerView.HORIZONTAL,
                false
            )
        recyclerView.adapter = customKeyboardPackageAdapter

        // Removes a long-pressed key from the strip after reporting it.
        customKeyboardPackageAdapter.setOnItemLongClickListener{
            adapter,view,position ->
            VibrateUtils.vibrate(50)
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // The adapter data holds CustomRoundView items, so the cast matches how addKey and the
            // secondary constructor fill it.
            val customRoundView = adapter.data[position] as CustomRoundView
            // The centre is the item view's top-left on screen plus half the data object's
            // measured size. For example, x 100 with a measured width of 60 gives 130.
            val centerX = location[0] + customRoundView.measuredWidth / 2
            val centerY = location[1] + customRoundView.measuredHeight / 2
            // Serializes before removeAt, because after removal this position refers to a
            // different item.
            val key = serializeKey(customRoundView)
            listener?.onKeyLongPress(key, centerX, centerY)
            customKeyboardPackageAdapter.removeAt(position)
            // Returning true consumes the long press, so no plain click follows it.
            true
        }
    }

    /**
     * Replaces the adapter contents with the given keys. Unlike addKey, these keys are not copied.
     */
    constructor(context: Context, mPackageContentData: MutableList<CustomRoundView>) : this(context) {
        customKeyboardPackageAdapter.setList(mPackageContentData)
    }

    /**
     * Builds a fresh view instead of reusing the source. viewWidth and viewHeight come from the
     * source's laid-out width and height, so a source that has not been laid out yields 0.
     */
    private fun copyKey(customRoundView: CustomRoundView): CustomRoundView {
        val view = CustomRoundView(context)
        view.topMargin = customRoundView.topMargin
        view.leftMargin = customRoundView.leftMargin
        view.size = customRoundView.size
        view.round = customRoundView.round
        view.scanCode = customRoundView.scanCode
        view.background = customRoundView.background
        view.viewWidth = customRoundView.width
        view.viewHeight = customRoundView.height
        view.setWidth(customRoundView.width)
        view.setHeight(customRoundView.height)
        view.keyboardDescription = customRoundView.keyboardDescription
        view.isFling = customRoundView.isFling
        view.gravity = Gravity.CENTER
        view.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        // 24 mm is converted to pixels and set with COMPLEX_UNIT_PX, so no further density scaling
        // is applied.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(context, 24f).toFloat())
        view.setTextColor(customRoundView.currentTextColor)
        view.keyType = customRoundView.keyType
        view.isLongPress = customRoundView.isLongPress
        view.isContinuous = customRoundView.isContinuous
        view.continuousFrequency = customRoundView.continuousFrequency
        // Keys in the strip are fixed and cannot be dragged.
        view.movable = false
        // This scan code is drawn by an icon in the adapter, so its text is cleared.
        if (view.scanCode == -10) {
            view.text =""
        }
        return view
    }

    private fun mmToPx(mm: Float): Int {
        return AutoSizeUtils.mm2px(context, mm)
    }

    fun addKey(customRoundView: CustomRoundView) {
        val view: CustomRoundView = copyKey(customRoundView)
        customKeyboardPackageAdapter.addData(view)
        // itemCount is read after addData, so this index is the new key, which scrolls into view.
        recyclerView.scrollToPosition( customKeyboardPackageAdapter.itemCount -1)
    }

    /**
     * Position and size are stored as percentages. For example, left 90 with a divisor of 1800
     * gives 5.0. Height is divided by the same value as width and left, while top uses
     * ScreenUtils.getAppScreenHeight().
     */
    fun serializeKey(customKeyView: CustomKeyView): String {
        val bean = JVkeyBean()
        bean.leftMargin =
            customKeyView.leftMargin * 1.0f / ScreenUtils.getScreenWidth() * 100.0f
        bean.topMargin =
            customKeyView.topMargin * 1.0f / ScreenUtils.getAppScreenHeight() * 100.0f
        bean.width = customKeyView.viewWidth * 1.0f / ScreenUtils.getScreenWidth() * 100.0f
        bean.height = customKeyView.viewHeight * 1.0f / ScreenUtils.getScreenWidth() * 100.0f
        bean.scanCode = customKeyView.scanCode
        bean.rockType = customKeyView.rockType
        bean.keyType = customKeyView.keyType
        bean.isLongPress = customKeyView.isLongPress
        bean.isFling = customKeyView.isFling
        bean.size = customKeyView.size
        bean.isContinuous = customKeyView.isContinuous
        bean.continuousFrequency = customKeyView.continuousFrequency
        bean.keyboardDescription = customKeyView.keyboardDescription
        // Every key serialized here is marked round, whatever the source view is.
        bean.isRound = true
        return GsonUtils.toJson(bean)
    }

    fun setCustomKeyboardPackageKtListener(customKeyboardPackageKtListener: CustomKeyboardPackageListener) {
        listener = customKeyboardPackageKtListener
    }

    /**
     * Binds each key to the TextView in the item layout. A non-empty description is used first.
     * Scan codes -10 and -20 come next and use an icon. Any other key uses its scan-code label.
     */
    class CustomKeyboardPackageAdapter :
        BaseQuickAdapter<CustomRoundView, BaseViewHolder>(R.layout.item_custom_package_content, mutableListOf()) {
        override fun convert(holder: BaseViewHolder, item: CustomRoundView) {
            val keyView = holder.getView<TextView>(R.id.imageview)
            keyView.background = item.background  //背景
            val scancode = item.scanCode
            val s: CharSequence? = VirtualKeyEditView.scanCodeToLabel(scancode)
            val keyboardDescription = item.keyboardDescription
            // A description overrides the scan-code label and uses the plain character background.
            if (null != keyboardDescription && keyboardDescription.isNotEmpty()) {
                //自定义描述
                keyView.background = ContextCompat.getDrawable(context, R.mipmap.key_char_normal)
                keyView.text = keyboardDescription

            } else {
                // For these two codes, KeyIconResolver picks the icon from the scan code and
                // isFling, and the text is left blank.
                if (scancode == -10 || scancode == -20) {
                    keyView.background = ContextCompat.getDrawable(
                        context,
                        KeyIconResolver.getKeyIconNormal(scancode, item.isFling)
                    )
                    keyView.text = ""

                } else {
                    // When no label exists, the item's own background from above stays and the
                    // text is not set here.
                    if (!s.isNullOrEmpty()) {

                        keyView.background = ContextCompat.getDrawable(context, R.mipmap.key_char_normal)
                        keyView.text = s
                    }

                }
            }
            // Font and size are applied on every bind, whichever branch ran above.
            keyView.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD) //字体
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(context, 24f).toFloat()) //字体大小 px
        }

    }
    interface CustomKeyboardPackageListener {
        fun onCancel()
        fun onConfirm(views: List<@JvmSuppressWildcards CustomRoundView>, keys: List<String>)
        /**
         * x and y are on-screen pixel coordinates of the key's centre, worked out in the
         * long-press handler.
         */
        fun onKeyLongPress(key: String, x: Int, y: Int)
    }
}
