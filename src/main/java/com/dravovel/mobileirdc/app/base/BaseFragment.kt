package com.dravovel.mobileirdc.app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Base for the app's fragments: inflates the layout through data binding, creates the fragment's
 * ViewModel from the first type argument, and loads its data once, on the first resume.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    lateinit var mActivity: AppCompatActivity

    private var isFirst = true

    /** The application-wide view models, shared with every activity. */
    val shareViewModel: AppViewModel by lazy { appProvider().get(AppViewModel::class.java) }

    val appViewModel: AppViewModel get() = shareViewModel

    val logViewModel: LogViewModel by lazy { appProvider().get(LogViewModel::class.java) }

    /** The same view models under the getter names that some fragments call. */
    @JvmName("shareViewModelOf")
    fun getShareViewModel(): AppViewModel = shareViewModel

    @JvmName("logViewModelOf")
    fun getLogViewModel(): LogViewModel = logViewModel

    /** Loading, the loading dialog and the sign-in data belong to the hosting activity. */
    fun showLoading(message: String) {
        (mActivity as? BaseActivity<*, *>)?.showLoading(message)
    }

    fun dismissLoading() {
        (mActivity as? BaseActivity<*, *>)?.dismissLoading()
    }

    fun getSignData() {
        (mActivity as? BaseActivity<*, *>)?.getSignData()
    }

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    /** 懒加载：第一次显示时才加载数据 */
    open fun lazyLoadData() {}

    open fun createObserver() {}

    /** Runs after initView, for the fragments that set up their data there. */
    open fun initData() {}

    open fun immersionBarEnabled(): Boolean = false

    open fun initImmersionBar() {}

    private fun appProvider(): ViewModelProvider =
        (mActivity.application as BaseApp).getAppViewModelProvider()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = ViewModelProvider(this).get(vmClass())
        initView(savedInstanceState)
        if (immersionBarEnabled()) {
            initImmersionBar()
        }
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun vmClass(): Class<VM> {
        var cls: Class<*> = javaClass
        var type = cls.genericSuperclass
        while (type !is ParameterizedType) {
            cls = cls.superclass
            type = cls.genericSuperclass
        }
        return type.actualTypeArguments[0] as Class<VM>
    }
}
