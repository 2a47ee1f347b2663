/*
 * A no-argument callback interface that lets outside code be notified.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent;

public interface Callback {
    /**
     * 暴露给外部的回调接口
     */
    void call();
}
