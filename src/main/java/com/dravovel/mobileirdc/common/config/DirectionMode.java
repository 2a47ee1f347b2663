/*
 * Lists five direction modes; reordering the constants would change their ordinal values.
 */
package com.dravovel.mobileirdc.common.config;

/**
 * @desc 方向模式
 */
public enum DirectionMode {
    /**
     * 二维横向
     */
    DIRECTION_2_HORIZONTAL,
    /**
     * 二维纵向
     */
    DIRECTION_2_VERTICAL,
    DIRECTION_4_ROTATE_0,
    DIRECTION_4_ROTATE_45,
    /**
     * 全向
     */
    DIRECTION_8,
}
