// Stand-in for utilcodex's GsonUtils under a hidden name: hands on to com.blankj.utilcode.util.GsonUtils.
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

public final class o00000O_2 {
    private o00000O_2() {
    }

    public static <T> T OooO(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }

    public static <T> T OooO0oo(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }

    public static String OooOo0(Object object) {
        return GsonUtils.toJson(object);
    }

    public static Type OooOOO(Type type) {
        return GsonUtils.getListType(type);
    }

    public static Type getType(Type rawType, Type... typeArguments) {
        return GsonUtils.getType(rawType, typeArguments);
    }
}
