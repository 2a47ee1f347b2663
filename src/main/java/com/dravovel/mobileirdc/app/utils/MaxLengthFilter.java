/*
 * Caps an EditText at maxLength characters by trimming typed or pasted text to what still fits,
 * and shows a centred toast whenever it trims.
 */
package com.dravovel.mobileirdc.app.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.widget.Toast;

class MaxLengthFilter implements InputFilter {

    private int maxLength;
    private Toast toast;

    public MaxLengthFilter(Context context, int maxLength){
        this.maxLength = maxLength;
        // The toast is built once and reused, so repeated overflows show the same toast.
        toast = Toast.makeText(context, "限"+maxLength+"个字符！", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    @Override
    public CharSequence filter(CharSequence currentSource, int start, int end, Spanned targetSpanned, int targetStart, int targetEnd) {

        int keep = 0;
        int i = 0;

        //先判断目标字符串是否已经达到或超过最大值
        while(keep <= maxLength && i < targetSpanned.length()){
            keep++;
            i++;
        }
        if(keep > maxLength){ //如果已经超过最大值，则截断目标字符串
            toast.show(); //显示提示
            i--;  //提示过后，需要重新设置到上一个的位置，否则不能再删除了
            // When the existing text already exceeds the cap, its first maxLength characters are
            // returned as the replacement for the new input.
            return targetSpanned.subSequence(0, i);
        }

        //在原字符串长度范围内重置当前应该输入的字符最大位置
        i = 0;

        //再判断输入的字符有没有超过 重新设置当前位置后的 数值
        while(keep <= maxLength && i < currentSource.length()){
            keep++;
            i++;
        }
        if(keep > maxLength){ //如果已经超过最大值，则显示提示
            toast.show();
            i--; //超出了最大值，说明还要往前移动一个
        }

        return currentSource.subSequence(0, i);
    }
}
