/*
 * A full-screen popup over MobileirdcActivity that lets the user browse keyboard layouts in four
 * tabs, pick one, and save or apply it. It shares KeyboardViewModel with the activity. Tab
 * switches and clicks call its request methods, and the observers registered in observeData wrap
 * each LiveData result as CustomKeyboardMultipleEntity rows in one shared adapter. The picked row
 * is tracked in customKeyboardAdapter.selectedPosition. getCustomKeyboardConfig turns that row
 * into layout text, which the save and apply paths cache under "keyboard_config" before posting an
 * action code to keyboardActionLiveData. The B override calls setupViews before observeData.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.e.b
import com.chad.library.adapter.base.e.d_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.BlurBitmapUtils
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean
import com.dravovel.mobileirdc.data.model.entity.CustomKeyboardMultipleEntity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.KeyboardViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import com.dravovel.mobileirdc.ui.adapter.CustomKeyboardAdapter
import com.dravovel.mobileirdc.ui.adapter.KeyboardTabAdapter
import com.dravovel.mobileirdc.ui.view.SpacesItemDecoration
import com.lxj.xpopup.impl.FullScreenPopupView
import kotlinx.android.synthetic.main.dialog_keyboard.view.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@SuppressLint("ViewConstructor")
class SelectKeyboardDialog(context: Context) : FullScreenPopupView(context),
    KeyboardTabAdapter.KeyboardTabListener {

    /**
     * Scoping to the activity gives the dialog the same KeyboardViewModel instance as
     * MobileirdcActivity. The cast throws ClassCastException if the popup is built with any other
     * context.
     */
    private val viewModel: KeyboardViewModel by lazy { ViewModelProvider(context as MobileirdcActivity).get(KeyboardViewModel::class.java) }

    private val customKeyboardAdapter by lazy { CustomKeyboardAdapter() }

    /**
     * Starts at 0, so tapping tab 0 first requests nothing in onTabSelected. Tab 2 also makes
     * applyKeyboardConfig skip useKeyboard.
     */
    private var tabIndex = 0

    private fun observeData() {
        val mobileirdcActivity = context as MobileirdcActivity
        // The observers are bound to the activity's lifecycle rather than the popup's, so they
        // keep receiving values for as long as the activity lives.
        viewModel.keyboardCategoryLiveData.observe(mobileirdcActivity, Observer {
            val list = ArrayList<CustomKeyboardMultipleEntity>()
            // A null category list leaves the adapter's rows as they were. The favorites observer
            // below instead passes an empty list on null.
            it?.let { categories ->
                categories.forEach { e ->
                    list.add(CustomKeyboardMultipleEntity(e))
                }
                customKeyboardAdapter.d0(list)
            }
        })
        viewModel.collectKeyboardLiveData.observe(mobileirdcActivity, Observer {
            val list = ArrayList<CustomKeyboardMultipleEntity>()
            it?.forEach { k ->
                list.add(CustomKeyboardMultipleEntity(k))
            }
            customKeyboardAdapter.d0(list)
        })
        viewModel.myKeyboardLiveData.observe(mobileirdcActivity, Observer {
            // My-keyboard results already arrive as entities, so they are cast rather than
            // wrapped, and a null value is passed through.
            customKeyboardAdapter.d0(it as MutableList<CustomKeyboardMultipleEntity>?)
        })
        viewModel.serverKeyboardLiveData.observe(mobileirdcActivity, Observer {
            it?.let { list ->
                layout_back.isVisible = true
                val l = ArrayList<CustomKeyboardMultipleEntity>()
                list.forEach {
                    l.add(CustomKeyboardMultipleEntity(it))
                }
                customKeyboardAdapter.d0(l)
            }
        })
    }

    private fun saveKeyboardConfig() {
        val keyboardConfig = getCustomKeyboardConfig()
        // An empty config is not cached, but action code 2 is still posted.
        if (keyboardConfig.isNotEmpty()) {
            CacheMemoryStaticUtils.put("keyboard_config", keyboardConfig)
        }
        viewModel.keyboardActionLiveData.setValue(2)
        q()
    }

    private fun setupTabs() {
        val commonNavigator = CommonNavigator(context)
        val adapter = KeyboardTabAdapter(this)
        commonNavigator.setAdapter(adapter)
        magic_indicator.navigator = commonNavigator
        // The title order must match the position indices handled in onTabSelected.
        adapter.setTabTitles(arrayListOf("配置列表", "收藏夹", "我的", "打字键盘"))
    }

    private fun setupList() {
        recyclerview.addItemDecoration(SpacesItemDecoration())
        customKeyboardAdapter.Y(false)
        recyclerview.adapter = customKeyboardAdapter

        customKeyboardAdapter.i0(object : d_2 {
            override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val entity = adapter.getItem(position) as CustomKeyboardMultipleEntity
                // Type 2 rows are categories. Clicking one loads its keyboards instead of
                // selecting it. Other row types use single selection.
                if (entity.itemType == 2) {
                    entity.keyboardCategoryBean?.let {
                        viewModel.requestCategoryKeyboards(it.id)
                    }
                } else {
                    if (adapter is CustomKeyboardAdapter) {
                        val lastClickPosition = adapter.selectedPosition
                        // Clicking the selected row again does nothing. Otherwise both rows are
                        // redrawn: moving from 1 to 4 refreshes rows 4 and 1. A previous value of
                        // -1 means nothing was selected, so only the new row is refreshed.
                        if (lastClickPosition == position) return
                        adapter.selectedPosition = position
                        adapter.notifyItemChanged(position)
                        if (lastClickPosition != -1) {
                            adapter.notifyItemChanged(lastClickPosition)
                        }
                    }
                }
            }
        })
        customKeyboardAdapter.f0(object : b {
            override fun a(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int,
            ) {
                // Only taps on the favorite control are handled.
                if (view.id == R.id.dl_custom_keyboard_favorite) {
                    val customKeyboardEntity = adapter.getItem(position) as CustomKeyboardMultipleEntity
                    when(customKeyboardEntity.itemType) {
                        3->{
                            val keyboard = customKeyboardEntity.serverCustomKeyboard ?: return
                            // The flag 1 is sent when the keyboard is already collected and 0 when
                            // it is not. The count and flag are then flipped locally without
                            // waiting for a result. For example, isCollect true with count 10
                            // sends 1, then the count becomes 9 and isCollect false.
                            viewModel.collectKeyboard(keyboard.hotkeyId, if (keyboard.isCollect) 1 else 0)
                            keyboard.collectCount = if (keyboard.isCollect) keyboard.collectCount - 1 else keyboard.collectCount + 1
                            keyboard.isCollect = !keyboard.isCollect
                            adapter.notifyItemChanged(position)
                        }
                        4->{
                            val keyboard = customKeyboardEntity.collectCustomKeyboard ?: return
                            // Rows in the favorites tab are collected keyboards, so the flag is
                            // always 1.
                            viewModel.collectKeyboard(keyboard.hotKeyDetailId, 1)
                            adapter.X(position)
                        }
                    }
                }
            }
        })
    }

    private fun setupViews() {
        val activity = context as Activity
        // The mask image is decoded at the window's decor-view width and height, then set as the
        // popup background.
        val bitmap = BlurBitmapUtils.decodeBitmap(
            resources,
            R.mipmap.ic_keyboard_mask_bg,
            activity.window.decorView.width,
            activity.window.decorView.height
        )
        layout_background.background = ConvertUtils.bitmap2Drawable(bitmap)
        iv_close_dialog.setOnClickListener { q() }
        // Hides the back layout and reloads the category list that category drill-down replaced.
        layout_back.setOnClickListener {
            layout_back.isVisible = false
            viewModel.requestKeyboardCategories()
        }
        dl_gkeyboard_create_my_keyboard.setOnClickListener {
            // Action codes posted by this popup: 1 from create, 2 from edit, 3 from apply, 4 from
            // the typing-keyboard tab.
            viewModel.keyboardActionLiveData.setValue(1)
            q()
        }
        dl_gkeyboard_edit_keyboard.setOnClickListener {
            saveKeyboardConfig()
        }
        dl_gkeyboard_user_keyboard.setOnClickListener {
            applyKeyboardConfig()
        }

        // Builds the title as a 16-size white heading, a 9dp gap, then a 12-size warn-coloured
        // note. The create call at the end writes the spans into tv_title.
        val span = SpanUtils.with(tv_title)
        span.append("游戏键盘")
            .setFontSize(16, true)
            .setForegroundColor(Color.WHITE)
            .appendSpace(ConvertUtils.dp2px(9f))
        span.append("仅供体验使用，推荐使用实体键盘以达到最佳效果！")
            .setFontSize(12, true)
            .setForegroundColor(ContextCompat.getColor(context, R.color.warn_text_color)).create()

        // setupList attaches the adapter before setupTabs builds the tab navigator.
        setupList()
        setupTabs()
    }

    private fun applyKeyboardConfig() {
        //先保存键盘配置
        var keyboardConfig = getCustomKeyboardConfig()
        if (keyboardConfig.isNotEmpty()) {
            CacheMemoryStaticUtils.put("keyboard_config", keyboardConfig)
            // In tab 2, the config is only cached. In other tabs, type 3 or 4 rows also call
            // useKeyboard, while type 5 rows skip it. For types 3 and 4, the config is the row's
            // own keyboard string, so both arguments match.
            if(tabIndex!=2) {
                val position = customKeyboardAdapter.selectedPosition
                if (position != -1) {
                    val entity = customKeyboardAdapter.x()[position]
                    when (entity.itemType) {
                        3 -> {
                            viewModel.useKeyboard(keyboardConfig, entity.serverCustomKeyboard?.keyboard ?: "")
                        }

                        4 -> {
                            viewModel.useKeyboard(keyboardConfig, entity.collectCustomKeyboard?.keyboard ?: "")
                        }
                    }
                }
            }
        }
        // Action code 3 is posted even when no usable config was found.
        viewModel.keyboardActionLiveData.setValue(3)
        q()
    }

    private fun getCustomKeyboardConfig(): String {
        // Returns "" in four cases: nothing is selected, reading or parsing fails (both toast),
        // the JSON list is null or empty, or the row type is not 3, 4 or 5.
        val customKeyboardPosition = customKeyboardAdapter.selectedPosition
        if (customKeyboardPosition != -1) {
            val customKeyboardEntity = customKeyboardAdapter.getItem(customKeyboardPosition)
            when (customKeyboardEntity.itemType) {
                5 -> {
                    try {
                        // Type 5 rows hold a local file reference, and its content is returned as
                        // the config.
                        return FileIOUtils.readFile2String(customKeyboardEntity.localCustomKeyboard)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort("当前按键不可用,请换一个再使用")
                    }
                }

                3 -> {
                    try {
                        val keyboard = customKeyboardEntity.serverCustomKeyboard?.keyboard ?: ""
                        // The JSON is parsed as a list of JVkeyBean only to check it. "[]" yields
                        // "", a non-empty list returns the original string unchanged, and
                        // malformed JSON throws into the catch.
                        val serverCustomKeyboardList = GsonUtils.fromJson(
                            keyboard,
                            GsonUtils.getListType(JVkeyBean::class.java)
                        ) as List<*>?
                        if (serverCustomKeyboardList == null || serverCustomKeyboardList.isEmpty()) {
                            return ""
                        }
                        return keyboard
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort("当前按键不可用,请换一个再使用")
                    }
                }

                4 -> {
                    try {
                        val keyboard = customKeyboardEntity.collectCustomKeyboard?.keyboard ?: ""
                        val serverCustomKeyboardList = GsonUtils.fromJson(
                            keyboard,
                            GsonUtils.getListType(JVkeyBean::class.java)
                        ) as List<*>?
                        if (serverCustomKeyboardList == null || serverCustomKeyboardList.isEmpty()) {
                            return ""
                        }
                        return keyboard
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort("当前按键不可用,请换一个再使用")
                    }
                }
            }
        } else {
            ToastUtils.showShort("请先选择一个键盘")
        }
        return ""
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_keyboard
    override fun B() {
        super.B()
        setupViews()
        observeData()
    }

    /**
     * The indicator is updated on every tap, even on the current tab. Only a change of tab resets
     * the back layout and selection and requests new data, so reselecting a tab reloads nothing.
     */
    override fun onTabSelected(position: Int) {
        magic_indicator.onPageSelected(position)
        magic_indicator.onPageScrolled(position, 0f, 0)
        if (tabIndex != position) {
            tabIndex = position
            layout_back.isVisible = false
            customKeyboardAdapter.selectedPosition = -1
            // Tabs: 0 categories, 1 favorites, 2 own keyboards, 3 typing keyboard
            when (position) {
                2 -> viewModel.requestMyKeyboards()
                1 -> viewModel.requestCollectKeyboards()
                0 -> viewModel.requestKeyboardCategories()
                3 -> {
                    q()
                    viewModel.keyboardActionLiveData.setValue(4)
                }
            }
        }
    }
}
