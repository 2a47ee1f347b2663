/*
 * Base dialog that inflates the data-binding layout named by getLayoutId and binds it to this
 * dialog's lifecycle. Once the view exists, it creates the view model and runs the hooks in a
 * fixed order: initConfig, createObserver, initView, initData. It unbinds the layout when the view
 * is destroyed.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import extension.getViewModelClass

/**
 * BaseVmDialog
 */
abstract class BaseVmDialog<VM : BaseViewModel, DB : ViewDataBinding>
    : BaseDialog() {

    /**
     * Assigned in onViewCreated, so reading it before then throws.
     */
    lateinit var mViewModel: VM
    /**
     * Assigned in onCreateView. Subclass hooks can use it because they run later.
     */
    lateinit var mDatabind: DB

    open fun initConfig() {}

    open fun initView() {}

    abstract fun getLayoutId(): Int

    open fun createObserver() {}

    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Lets LiveData used by the layout follow this dialog's lifecycle.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDatabind.unbind()
    }

    /**
     * 创建ViewModel
     */
    private fun createViewModel(): VM {
        // Scoped to this dialog, so each dialog has its own instance of the class returned by
        // getViewModelClass.
        return ViewModelProvider(this).get(this.getViewModelClass())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = createViewModel()
        // Observers are registered before initData starts any loading.
        initConfig()
        createObserver()
        initView()
        initData()
    }
}
