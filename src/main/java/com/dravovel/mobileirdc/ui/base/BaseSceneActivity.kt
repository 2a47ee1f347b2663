/*
 * Hosts a scene stack rooted at sceneClass, set up in onCreate, and lets that stack take back
 * presses first.
 */
package com.dravovel.mobileirdc.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.scene.Scene
import com.bytedance.scene.SceneDelegate
import com.bytedance.scene.navigation.NavigationScene

/** Base of the scene-based screens: hosts the scene stack whose root is [sceneClass]. */
abstract class BaseSceneActivity : AppCompatActivity() {
    private var sceneDelegate: SceneDelegate? = null

    abstract val sceneClass: Class<out Scene>

    open fun isSceneCached(): Boolean = false

    /**
     * Null before onCreate has set up the delegate.
     */
    val navigationScene: NavigationScene?
        get() = sceneDelegate?.navigationScene

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sceneDelegate = SceneDelegate.setupWithActivity(this, sceneClass)
    }

    override fun onBackPressed() {
        // Falls back to the activity's own back handling when there is no delegate or the scenes
        // did not consume the press.
        if (sceneDelegate?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
