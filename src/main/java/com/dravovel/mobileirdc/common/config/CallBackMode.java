package com.dravovel.mobileirdc.common.config;

/**
 * @desc 状态变化方式
 */
public enum CallBackMode {
    /**
     * 滑动
     */
    CALL_BACK_MODE_MOVE,
    /**
     * 状态变化
     */
    CALL_BACK_MODE_STATE_CHANGE,
}
