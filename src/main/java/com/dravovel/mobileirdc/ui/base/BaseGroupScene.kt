/*
 * Base GroupScene that inflates getLayoutId's layout into contentView against the container. Once
 * the view exists, it calls onViewReady and then initData.
 */
package com.dravovel.mobileirdc.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.scene.group.GroupScene

abstract class BaseGroupScene : GroupScene() {
    lateinit var mInflater: LayoutInflater
    lateinit var contentView: ViewGroup

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        bundle: Bundle?
    ): ViewGroup {
        mInflater = inflater
        inflateContentView(container)
        return contentView
    }

    private fun inflateContentView(parent: ViewGroup) {
        // 加载布局
        val id = getLayoutId()
        // getLayoutId must be positive: otherwise contentView is never assigned, and
        // onCreateView's read of the lateinit throws.
        if (id <= 0) {
            return
        }
        // With attachToRoot false, the view takes the container's layout params without being
        // added to it; the cast throws if the layout's root is not a ViewGroup.
        contentView = mInflater.inflate(id, parent, false) as ViewGroup
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        onViewReady(bundle, view)
        initData();
    }

    abstract fun getLayoutId(): Int

    abstract fun initData()

    abstract fun onViewReady(savedInstanceState: Bundle?, contentView: View?)
}
