/*
 * Produces a Gaussian-blurred copy of a bitmap with RenderScript's blur intrinsic, after scaling
 * it down to 40% of the source size; the result keeps that smaller size.
 */
package com.webank.facelight.tools.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BitmapBlur {
    public static Bitmap blurBitmap(Context context, Bitmap src) {
        //先缩小原图再进行模糊，以加快处理速度。
        float BITMAP_SCALE = 0.4f;
        // For example, a 1000x500 source becomes 400x200; Math.round keeps the sizes integral, and
        // filter=false skips bilinear filtering because the blur smooths the image anyway.
        Bitmap inBitmap = Bitmap.createScaledBitmap(src, Math.round(src.getWidth() * BITMAP_SCALE),
                Math.round(src.getHeight() * BITMAP_SCALE), false);
        // The output bitmap takes the scaled size, so the input and output allocations have
        // matching dimensions for forEach.
        Bitmap outBitmap = Bitmap.createBitmap(inBitmap);
        RenderScript rs = RenderScript.create(context);

        //创建高斯模糊脚本。
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //设置好后，新建分配对象并设置好算法。
        Allocation tmpIn = Allocation.createFromBitmap(rs, inBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outBitmap);

        // ScriptIntrinsicBlur accepts radii above 0 and up to 25.
        float RADIUS = 15f;  //设置模糊半径
        theIntrinsic.setRadius(RADIUS);
        theIntrinsic.setInput(tmpIn);  //将分配对象输入给算法
        theIntrinsic.forEach(tmpOut);   //算法处理好后，会将数据写入分配对象中
        tmpOut.copyTo(outBitmap);   //最后通过copyTo将数据写入Bitmap中。
        return outBitmap;
    }
}
