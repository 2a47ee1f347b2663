/*
 * Full-screen popup for picking a keyboard layout from server categories, collected keyboards or
 * local files, which hands the choice back through KeyboardViewModel. The left tabs switch which
 * panel is visible and ask the view model to load its list. LiveData observers registered in
 * onCreate push the results into three adapters and also apply collect, uncollect and search
 * results. The use and edit buttons read the selected entry's JSON through getKeyboardConfig,
 * store it in CacheDoubleStaticUtils under a key chosen by gamepadFlag, and post a
 * KeyBoardTypeBean on saveConfigEvent before dismissing. The observers are bound to the outer
 * lifecycleOwner, so dismiss has to remove them.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import com.dravovel.mobileirdc.data.model.entity.KeyBoardTypeBean
import com.dravovel.mobileirdc.data.model.entity.KeyboardMultipleItem
import com.dravovel.mobileirdc.ui.activity.mobileirdc.KeyboardViewModel
import com.dravovel.mobileirdc.ui.adapter.SelectKeyboardCollectAndLocalAdapter
import com.dravovel.mobileirdc.ui.adapter.SelectKeyboardNetworkAdapter
import com.dravovel.mobileirdc.ui.adapter.SelectKeyboardNetworkCategoryAdapter
import com.dravovel.mobileirdc.ui.view.SearchEditText
import com.dravovel.mobileirdc.ui.view.SelectKeyboardCollectAndLocalAdapterItemDecoration
import com.dravovel.mobileirdc.ui.view.SelectKeyboardNetworkAdapterItemDecoration
import com.dravovel.mobileirdc.ui.view.SelectKeyboardNetworkCategoryAdapterItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.KeyboardUtils

/**
 * Popup view that is also the single click listener for its buttons and left tabs; onClick tells
 * them apart by comparing view ids.
 */
class SelectKeyboardDialog1(
    context: Context,
    private val keyboardViewModel: KeyboardViewModel,
    private val lifecycleOwner: LifecycleOwner
) : FullScreenPopupView(context), View.OnClickListener {

    /**
     * Category list for the server tab; its selected position decides which category's keyboards
     * are requested.
     */
    private val selectKeyboardNetworkCategoryAdapter by lazy {
        SelectKeyboardNetworkCategoryAdapter()
    }
    /**
     * Keyboards of the chosen server category; selectedPosition is -1 while nothing is picked, and
     * getKeyboardConfig reads it.
     */
    private val selectKeyboardNetworkAdapter by lazy {
        SelectKeyboardNetworkAdapter()
    }
    /**
     * Shared by the collected view, the local view and search results; rows are
     * KeyboardMultipleItem, and itemType 3, 4 or 5 tells which payload field is read.
     */
    private val selectKeyboardCollectAndLocalAdapter by lazy {
        SelectKeyboardCollectAndLocalAdapter()
    }

    /**
     * Holds item_1 to item_3 in that order, so a tab's position here is the value stored in
     * selectedLeftIndex and matched in getKeyboardConfig: 0 server, 1 collected, 2 local.
     */
    private val leftTitleLayouts = mutableListOf<ViewGroup>()
    /**
     * Starts at -1 so the first selectLeftTitle(item_1) call in onCreate is not skipped by the
     * same-index check.
     */
    private var selectedLeftIndex = -1

    /**
     * Written by getKeyboardConfig and read by onClick: 2 routes the config to the hand_key_config
     * cache key, and any other value routes it to keyboard_config. It also goes into every
     * KeyBoardTypeBean that onClick sends.
     */
    private var gamepadFlag = MODE_1

    companion object {
        /**
         * Builds the popup with no status bar and no animation, shows it at once, and casts the
         * result back to this class for the caller.
         */
        fun create(
            context: Context,
            keyboardViewModel: KeyboardViewModel,
            lifecycleOwner: LifecycleOwner
        ): SelectKeyboardDialog1 {
            return XPopup.Builder(context)
                .hasStatusBar(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(
                    SelectKeyboardDialog1(
                        context,
                        keyboardViewModel,
                        lifecycleOwner
                    )
                ).apply {
                    show()
                } as SelectKeyboardDialog1
        }

        /**
         * Values for gamepadFlag; the gamepad case is assigned as the literal 2, which equals
         * MODE_2.
         */
        const val MODE_1 = 1
        const val MODE_2 = 2
        const val MODE_3 = 3
        const val MODE_4 = 4
    }

    /**
     * Memo of findViewById results, keyed by view id.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    // 封装findViewById调用
    fun findViewCached(viewId: Int): View? {
        // Kotlin's getOrPut treats a stored null like a missing key, so an id that is not found is
        // looked up again on every call instead of being cached as null.
        return viewCache.getOrPut(viewId) {
            findViewById<View>(viewId)
        }
    }

    /**
     * Returns the selected keyboard's JSON, or an empty string when nothing usable is selected,
     * and sets gamepadFlag as a side effect. Tab 0 prefers a selection in the server list and
     * falls back to the collect/local adapter; tabs 1 and 2 read only that adapter. Any exception,
     * such as unparsable JSON from Gson, is caught, shown as a toast and turned into an empty
     * string, so callers only need to check the length.
     */
    private fun getKeyboardConfig(): String {
        // Reset first so that a gamepad choice from an earlier call does not stick to a plain
        // keyboard.
        gamepadFlag = MODE_1
        val keyboardConfig: String = try {
            when (selectedLeftIndex) {
                0 -> {
                    if (selectKeyboardNetworkAdapter.selectedPosition != -1) {
                        val serverCustomKeyboard = selectKeyboardNetworkAdapter.data[selectKeyboardNetworkAdapter.selectedPosition]

                        // A hotkeyName that contains the parenthesised marker is treated as a
                        // gamepad layout and flagged 2, which later sends its JSON to
                        // hand_key_config.
                        if (serverCustomKeyboard.hotkeyName.contains("(手柄)")) {
                            gamepadFlag = 2
                        }
                        //读取选中的键盘配置
                        val content = serverCustomKeyboard.keyboard
                        // The parse only validates: a null or empty list yields an empty string,
                        // and otherwise the original text is returned unchanged.
                        val decodeToList = GsonUtils.fromJson<List<JVkeyBean>>(
                            content,
                            GsonUtils.getListType(JVkeyBean::class.java)
                        )
                        if (decodeToList.isNullOrEmpty()) {
                            ""
                        } else {
                            content
                        }
                    } else if (selectKeyboardCollectAndLocalAdapter.selectedPosition != -1) {
                        readSelectedKeyboardContent()
                    } else {
                        ToastUtils.showShort("请先选择一个键盘")
                        ""
                    }
                }
                // Tabs 1 and 2 both read the collect/local adapter; only a keyBoardType of 2
                // changes the flag, while null or any other value leaves MODE_1.
                1, 2 -> {
                    if (selectKeyboardCollectAndLocalAdapter.selectedPosition != -1) {
                        val selectedKeyboard =
                            selectKeyboardCollectAndLocalAdapter.data[selectKeyboardCollectAndLocalAdapter.selectedPosition]

                        selectedKeyboard.keyBoardType?.let {
                            if (it == 2) {
                                gamepadFlag = selectedKeyboard.keyBoardType!!
                            }
                        }

                        readSelectedKeyboardContent()
                    } else {
                        ToastUtils.showShort("请先选择一个键盘")
                        ""
                    }
                }
                else -> ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("当前按键不可用,请换一个再使用")
            ""
        }
        return keyboardConfig
    }

    /**
     * Wires the server keyboard list. Tapping a row's collect area toggles that keyboard's
     * collected state through the view model, whose answer arrives on selectedKeyboardLiveData;
     * tapping the row itself only records it as selected.
     */
    private fun setupNetworkAdapter() {
        // animationEnable is set to false the same way on all three adapters before they are attached.
        selectKeyboardNetworkAdapter.animationEnable = false
        (findViewCached(R.id.rv_network_keyboard) as RecyclerView).apply {
            addItemDecoration(SelectKeyboardNetworkAdapterItemDecoration())
            layoutManager = LinearLayoutManager(context)
            adapter = selectKeyboardNetworkAdapter
        }

        selectKeyboardNetworkAdapter.addChildClickViewIds(R.id.layout_collect_keyboard)
        selectKeyboardNetworkAdapter.setOnItemChildClickListener { adapter, _, position ->
            val customKeyboard = adapter.data[position]
            keyboardViewModel.setNetworkKeyboardCollectState(customKeyboard as ServerCustomKeyboard)
        }

        // Tapping the already selected row again does nothing; a new row only updates
        // selectedPosition.
        selectKeyboardNetworkAdapter.setOnItemClickListener { adapter, _, position ->
            val selectKeyboardNetworkAdapter = adapter as SelectKeyboardNetworkAdapter
            if (selectKeyboardNetworkAdapter.selectedPosition != position) {
                this.selectKeyboardNetworkAdapter.selectedPosition = position
            }
        }
    }

    /**
     * Requests the category list and wires taps on categories; the first keyboards are requested
     * in the category observer, which uses the adapter's current selected position.
     */
    private fun setupCategoryList() {
        keyboardViewModel.getKeyboardCategory()
        selectKeyboardNetworkCategoryAdapter.animationEnable = false
        (findViewCached(R.id.rv_network_keyboard_category) as RecyclerView).apply {
            addItemDecoration(SelectKeyboardNetworkCategoryAdapterItemDecoration())
            layoutManager = LinearLayoutManager(context)
            adapter = selectKeyboardNetworkCategoryAdapter
        }

        selectKeyboardNetworkCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter is SelectKeyboardNetworkCategoryAdapter) {
                // For a new category, the keyboard list and its selection are cleared before the
                // request, so a row from the old category cannot stay selected while the new list
                // loads.
                if (adapter.getSelectedPosition() != position) {
                    this.selectKeyboardNetworkAdapter.setList(ArrayList())
                    this.selectKeyboardNetworkAdapter.selectedPosition = -1
                    adapter.setSelectedPosition(position)
                    val selectKeyboardCategory = adapter.data[position]
                    keyboardViewModel.getCustomKeyboardByCategoryId(selectKeyboardCategory.id)
                }
            }
        }
    }

    /**
     * Empties all three lists and clears both keyboard selections before a tab switch or a search
     * result. The category adapter's selected position is not touched here, and the category
     * observer reuses it when categories arrive again.
     */
    private fun clearAdapters() {
        selectKeyboardNetworkCategoryAdapter.setList(ArrayList())
        selectKeyboardNetworkAdapter.setList(ArrayList())
        selectKeyboardCollectAndLocalAdapter.setList(ArrayList())
        selectKeyboardNetworkAdapter.selectedPosition = -1
        selectKeyboardCollectAndLocalAdapter.selectedPosition = -1
    }

    /**
     * Reads the JSON of the row selected in the collect/local adapter. Callers must first check
     * that selectedPosition is not -1, because it is used directly as a list index. Types 3 and 4
     * parse their stored text only to reject an empty list; type 5 returns the local file's text
     * without parsing. Any other type or a null payload gives an empty string, and parse errors
     * propagate to the catch in getKeyboardConfig.
     */
    private fun readSelectedKeyboardContent(): String {
        // 获取当前选中的键盘项目
        val selectedItem = selectKeyboardCollectAndLocalAdapter.data[selectKeyboardCollectAndLocalAdapter.selectedPosition]
        var keyboardContent = ""

        when (selectedItem.itemType) {
            3 -> {
                // 服务端键盘 - 使用 serverKeyboard
                selectedItem.serverKeyboard?.let { serverKeyboard ->
                    val content = serverKeyboard.keyboard
                    val decodeToList: List<JVkeyBean> = GsonUtils.fromJson(
                        content,
                        GsonUtils.getListType(JVkeyBean::class.java)
                    )

                    if (decodeToList.isNotEmpty()) {
                        keyboardContent = content
                    }
                }
            }

            4 -> {
                // 收藏键盘 - 使用 collectKeyboard
                selectedItem.collectKeyboard?.let { collectKeyboard ->
                    val content = collectKeyboard.keyboard
                    val decodeToList: List<JVkeyBean> = GsonUtils.fromJson(
                        content,
                        GsonUtils.getListType(JVkeyBean::class.java)
                    )

                    if (decodeToList.isNotEmpty()) {
                        keyboardContent = content
                    }
                }
            }

            5 -> {
                // 本地键盘 - 使用 localFile
                selectedItem.localFile?.let { localFile ->
                    val content = FileIOUtils.readFile2String(localFile)
                    keyboardContent = content
                }
            }
        }

        return keyboardContent
    }

    /**
     * Highlights one left tab and switches the right side to match it. It returns early when the
     * tab is already current, so tapping it again does not clear and reload the lists.
     */
    private fun selectLeftTitle(selectedLayout: ViewGroup) {
        val index = leftTitleLayouts.indexOfFirst { it == selectedLayout }
        if (selectedLeftIndex == index) return

        // On each tab, text and image children follow the selected state, and every other child is
        // visible only on the chosen tab.
        leftTitleLayouts.forEachIndexed { position, layout ->
            if (layout == selectedLayout) {
                layout.setBackgroundResource(R.drawable.shape_dialog_select_keyboard_left_title_gradient_select)
            } else {
                layout.setBackgroundResource(R.drawable.shape_dialog_select_keyboard_left_title_gradient)
            }
            layout.children.forEach {
                if (it is TextView || it is ImageView) {
                    it.setSelected(layout == selectedLayout)
                } else {
                    it.visibility = if (layout == selectedLayout) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }

        // The matched layout decides which panels show and which list loads; every branch clears
        // the adapters first, so rows from the previous tab never mix with the new ones.
        when (selectedLayout) {
            findViewCached(R.id.item_1) -> {
                clearAdapters()
                findViewCached(R.id.grop_configuration_list)!!.visibility = View.VISIBLE
                findViewCached(R.id.btn_delete_keyboard)!!.visibility = View.GONE
                findViewCached(R.id.rv_collect_local_keyboard)!!.visibility = View.GONE
                // Categories come back through keyboardCategoryLiveData, whose observer then
                // requests the keyboards of the selected category.
                keyboardViewModel.getKeyboardCategory()

            }

            findViewCached(R.id.item_2) -> {
                clearAdapters()
                findViewCached(R.id.grop_configuration_list)!!.visibility = View.GONE
                findViewCached(R.id.btn_delete_keyboard)!!.visibility = View.GONE
                findViewCached(R.id.rv_collect_local_keyboard)!!.visibility = View.VISIBLE
                // cancelKeyboardJobs stops any network load still running, so its results do not
                // arrive here; then the collected keyboards load.
                keyboardViewModel.cancelKeyboardJobs()
                keyboardViewModel.getCollectKeyboardList()
            }

            // Of the three tabs that load data, only this one shows the delete button, which fits
            // onClick deleting only itemType 5 rows.
            findViewCached(R.id.item_3) -> {
                clearAdapters()
                findViewCached(R.id.grop_configuration_list)!!.visibility = View.GONE
                findViewCached(R.id.btn_delete_keyboard)!!.visibility = View.VISIBLE
                findViewCached(R.id.rv_collect_local_keyboard)!!.visibility = View.VISIBLE
                keyboardViewModel.getLocalCustomKeyboardList()
            }

            // This branch clears the lists and shows the delete button, but it requests no data.
            findViewCached(R.id.item_4) -> {
                clearAdapters()
                findViewCached(R.id.grop_configuration_list)!!.visibility = View.GONE
                findViewCached(R.id.btn_delete_keyboard)!!.visibility = View.VISIBLE
                findViewCached(R.id.rv_collect_local_keyboard)!!.visibility = View.GONE
            }
        }
        selectedLeftIndex = index
    }

    /**
     * Wires the shared collect/local list. Tapping the collect area uncollects a collected row
     * (type 4) or toggles a server row (type 3), tapping a row selects it, and a blank footer view
     * sits below the rows.
     */
    private fun setupCollectLocalList() {
        selectKeyboardCollectAndLocalAdapter.animationEnable = false
        (findViewCached(R.id.rv_collect_local_keyboard) as RecyclerView).apply {
            addItemDecoration(SelectKeyboardCollectAndLocalAdapterItemDecoration())
            adapter = selectKeyboardCollectAndLocalAdapter
        }
        selectKeyboardCollectAndLocalAdapter.addChildClickViewIds(R.id.layout_collect_keyboard)
        selectKeyboardCollectAndLocalAdapter.setOnItemChildClickListener { adapter, view, position ->
            val collectAndLocalAdapter = adapter as SelectKeyboardCollectAndLocalAdapter
            val item = collectAndLocalAdapter.data[position];

            when (item.itemType) {
                4 -> {
                    item.collectKeyboard?.let {
                        // The row position is passed along; the indexLiveData observer removes the
                        // row at whatever index it receives. Taps on type 5 rows match no branch
                        // and are ignored.
                        keyboardViewModel.cancelCollectNetworkKeyboard(
                            it.hotKeyDetailId,
                            position
                        )
                    }
                }

                3 -> {
                    item.serverKeyboard?.let {
                        keyboardViewModel.setNetworkKeyboardCollectState(it)
                    }
                }
            }
        }

        val emptyView = View(context)
        // Posted because the layoutParams of a fresh View are null until the adapter has added it
        // to a parent. Height is 21% of ScreenUtils.getScreenHeight(); for 2000 that is 420.
        emptyView.post {
            emptyView.layoutParams.apply {
                height = (ScreenUtils.getScreenHeight() * 0.21).toInt()
                width = ScreenUtils.getAppScreenWidth()
                emptyView.layoutParams = this
            }

        }
        selectKeyboardCollectAndLocalAdapter.addFooterView(emptyView, 0)

        // Unlike the server list, tapping the already selected row sets the same position again.
        selectKeyboardCollectAndLocalAdapter.setOnItemClickListener { adapter, view, position ->
            val collectAndLocalAdapter = adapter as SelectKeyboardCollectAndLocalAdapter
            collectAndLocalAdapter.selectedPosition = position
        }
    }

    /**
     * Binds each view-model stream to this popup's adapters. Because the streams observe
     * lifecycleOwner rather than the popup, dismiss has to remove them. LiveData also hands each
     * new observer the latest stored value, so data loaded before this call still arrives.
     */
    private fun initLiveDataObservers() {
        with(keyboardViewModel) {
            keyboardCategoryLiveData.observe(lifecycleOwner) {
                it?.let {
                    // The cast requires the posted list to be mutable. After the list is filled,
                    // the keyboards of the category at the adapter's selected position are
                    // requested, so that position must be a valid index into the new list.
                    selectKeyboardNetworkCategoryAdapter.setList(it as MutableList<KeyboardCategoryBean>)
                    if (it.isNotEmpty()) {
                        val selectKeyboardCategory =
                            it[selectKeyboardNetworkCategoryAdapter.getSelectedPosition()]
                        keyboardViewModel.getCustomKeyboardByCategoryId(selectKeyboardCategory.id)
                    }
                }
            }

            serverKeyboardLiveData.observe(lifecycleOwner) {
                selectKeyboardNetworkAdapter.setList(it)
            }

            collectKeyboardLiveData.observe(lifecycleOwner) {
                it?.let {
                    // Each collected keyboard is wrapped in a KeyboardMultipleItem; a null value
                    // empties the list instead of leaving the old rows.
                    val collectList = it.map { KeyboardMultipleItem(it) }.toMutableList()
                    selectKeyboardCollectAndLocalAdapter.setNewInstance(collectList)
                } ?: run {
                    selectKeyboardCollectAndLocalAdapter.setNewInstance(mutableListOf())
                }

            }

            // Receives a keyboard whose collected state changed. The server list is tried first,
            // since after clearAdapters usually only the visible tab's list has rows; otherwise
            // the collect/local list is used.
            selectedKeyboardLiveData.observe(lifecycleOwner) {
                it ?: return@observe

                when {

                    selectKeyboardNetworkAdapter.data.isNotEmpty() -> {
                        val serverCustomKeyboard = it
                        // indexOf finds the old copy through the bean's equals. That copy is
                        // replaced in place, the row is rebound with payload 901, and a toast says
                        // collected or uncollected. With no match, nothing changes and no toast is
                        // shown.
                        selectKeyboardNetworkAdapter.data.indexOf(serverCustomKeyboard).let {
                            if (it != -1) {
                                selectKeyboardNetworkAdapter.data[it] = serverCustomKeyboard
                                selectKeyboardNetworkAdapter.notifyItemChanged(
                                    it,
                                    901
                                )
                                if (serverCustomKeyboard.isCollect) {
                                    ToastUtils.showShort(context.getString(R.string.collection_success))
                                } else {
                                    ToastUtils.showShort(context.getString(R.string.cancel_collection_success))
                                }

                            }
                        }
                    }

                    selectKeyboardCollectAndLocalAdapter.data.isNotEmpty() -> {

                        // Rows are matched here by serverKeyboard.hotkeyId, so only rows that
                        // carry a serverKeyboard can match. A matching row is rebuilt around the
                        // new bean.
                        val hotKeyDetailId = it.hotkeyId

                        val index = selectKeyboardCollectAndLocalAdapter.data
                            .indexOfFirst { item ->
                                item.serverKeyboard?.hotkeyId == hotKeyDetailId
                            }

                        if (index != -1) {
                            selectKeyboardCollectAndLocalAdapter.data[index] =
                                KeyboardMultipleItem(it)
                            selectKeyboardCollectAndLocalAdapter.notifyItemChanged(
                                index,
                                901
                            )

                            if (it.isCollect) {
                                ToastUtils.showShort(context.getString(R.string.collection_success))
                            } else {
                                ToastUtils.showShort(context.getString(R.string.cancel_collection_success))
                            }

                        }
                    }
                }
            }


            // Carries the row index of an uncollect request from the collect list; null or -1
            // counts as failure and leaves the list untouched.
            indexLiveData.observe(lifecycleOwner) {
                if (it != null && it != -1) {
                    selectKeyboardCollectAndLocalAdapter.removeAt(it)
                    ToastUtils.showShort(context.getString(R.string.cancel_collection_success))
                } else {
                    ToastUtils.showShort(context.getString(R.string.cancel_collection_fail))
                }

            }
            // A null local list is ignored and the current rows stay, unlike in the collect
            // observer.
            localKeyboardLiveData.observe(lifecycleOwner) {
                it?.let {
                    selectKeyboardCollectAndLocalAdapter.setNewInstance(it.toMutableList())
                }
            }

            // Search results replace the collect/local list and show it whichever tab is
            // highlighted. selectedLeftIndex does not change, so getKeyboardConfig still reads
            // them through the current tab's branch. An empty result keeps the current rows and
            // shows one toast; null shows a different toast.
            searchResultEvent.observe(lifecycleOwner) { keyboards ->
                keyboards?.let {
                    if (it.isNotEmpty()) {
                        // 清空当前数据并显示搜索结果
                        clearAdapters()
                        findViewCached(R.id.grop_configuration_list)!!.visibility = View.GONE
                        findViewCached(R.id.btn_delete_keyboard)!!.visibility = View.GONE
                        findViewCached(R.id.rv_collect_local_keyboard)!!.visibility = View.VISIBLE
                        // 将搜索到的键盘数据设置到RecyclerView
                        val list = it.map { KeyboardMultipleItem(it) }
                        selectKeyboardCollectAndLocalAdapter.setNewInstance(list.toMutableList())
                    } else {
                        ToastUtils.showShort("没有匹配的键盘")
                    }
                } ?: run {
                    ToastUtils.showShort("搜索失败")
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mobileirdc_select_keyboard_1
    }

    /**
     * Wires clicks, opens the server tab, then sets up the three lists and the observers.
     */
    override fun onCreate() {
        super.onCreate()
        findViewCached(R.id.layout_dismiss_dialog)!!.setOnClickListener(this)
        findViewCached(R.id.btn_use_keyboard)!!.setOnClickListener(this)
        findViewCached(R.id.btn_edit_keyboard)!!.setOnClickListener(this)
        findViewCached(R.id.btn_create_keyboard)!!.setOnClickListener(this)
        findViewCached(R.id.btn_delete_keyboard)!!.setOnClickListener(this)

        leftTitleLayouts.add(findViewById(R.id.item_1))
        leftTitleLayouts.add(findViewById(R.id.item_2))
        leftTitleLayouts.add(findViewById(R.id.item_3))
        leftTitleLayouts.forEach { viewGroup: ViewGroup -> viewGroup.setOnClickListener(this) }

        // This runs before the adapters are attached: it clears the lazily created adapters and
        // requests categories, and the answer reaches the observer registered later in this
        // method.
        selectLeftTitle(findViewCached(R.id.item_1) as ConstraintLayout)

        setupCategoryList()
        setupNetworkAdapter()
        setupCollectLocalList()
        initLiveDataObservers()

        (findViewCached(R.id.edit_feedback) as SearchEditText).setOnEditorActionListener(OnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The soft keyboard is hidden on every search action, but an empty query sends no
                // request; returning false leaves the event unconsumed.
                KeyboardUtils.hideSoftInput(this)
                val toString = view.text.toString()
                if (toString.length > 0) {
                    keyboardViewModel.searchGameKeyboard(toString)
                }

            }
            return@OnEditorActionListener false
        })

    }

    /**
     * Dispatches by comparing the id with the cached views; each branch returns, so one tap
     * triggers one action.
     */
    override fun onClick(v: View?) {
        val vId = v?.id

        // Requires item_4 to be in the layout, because the cached lookup is force-unwrapped.
        val isLeftTitle =
            (vId == findViewCached(R.id.item_1)!!.id) ||
                    (vId == findViewCached(R.id.item_2)!!.id) ||
                    (vId == findViewCached(R.id.item_3)!!.id) ||
                    (vId == findViewCached(R.id.item_4)!!.id)

        if (isLeftTitle) {
            selectLeftTitle(v as ViewGroup)
            return
        }

        if (vId == findViewCached(R.id.layout_dismiss_dialog)!!.id) {
            dismiss()
            return
        }
        if (vId == findViewCached(R.id.btn_use_keyboard)!!.id) {
            // Written before the config is read, so it is stored even when nothing is selected and
            // the popup stays open.
            SPStaticUtils.put("hide_keyboard_switch", false)
            val keyboardConfig = getKeyboardConfig()
            // An empty config keeps the popup open, and getKeyboardConfig has already shown any
            // toast. Example: a gamepad entry sets gamepadFlag to 2, so the JSON goes under
            // hand_key_config and the event sent is KeyBoardTypeBean(3, 2).
            if (keyboardConfig.length > 0) {
                if (gamepadFlag == 2) {
                    CacheDoubleStaticUtils.put("hand_key_config", keyboardConfig)
                } else {
                    CacheDoubleStaticUtils.put("keyboard_config", keyboardConfig)
                }
                keyboardViewModel.saveConfigEvent.value = KeyBoardTypeBean(3, gamepadFlag)
                dismiss()
            }

            return
        }
        // Stores the config the same way as the use button, but sends type 2 and leaves
        // hide_keyboard_switch alone.
        if (vId == findViewCached(R.id.btn_edit_keyboard)!!.id) {
            val keyboardConfig = getKeyboardConfig()
            if (keyboardConfig.length > 0) {
                if (gamepadFlag == 2) {
                    CacheDoubleStaticUtils.put("hand_key_config", keyboardConfig)
                } else {
                    CacheDoubleStaticUtils.put("keyboard_config", keyboardConfig)
                }
                keyboardViewModel.saveConfigEvent.value = KeyBoardTypeBean(2, gamepadFlag)
                dismiss()
            }

            return
        }
        if (vId == findViewCached(R.id.btn_create_keyboard)!!.id) {
            // No config is read here; gamepadFlag is whatever the last use or edit attempt left,
            // or MODE_1 if none has run.
            keyboardViewModel.saveConfigEvent.value = KeyBoardTypeBean(1, gamepadFlag)
            dismiss()
            return
        }
        // Deletes only local-file rows: for itemType 5 the file and the row are removed and the
        // selection is cleared, while a selected row of another type is left in place with no
        // toast.
        if (vId == findViewCached(R.id.btn_delete_keyboard)!!.id) {
            LogUtils.d("selectKeyboardCollectAndLocalAdapter.data.isNotEmpty(): ${selectKeyboardCollectAndLocalAdapter.data.isNotEmpty()}")
            if (selectKeyboardCollectAndLocalAdapter.data.isNotEmpty()) {
                val  selectedPosition = selectKeyboardCollectAndLocalAdapter.selectedPosition
                if ( selectedPosition!= -1){
                    val selectKeyboard   = selectKeyboardCollectAndLocalAdapter.data[ selectedPosition]
                    if (selectKeyboard.itemType == 5){
                        selectKeyboard.localFile?.let {
                            FileUtils.delete(it)
                        }
                        selectKeyboardCollectAndLocalAdapter.removeAt(selectedPosition)
                        // 清除选中索引
                        selectKeyboardCollectAndLocalAdapter.selectedPosition = -1
                    }
                }
                else{
                    ToastUtils.showShort("请先选择一个键盘")
                }
            } else {
                ToastUtils.showShort("没有可删除的键盘")
            }

            }

    }

    /**
     * The observers were registered on lifecycleOwner, which outlives this popup. They are removed
     * here so they stop updating this popup's adapters after dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        keyboardViewModel.apply {
            keyboardCategoryLiveData.removeObservers(lifecycleOwner)
            serverKeyboardLiveData.removeObservers(lifecycleOwner)
            collectKeyboardLiveData.removeObservers(lifecycleOwner)
            selectedKeyboardLiveData.removeObservers(lifecycleOwner)
            indexLiveData.removeObservers(lifecycleOwner)
            localKeyboardLiveData.removeObservers(lifecycleOwner)
            searchResultEvent.removeObservers(lifecycleOwner)
        }

    }

}
