// Stand-in for utilcodex's ShadowUtils under a hidden name: hands on to com.blankj.utilcode.util.ShadowUtils.
package com.blankj.utilcode.util;

import android.view.View;

public final class a0 {
    private a0() {
    }

    public static Config a() {
        return new Config();
    }

    public static void a(View view, Config config) {
        ShadowUtils.apply(view, config);
    }

    /** ShadowUtils.Config with the setters under the names its callers use. */
    public static final class Config extends ShadowUtils.Config {
        public Config a(float radius) {
            setShadowRadius(radius);
            return this;
        }

        public Config b(int normalSize, int pressedSize) {
            setShadowSize(normalSize, pressedSize);
            return this;
        }

        public Config a(int normalColor, int pressedColor) {
            setShadowColor(normalColor, pressedColor);
            return this;
        }
    }
}
