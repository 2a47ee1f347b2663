// Stand-in for the cloud-game SDK's PCGameView: the cloud PC game view over a renderer.
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.util.AttributeSet;

public abstract class PCGameView<T extends IViewRenderer> extends SimpleGameView<T> {
    public PCGameView(Context context) {
        super(context);
    }

    public PCGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PCGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
