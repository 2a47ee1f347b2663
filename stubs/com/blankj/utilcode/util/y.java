// Stand-in for utilcodex's SPUtils under a hidden name: hands on to com.blankj.utilcode.util.SPUtils.
package com.blankj.utilcode.util;

public final class y {
    private y() {
    }

    public static Prefs b() {
        return new Prefs(SPUtils.getInstance());
    }

    /** The default preferences, read and written under the names its callers use. */
    public static final class Prefs {
        private final SPUtils sp;

        Prefs(SPUtils sp) {
            this.sp = sp;
        }

        public String a(String key) {
            return sp.getString(key);
        }

        public String a(String key, String defaultValue) {
            return sp.getString(key, defaultValue);
        }

        public int a(String key, int defaultValue) {
            return sp.getInt(key, defaultValue);
        }

        public void a() {
            sp.clear();
        }

        public void b(String key, String value) {
            sp.put(key, value);
        }

        public void b(String key, int value) {
            sp.put(key, value);
        }

        public void b(String key, boolean value) {
            sp.put(key, value);
        }
    }
}
