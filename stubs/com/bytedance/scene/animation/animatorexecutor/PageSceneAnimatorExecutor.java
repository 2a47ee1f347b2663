// Stand-in for the Scene library's page-style animation executor (library not served); pages switch at once.
package com.bytedance.scene.animation.animatorexecutor;

import com.bytedance.scene.animation.NavigationAnimationExecutor;

public class PageSceneAnimatorExecutor extends NavigationAnimationExecutor {
}
