/*
 * Scales a size, keeping its ratio, so it either fits inside or just covers a base size. Both
 * methods first set width to the base width and switch to setting height when the height
 * overshoots or falls short. Results are truncated to ints, so they may be a pixel short.
 */
package com.webank.mbank.wecamera.utils;

import com.webank.mbank.wecamera.config.feature.Size;

public class SizeUtils {

    //保持比例缩小到baseSize的内边框内的尺寸。长宽分别在[0,baseSize.width],[0,baseSize.height]之间
    public static final Size getFitSize(Size originSize, Size baseSize){

        final float widthScale = (float) originSize.width / baseSize.width;

        //先把宽度定为baseSize.width，按比例计算高度
        int probeWidth = baseSize.width;
        // E.g. 1080x1920 into 1920x1080: height 3413 exceeds 1080, so width becomes
        // 1920/(3413/1080) = 607, giving 607x1080.
        int probeHeight = (int) (originSize.height / widthScale);

        if (probeHeight <= baseSize.height){
            return new Size(probeWidth, probeHeight);
        }

        //高度超出baseSize.height，那么把高度定为baseSize.height，按比例缩小宽度
        probeWidth = (int) (probeWidth / ((float) probeHeight / baseSize.height));
        probeHeight = baseSize.height;
        return new Size(probeWidth, probeHeight);
    }

    //保持比例扩大到刚好覆盖baseSize的尺寸
    public static final Size getFillSize(Size originSize, Size baseSize){

        final float widthScale = (float) originSize.width / baseSize.width;

        //先把宽度定为baseSize.width，按比例计算高度
        int probeWidth = baseSize.width;
        // E.g. 1920x1080 over 1080x1920: height 607 is short of 1920, so width becomes
        // 1080/(607/1920) = 3416, giving 3416x1920.
        int probeHeight = (int) (originSize.height / widthScale);

        if (probeHeight >= baseSize.height){
            return new Size(probeWidth, probeHeight);
        }

        //高度不足baseSize.height，那么把高度定为baseSize.height，按比例扩大宽度
        probeWidth = (int) (probeWidth / ((float) probeHeight / baseSize.height));
        probeHeight = baseSize.height;
        return new Size(probeWidth, probeHeight);
    }
}
