/*
 * onCreate sets the binding first so initView can use mDatabind. It then hooks the view model's
 * loading events to showLoading and dismissLoading before the subclass steps run. The binding's
 * lifecycle owner lets LiveData in the layout update the views.
 */
package com.dravovel.mobileirdc.mvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Activity base that binds layoutId() with data binding into mDatabind, creates the activity's
 * view model of type VM, then runs initView, initSteps and createObserver.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    open fun initSteps(savedInstanceState: Bundle?) {}

    open fun createObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        mDatabind.lifecycleOwner = this
        mViewModel = createViewModel()
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        initView(savedInstanceState)
        initSteps(savedInstanceState)
        createObserver()
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        var type = javaClass.genericSuperclass
        var cls: Class<*> = javaClass
        // Climbs the superclasses until one is parameterized and either is BaseVmDbActivity itself
        // or has a BaseViewModel argument. For MainActivity : BaseVmDbActivity<MainViewModel,
        // ActivityMainBinding>, the first test stops at once and findVm picks MainViewModel.
        while (type !is ParameterizedType || type.rawType != BaseVmDbActivity::class.java && findVm(type) == null) {
            cls = cls.superclass
            type = cls.genericSuperclass
        }
        // ViewModelProvider(this) scopes the model to this activity, so the model is kept across
        // configuration changes.
        return ViewModelProvider(this).get(findVm(type) as Class<VM>)
    }

    private fun findVm(type: ParameterizedType): Class<*>? = type.actualTypeArguments
        .filterIsInstance<Class<*>>().firstOrNull { BaseViewModel::class.java.isAssignableFrom(it) }
}
