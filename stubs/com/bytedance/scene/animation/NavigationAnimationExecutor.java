// Stand-in for the Scene library's navigation animation executor (library not served); this stand-in switches pages at once.
package com.bytedance.scene.animation;

public abstract class NavigationAnimationExecutor {
}
