/*
 * Builds a value on the first get using double-checked locking, then returns that same value. Only
 * the creating call's arguments reach create, and a null result makes the next get try again.
 */
package com.bytedance.applog.log;

public abstract class LazyValue<T> {
    private volatile T v;

    public final T get(Object... args) {
        if (v == null) {
            synchronized (this) {
                if (v == null) {
                    v = create(args);
                }
            }
        }
        return v;
    }

    protected abstract T create(Object...args);
}
