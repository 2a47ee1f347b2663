// Stand-in for the Scene library's UserVisibleHintGroupScene (library not served): a group page shown in a pager.
package com.bytedance.scene.group;

public abstract class UserVisibleHintGroupScene extends GroupScene {
}
