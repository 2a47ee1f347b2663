/*
 * Holds an IDBindCallback with a failure code and message, so that running this Runnable later
 * calls onFail with them.
 */
package app.analytics;

import com.bytedance.applog.oneid.IDBindCallback;

public final class FailureNotifier implements Runnable {
    public final IDBindCallback callback;
    public final int code;
    public final String message;
    public FailureNotifier(IDBindCallback callback, int code, String message) {
        this.callback = callback;
        this.code = code;
        this.message = message;
    }
    @Override
    public final void run() {
        callback.onFail(code, message);
    }
}
