/*
 * Feeds scenes and titles to a ViewPager by position. Both lateinit lists must be assigned before
 * the pager asks for them, or an UninitializedPropertyAccessException is thrown. Only scenes sets
 * the page count, so pageTitles needs at least as many entries.
 */
package com.dravovel.mobileirdc.common.utils

import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.bytedance.scene.ui.ScenePageAdapter

import java.util.ArrayList

class SetupWithViewPagerScenePageAdapter : ScenePageAdapter() {
    lateinit var scenes: ArrayList<*>
    lateinit var pageTitles: List<*>
    override fun getCount(): Int {
        return scenes.size
    }

    override fun getItem(position: Int): UserVisibleHintGroupScene {
        // Each element must be a non-null UserVisibleHintGroupScene, or the !! or the cast throws.
        return scenes[position]!! as UserVisibleHintGroupScene
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pageTitles[position] as CharSequence?
    }
}
