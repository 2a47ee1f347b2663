package com.dravovel.mobileirdc.common.config;

/**
 * @desc 方向
 */
public enum Direction {
    /**
     * 向左
     */
    DIRECTION_LEFT,
    /**
     * 向右
     */
    DIRECTION_RIGHT,
    /**
     * 向上
     */
    DIRECTION_UP,
    /**
     * 向下
     */
    DIRECTION_DOWN,
    /**
     * 向左上
     */
    DIRECTION_UP_LEFT,
    /**
     * 向右上
     */
    DIRECTION_UP_RIGHT,
    /**
     * 向左下
     */
    DIRECTION_DOWN_LEFT,
    /**
     * 向右下
     */
    DIRECTION_DOWN_RIGHT,
    /**
     * 中间
     */
    DIRECTION_CENTER,
}
