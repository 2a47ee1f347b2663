// Stand-in for the cloud-phone SDK's MobileSurfaceView: the game view over a surface renderer.
package com.tencent.tcgsdk.api.mobile;

import android.content.Context;

import com.tencent.tcgsdk.api.RendererFactory;
import com.tencent.tcgsdk.api.SimpleGameView;
import com.tencent.tcgsdk.api.SurfaceViewRendererEx;

public class MobileSurfaceView extends SimpleGameView<SurfaceViewRendererEx> {
    public MobileSurfaceView(Context context) {
        super(context);
    }

    @Override
    protected SurfaceViewRendererEx onCreateViewRenderer(Context context) {
        return RendererFactory.createSurfaceRenderer(context);
    }
}
