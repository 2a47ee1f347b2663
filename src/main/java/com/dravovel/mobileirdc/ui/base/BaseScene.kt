package com.dravovel.mobileirdc.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.scene.Scene
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.common.utils.PageStatistics

abstract class BaseScene : Scene() {
    private lateinit var layoutInflater: LayoutInflater
    private lateinit var contentView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        layoutInflater = inflater
        inflateLayout()
        return contentView
    }

    /** Inflates the layout again (HomeActivity on regaining focus); scenes that keep theirs answer false. */
    open fun inflateContentView(): Boolean {
        inflateLayout()
        return getLayoutId() > 0
    }

    private fun inflateLayout() {
        // 加载布局
        val id = getLayoutId()
        if (id <= 0) {
            return
        }
        contentView = layoutInflater.inflate(id, null)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Views are bound before initData, and registration with App comes only after both
        // succeed.
        onViewReady(bundle, view)
        initData()
        (getApplication() as App).addScene(this)
    }

    override fun onDestroyView() {
        // Pairs with addScene in onViewCreated, so the scene is registered only between these two
        // calls.
        super.onDestroyView()
        (getApplication() as App).removeScene(this)
    }

    override fun onPause() {
        super.onPause()
        // getActivity() must be non-null here or !! throws. The page key is the subclass's simple name, so
        // start and end pair by class.
        PageStatistics.onPageEnd(getActivity()!!, this::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        PageStatistics.onPageStart(getActivity()!!, this::class.java.simpleName)
    }

    abstract fun getLayoutId(): Int

    abstract fun onViewReady(savedInstanceState: Bundle?, contentView: View?)

    abstract fun initData()
}
