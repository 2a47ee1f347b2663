// Stand-in for utilcodex's GsonUtils under a hidden name: hands on to com.blankj.utilcode.util.GsonUtils.
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

public final class r {
    private r() {
    }

    public static <T> T c(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }

    public static Type f(Type type) {
        return GsonUtils.getListType(type);
    }
}
