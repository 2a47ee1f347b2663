// Stand-in for utilcodex's GsonUtils under a hidden name: hands on to com.blankj.utilcode.util.GsonUtils.
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

public final class n {
    private n() {
    }

    public static <T> T a(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }

    public static Type a(Type type) {
        return GsonUtils.getListType(type);
    }
}
