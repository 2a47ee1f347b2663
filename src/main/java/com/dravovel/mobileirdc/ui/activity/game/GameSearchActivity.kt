/*
 * Runs a game search screen that swaps two fragments, a game library and a search results view,
 * inside one container by tag. Typing drives the swap: a non-empty trimmed keyword shows the
 * search fragment and passes it the keyword, while an empty box returns to the library. Pressing
 * the keyboard's search action stores the keyword in a disk-cached JSON array under
 * "SEARCH_HISTORY", newest first and without duplicates, and then asks the library fragment to
 * reload that history. Fragments are hidden and shown rather than replaced, so each one stays
 * attached after it is first added.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityGameSearchBinding
import com.dravovel.mobileirdc.ui.activity.game.search.GameLibraryFragment
import com.dravovel.mobileirdc.ui.activity.game.search.GameSearchFragment
import org.json.JSONArray

class GameSearchActivity : BaseActivity<GameListForTypeViewModel, ActivityGameSearchBinding>(), 
    TextView.OnEditorActionListener {
    
    // 搜索相关变量
    var currentTab: String = ""
    /**
     * Fragment that switchFragment last made visible; null before the first switch or after a
     * request for an unknown tag.
     */
    private var currentFragment: androidx.fragment.app.Fragment? = null
    /**
     * Last trimmed keyword seen by the text watcher, used to skip callbacks whose trimmed text did
     * not change.
     */
    var lastKeyword = ""

    companion object {
        const val SEARCH_GAME_LABEL_KEY = "SEARCH_GAME_LABEL"
    }
    
    /**
     * Hides whichever fragment is showing, then shows the one registered under tag, creating and
     * adding it on first use; a tag other than "SEARCH" or "GAME_LIBRARY" leaves nothing shown.
     */
    private fun switchFragment(tag: String) {
        // 隐藏当前Fragment
        currentFragment?.let {
            // Each transaction is committed only while the fragment manager still exists, since
            // text changes can reach this method late in the activity's life.
            if (!supportFragmentManager.isDestroyed && !isFinishing) {
                supportFragmentManager.beginTransaction()
                    .hide(it)
                    .commit()
            }
        }
        
        // 获取或创建要显示的Fragment
        currentFragment = supportFragmentManager.findFragmentByTag(tag)
        if (currentFragment == null) {
            when (tag) {
                "GAME_LIBRARY" -> {
                    currentFragment = GameLibraryFragment.newInstance()
                }
                "SEARCH" -> {
                    currentFragment = GameSearchFragment.newInstance()
                }
            }
            currentFragment?.let {
                if (!supportFragmentManager.isDestroyed) {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fragment_container_view, it, tag)
                        .commit()
                }
            }
        } else {
            if (!supportFragmentManager.isDestroyed) {
                supportFragmentManager.beginTransaction()
                    .show(currentFragment!!)
                    .commit()
            }
        }
    }
    
    private fun showSearchTab() {
        if (currentTab != "SEARCH") {
            switchFragment("SEARCH")
        }
    }
    
    private fun showGameLibraryTab() {
        if (currentTab != "GAME_LIBRARY") {
            switchFragment("GAME_LIBRARY")
        }
    }
    
    override fun initSearchInput() {
        super.initSearchInput()

        // 搜索框文字变换监听
        mDatabind.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Compares trimmed text, so typing "abc " after "abc" does nothing; clearing the box
            // to "" hides the clear button and returns to the library.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    val keyword = it.trim()
                    if (keyword != lastKeyword) {
                        lastKeyword = keyword
                        if (keyword.isNotEmpty()) {
                            // 设置清空按钮显示
                            mDatabind.clearButton.visibility = android.view.View.VISIBLE
                            // 搜索框有内容时，显示搜索界面
                            showSearchTab()
                            // 通知搜索Fragment进行搜索
                            val fragment = supportFragmentManager.findFragmentByTag("SEARCH")
                            // The type check also skips the call when no fragment is registered
                            // under "SEARCH".
                            if (fragment is com.dravovel.mobileirdc.ui.activity.game.search.GameSearchFragment) {
                                fragment.search(keyword)
                            }
                        } else {
                            // 隐藏清空按钮
                            mDatabind.clearButton.visibility = android.view.View.GONE
                            // 搜索框内容为空时，显示游戏库界面
                            showGameLibraryTab()
                        }
                    }
                }
            }
        })
    }
    
    override fun initEvents() {
        super.initEvents()

        // 设置事件处理器
        mDatabind.setClickHandler(SearchEventHandler())
    }

    // 搜索界事件处理器
    inner class SearchEventHandler {
        fun onBackClick() {
            // Reports the close through the view model before finishing.
            mViewModel.sendCloseSearchLog()
            // 关闭Activity
            finish()
        }

        fun onClearInput() {
            // 清空搜索框内容
            mDatabind.editSearch.setText("")
        }
    }
    
    override fun canShowFloatAd(): Boolean {
        return true
    }

    /**
     * Any read failure, or a cached value that is not a JSONArray, yields a new empty array, so
     * callers never get null.
     */
    fun getSearchHistory(): JSONArray {
        return runCatching {
            val history = CacheDiskStaticUtils.getJSONArray("SEARCH_HISTORY", JSONArray())
            history as JSONArray
        }.getOrDefault(JSONArray())
    }

    /**
     * Moves inputContent to the front of the history: for stored ["b","a","c"] and input "a",
     * index 1 is removed and ["a","b","c"] is saved; a new keyword is simply prepended. The list
     * has no size limit.
     */
    fun saveSearchHistory(inputContent: String) {
        if (inputContent.isEmpty()) {
            return
        }
        val historyArray = getSearchHistory()
        val searchHistoryArray = historyArray
        val length = searchHistoryArray.length()
        // With no history yet the keyword is stored directly, skipping the duplicate search and
        // the list rebuild.
        if (length == 0) {
            searchHistoryArray.put(inputContent)
            CacheDiskStaticUtils.put("SEARCH_HISTORY", searchHistoryArray)
            // 通知游戏库Fragment刷新搜索历史
            val gameLibraryFragment = supportFragmentManager.findFragmentByTag("GAME_LIBRARY")
            if (gameLibraryFragment is com.dravovel.mobileirdc.ui.activity.game.search.GameLibraryFragment) {
                gameLibraryFragment.refreshSearchHistory()
            }
            return
        }
        var indexToRemove = -1
        var i = 0
        // Linear search for the first entry equal to inputContent; if the loop reaches length
        // without a match, indexToRemove stays -1 and nothing is removed.
        while (true) {
            if (i >= length) {
                break
            }
            if (searchHistoryArray.getString(i) == inputContent) {
                indexToRemove = i
                break
            } else {
                i++
            }
        }
        if (indexToRemove != -1) {
            searchHistoryArray.remove(indexToRemove)
        }
        // JSONArray cannot insert at an index, so the array is converted to an ArrayList to place
        // the keyword at position 0 and then wrapped in a new JSONArray.
        val updatedList = GsonUtils.fromJson(
            searchHistoryArray.toString(), GsonUtils.getListType(String::class.java)
        ) as ArrayList<String>
        updatedList.add(0, inputContent)
        val newHistoryArray = JSONArray(updatedList)
        CacheDiskStaticUtils.put("SEARCH_HISTORY", newHistoryArray)
        // 通知游戏库Fragment刷新搜索历史
        val gameLibraryFragment = supportFragmentManager.findFragmentByTag("GAME_LIBRARY")
        if (gameLibraryFragment is com.dravovel.mobileirdc.ui.activity.game.search.GameLibraryFragment) {
            gameLibraryFragment.refreshSearchHistory()
        }
    }

    fun getInputText(): String {
        return mDatabind.editSearch.text.toString().trim()
    }

    /**
     * Removes only the cached entry; unlike saveSearchHistory it does not notify the library
     * fragment.
     */
    fun clearSearchHistory() {
        CacheDiskStaticUtils.remove("SEARCH_HISTORY")
    }

    /**
     * Setting the text fires the watcher, which switches to the search fragment and starts a
     * search when the value is non-empty.
     */
    fun fillSearchInput(historyInfo: String) {
        mDatabind.editSearch.setText(historyInfo)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_search
    }

    /**
     * Starts on the library tab; the clear button empties the box, which switches back to the
     * library through the watcher, and also hides the keyboard.
     */
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        setTitle("游戏搜索")
        // 初始化时显示游戏库Tab
        showGameLibraryTab()

        // 清空搜索内容按钮
        mDatabind.clearButton.setOnClickListener {
            mDatabind.editSearch.setText("")
            KeyboardUtils.hideSoftInput(this@GameSearchActivity)
        }

        // 监听搜索方法
        mDatabind.editSearch.setOnEditorActionListener(this)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        mDatabind.editSearch.clearFocus()
        // Clearing the text runs the watcher once more after super.onDestroy(), which is why
        // switchFragment checks isDestroyed before each commit.
        mDatabind.editSearch.setText("")
    }

    /**
     * Saves history only for the search action on edit_search with non-empty trimmed text;
     * returning false leaves the event unconsumed for default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (v?.id == R.id.edit_search && actionId == EditorInfo.IME_ACTION_SEARCH) {
            val input = mDatabind.editSearch.text.toString().trim()
            if (input.isNotEmpty()) {
                saveSearchHistory(input)
            }
        }
        return false
    }
}
