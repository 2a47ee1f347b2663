// Stand-in for the Scene library's Kotlin extensions (library not served): delayed posts, view state and activity view models.
package com.bytedance.scene.ktx

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.scene.Scene

fun Scene.postDelayed(runnable: Runnable, delayMillis: Long) = SceneExtensionsKt.postDelayed(this, runnable, delayMillis)

inline fun <reified VM : ViewModel> Scene.activityViewModels(): Lazy<VM> = lazy {
    ViewModelProvider(requireActivity() as ComponentActivity).get(VM::class.java)
}
