/*
 * Base Scene whose root view is built in code by buildContentView rather than inflated. After the
 * view is created, it runs onViewReady, then initData, then registers itself with App.
 * onDestroyView unregisters it, and resume and pause report page start and end to PageStatistics.
 */
package com.dravovel.mobileirdc.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.scene.Scene
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.common.utils.PageStatistics

abstract class BaseSceneByView : Scene() {
    private lateinit var contentView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        createContentView()
        return contentView
    }

    private fun createContentView() {
        // 加载布局
        contentView = buildContentView()
    }

    /**
     * Called once per onCreateView; the returned view becomes the scene's root.
     */
    abstract fun buildContentView(): View

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        onViewReady(bundle, view)
        initData()
        (getApplication() as App).addScene(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (getApplication() as App).removeScene(this)
    }

    override fun onPause() {
        super.onPause()
        // getActivity() must be non-null here. The page is named by the subclass's simple class name.
        PageStatistics.onPageEnd(getActivity()!!, this::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Requires an attached Activity, as onPause does; the start reported here pairs with the
        // end reported there under the same class name.
        PageStatistics.onPageStart(getActivity()!!, this::class.java.simpleName)
    }

    abstract fun onViewReady(savedInstanceState: Bundle?, contentView: View?)

    abstract fun initData()
}
