/*
 * Exposure categories with integer codes. fromValue maps 1 to game, 2 to ad, and any other code to
 * module.
 */
package com.dravovel.mobileirdc.ui.view.exposure;

/**
 * 曝光类型
 */
public enum ExposureType {
    //游戏
    game(1),
    //广告
    ad(2),
    // 其他
    module(0);

    ExposureType(int val){
        this.value = val;
    }
    int value;

    public static ExposureType fromValue(int v){
        switch (v){
            case 1:return game;
            case 2:return ad;
            default:return module;
        }
    }
}
