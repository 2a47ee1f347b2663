// Stand-in for the Scene library's GroupScene (library not served): a page whose view is a ViewGroup.
package com.bytedance.scene.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.scene.Scene;

public abstract class GroupScene extends Scene {
    @Override
    public abstract ViewGroup onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
