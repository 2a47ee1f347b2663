/*
 * Shows a full-screen popup that saves the current keyboard or gamepad configuration JSON as a
 * named file in the local config directory and can also upload it under a chosen category. The
 * companion create() builds and shows it through XPopup, and the secondary constructor must supply
 * the view models, lifecycle owner and JSON before onCreate runs. onCreate wires the buttons,
 * fills the list of saved files, and either registers LiveData observers for categories and upload
 * results or hides the upload controls. onDismiss removes those observers, and callers read
 * getResult() to learn whether a save succeeded.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.KeyboardViewModel
import com.dravovel.mobileirdc.ui.adapter.SaveKeyboardConfigAdapter
import com.dravovel.mobileirdc.ui.view.SaveKeyboardConfigAdapterItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.FullScreenPopupView
import java.io.File
import popup.PopupCallback

/**
 * 保存键盘配置弹窗
 */
@SuppressLint("ViewConstructor")
class SaveKeyboardConfigDialog(context: Context) : FullScreenPopupView(context) {

    companion object {

        /**
         * Config kind passed to create(); TYPE_KEYBOARD_DEFAULT equals TYPE_KEYBOARD, so the
         * default kind is 1 and only TYPE_GAMEPAD (2) changes how names are built.
         */
        const val TYPE_KEYBOARD = 1 // 键盘
        const val TYPE_KEYBOARD_DEFAULT = TYPE_KEYBOARD // 默认为键盘
        const val TYPE_GAMEPAD = 2 // 手柄

        fun create(
            context: Context,
            keyboardConfigJson: String,
            mViewModel: KeyboardViewModel,
            appViewModel: AppViewModel,
            lifecycleOwner: LifecycleOwner,
            callback: PopupCallback,
            keyboardType: Int = TYPE_KEYBOARD_DEFAULT
        ): SaveKeyboardConfigDialog {
            // Touch-outside and back-press dismissal are disabled, so the popup closes only
            // through the close icon or a successful save; show() returns the base popup type,
            // hence the cast back.
            return XPopup
                .Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .hasBlurBg(true)
                .dismissOnBackPressed(false)
                .setPopupCallback(callback)
                .asCustom(
                    SaveKeyboardConfigDialog(
                        context,
                        keyboardConfigJson,
                        mViewModel,
                        appViewModel,
                        lifecycleOwner,
                        keyboardType
                    )
                )
                .show() as SaveKeyboardConfigDialog
        }
    }

    /**
     * Stays -1 unless the define button saves successfully, which sets it to 1; the upload button
     * never changes it.
     */
    private var result: Int = -1

    /**
     * Filled from the category LiveData; selectedCategoryIndex indexes both this list (for the
     * upload id) and categoryNames (for the label).
     */
    private val keyboardCategories = mutableListOf<KeyboardCategoryBean>()
    private var categoryNames = arrayOf<String>()
    private var selectedCategoryIndex = 0

    private lateinit var mobileirdcViewModel: KeyboardViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var lifecycleOwner: LifecycleOwner
    private var keyboardConfigJson = ""
    private var keyboardType = TYPE_KEYBOARD_DEFAULT


    /**
     * onCreate reads these lateinit fields. A popup built with only the primary constructor would
     * throw UninitializedPropertyAccessException there, so create() always goes through this
     * constructor.
     */
    constructor(
        context: Context,
        keyboardConfigJson: String,
        mViewModel: KeyboardViewModel,
        appViewModel: AppViewModel,
        lifecycleOwner: LifecycleOwner,
        keyboardType: Int = TYPE_KEYBOARD_DEFAULT
    ) : this(context) {
        this.keyboardConfigJson = keyboardConfigJson
        this.mobileirdcViewModel = mViewModel
        this.appViewModel = appViewModel
        this.lifecycleOwner = lifecycleOwner
        this.keyboardType = keyboardType
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close_dialog)
            .setOnClickListener {
                dismiss()
            }

        initRecyclerView()

        // Define button: saves locally only and, on success, marks the result and closes the
        // popup; a failed write shows no message and keeps the popup open.
        findViewById<TextView>(R.id.tv_define).setOnClickListener {
            var keyName =
                findViewById<EditText>(R.id.edit_keyboard_name).text.toString()
            if (keyName.isNotEmpty()) {
                // 手柄配置名称需显示“手柄”
                if (keyboardType == TYPE_GAMEPAD && !keyName.contains("(手柄)")) {
                    keyName += "(手柄)"
                }
                val isSaveSuccess = saveKeyboardConfig(keyboardConfigJson, keyName)
                if (isSaveSuccess) {
                    ToastUtils.showShort(R.string.save_success)
                    result = 1
                    dismiss()
                }
            } else {
                ToastUtils.showShort(R.string.enter_config_name)
            }
        }
        findViewById<FrameLayout>(R.id.layout_edit_category)
            .setOnClickListener {
                showCategoryPopup(it)
            }
        // Upload button writes the same local file first, then uploads only if that write
        // succeeded; the outcome arrives later through uploadResultObserver, and the popup stays
        // open.
        findViewById<TextView>(R.id.tv_upload)
            .setOnClickListener {
                var keyboardName = findViewById<EditText>(R.id.edit_keyboard_name).text.toString()
                if (keyboardName.isNotEmpty()) {
                    // 手柄配置名称需显示“手柄”
                    if (keyboardType == TYPE_GAMEPAD && !keyboardName.contains("(手柄)")) {
                        keyboardName += "(手柄)"
                    }
                    val isSaveSuccess = saveKeyboardConfig(keyboardConfigJson, keyboardName)
                    if (isSaveSuccess) {
                        // Uses the category picked in showCategoryPopup, or index 0 if none was
                        // picked.
                        val categoryId = keyboardCategories[selectedCategoryIndex].id
                        mobileirdcViewModel.uploadKeyboard(
                            categoryId,
                            keyboardConfigJson,
                            keyboardName
                        )
                    }
                } else {
                    ToastUtils.showShort("请输入配置名称")
                }
            }

        // Upload controls stay available only when pendingFlag is true or the stored user's phone
        // is in this fixed list; otherwise observers are never registered and the upload group is
        // hidden.
        val phone = AppDatabase.getInstance().userDao().getUser().phone
        val phoneList = arrayListOf("10000000000", "10000000001")
        if (appViewModel.pendingFlag.value == true || phoneList.contains(phone)) {
            observeViewModels()
        } else {
            findViewById<Group>(R.id.group_upload).visibility = View.GONE
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clears every observer this lifecycle owner has on these two LiveData, so a later dialog
        // does not stack callbacks onto a dismissed view.
        mobileirdcViewModel.uploadResultEvent.removeObservers(lifecycleOwner)
        mobileirdcViewModel.keyboardCategoryLiveData.removeObservers(lifecycleOwner)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_save_keyboard_dialog
    }

    fun getResult(): Int {
        return result
    }

    /**
     * Child click deletes the file on disk and drops its row; row click copies the file name into
     * the name field with the cursor at the end, so saving again overwrites that file.
     */
    private fun initRecyclerView() {
        val adapter = SaveKeyboardConfigAdapter().apply {
            setOnItemChildClickListener { adapter, _, position ->
                val file = (adapter as SaveKeyboardConfigAdapter).data[position]
                FileUtils.delete(file)
                adapter.removeAt(position)
            }
            setOnItemClickListener { adapter, _, position ->
                val file = adapter.data[position] as File
                val fileName: String = file.getName()
                if (fileName.isNotEmpty()) {
                    findViewById<EditText>(R.id.edit_keyboard_name)
                        .setText(fileName)
                    findViewById<EditText>(R.id.edit_keyboard_name)
                        .setSelection(fileName.length)
                }
            }
        }
        findViewById<RecyclerView>(R.id.recycler_view_keyboard).addItemDecoration(
            SaveKeyboardConfigAdapterItemDecoration()
        )
        findViewById<RecyclerView>(R.id.recycler_view_keyboard).adapter = adapter
        // 读取本地键盘配置文件
        val keyboardFiles = FileUtils.listFilesInDir(Config.keyboardConfigDir) { a, b ->
            (b?.lastModified() ?: 0L).compareTo(a?.lastModified() ?: 0L)
        }
        adapter.setList(keyboardFiles)
    }

    /**
     * Each emission appends names to categoryNames; when the result is non-empty the upload group
     * is shown and the label shows the name at selectedCategoryIndex, otherwise the group is
     * hidden.
     */
    private val categoryObserver = Observer<List<KeyboardCategoryBean>?> { categories ->
        categories?.forEach {
            categoryNames += it.name
        }
        if (categoryNames.isNotEmpty()) {
            keyboardCategories.addAll(categories!!)
            findViewById<Group>(R.id.group_upload).visibility = View.VISIBLE
            findViewById<TextView>(R.id.layout_edit_category_name).text = categoryNames[selectedCategoryIndex]
        } else {
            findViewById<Group>(R.id.group_upload).visibility = View.GONE
        }
    }

    /**
     * Code 0 counts as success and reloads the file list, because the upload path already wrote a
     * new local file; a null result or any other code shows the failure toast.
     */
    private val uploadResultObserver = Observer<BaseResult<Any>?> {
        if (it?.code == 0) {
            ToastUtils.showShort(R.string.upload_success)
            // 读取本地键盘配置文件
            val keyboardFiles = FileUtils.listFilesInDir(Config.keyboardConfigDir) { a, b ->
                (b?.lastModified() ?: 0L).compareTo(a?.lastModified() ?: 0L)
            }
            (findViewById<RecyclerView>(R.id.recycler_view_keyboard).adapter as SaveKeyboardConfigAdapter).setList(
                keyboardFiles
            )
        } else {
            ToastUtils.showShort(R.string.upload_failed)
        }
    }

    private fun observeViewModels() {
        // The category request is sent before the observers are attached, and the observers are
        // what later show or hide the upload group.
        mobileirdcViewModel.getKeyboardCategoryList()
        mobileirdcViewModel.keyboardCategoryLiveData.observe(lifecycleOwner, categoryObserver)
        mobileirdcViewModel.uploadResultEvent.observe(lifecycleOwner, uploadResultObserver)
    }

    /**
     * The path is the directory string concatenated directly with the name; an existing file is
     * deleted before writing, and the returned Boolean is FileIOUtils' write result.
     */
    private fun saveKeyboardConfig(
        keyboardConfigJson: String,
        configName: String,
    ): Boolean {
        FileUtils.delete(Config.keyboardConfigDir + configName)
        return FileIOUtils.writeFileFromString(Config.keyboardConfigDir + configName, keyboardConfigJson)
    }

    /**
     * Anchors a list of categoryNames below the tapped view; picking an entry stores its position
     * for the upload id and shows the name in the label.
     */
    private fun showCategoryPopup(view: View) {
        XPopup
            .Builder(context)
            .isRequestFocus(false)
            .popupPosition(PopupPosition.Bottom)
            .isCenterHorizontal(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .isClickThrough(true)
            .atView(view)
            .asAttachList(
                categoryNames, intArrayOf(),
                { position, s ->
                    // 回调选中的条目位置
                    selectedCategoryIndex = position
                    findViewById<TextView>(R.id.layout_edit_category_name).text = s
                },
                0,
                R.layout.item_upload_keyboard_category
            )
            .show()
    }
}
