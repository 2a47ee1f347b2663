// Stand-in for the applog SDK's IDBindCallback: told when binding user ids fails.
package com.bytedance.applog.oneid;

public interface IDBindCallback {
    void onFail(int code, String message);
}
