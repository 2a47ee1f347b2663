/*
 * Base Fragment that inflates the layout from getLayoutId in onCreateView and later passes that
 * view, or null when the id is not positive, to onViewReady from onActivityCreated. It also
 * carries the hidden flag across recreation: onSaveInstanceState stores isHidden under
 * hiddenStateKey, and onCreate reads it back to hide or show itself in a new transaction.
 */
package com.dravovel.mobileirdc.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * SimpleName : BaseFragment
 * Description : Fragment 基类
 */
abstract class BaseFragment : Fragment() {
    // 根视图
    private var contentView: View? = null
    private var viewCache: HashMap<Any, Any>? = null
    /**
     * Bundle key shared by onSaveInstanceState and onCreate; both must use it for the hidden flag
     * to survive recreation.
     */
    private val hiddenStateKey = "STATE_SAVE_IS_HIDDEN"
    lateinit var mInflater: LayoutInflater

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mInflater = inflater
        inflateContentView()
        return contentView
    }

    private fun inflateContentView() {
        // 加载布局
        val id = getLayoutId()
        // With a non-positive id nothing is inflated, so contentView keeps its current value (null
        // on first creation), and onCreateView returns that value.
        if (id <= 0) {
            return
        }
        contentView = mInflater.inflate(id, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onViewReady(savedInstanceState, contentView)
    }

    /**
     * 当前 fragment 所依赖的 Activity 已经与 该 Fragment 建立关联后回调此方法。可以通过该方法的参数获取所依赖的 Activity
     * context 这个 context 其实就是 activity
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as AppCompatActivity
    }

    /**
     * 在 onAttach() 方法调用之后调用，然后可以进行一些初态的配置
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager = fragmentManager ?: return
        if (savedInstanceState != null) {
            // getBoolean yields false when the key is absent, so a saved bundle lacking it makes
            // the fragment shown.
            val isSupportHidden = savedInstanceState.getBoolean(hiddenStateKey)
            val fragmentTransaction = fragmentManager.beginTransaction()
            if (isSupportHidden) {
                fragmentTransaction.hide(this)
            } else {
                fragmentTransaction.show(this)
            }

            // Allowing state loss lets this commit run even after the manager has saved its state,
            // where a plain commit would throw.
            fragmentTransaction.commitAllowingStateLoss()
        }
        val bundle = arguments
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(hiddenStateKey, this.isHidden)
    }

    /**
     * 无论标记是否已显示，都将始终调用此选项。在此方法之后，碎片将不再显示
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    abstract fun getLayoutId(): Int

    abstract fun onViewReady(savedInstanceState: Bundle?, contentView: View?)

    open fun clearViewCache() {
        viewCache?.clear()
    }
}
