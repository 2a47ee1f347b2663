package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.OooOo_2;
import com.bumptech.glide.manager.o00O0O_2;
import com.bumptech.glide.manager.o00Oo0_2;
import com.dravovel.mobileirdc.app.base.ImageRequestManager;

/**
 * Factory handed to o00O0O_2. Every manager it creates is an ImageRequestManager.
 */
final class OooO00o_2 implements o00O0O_2.OooO0O0_2 {
    OooO00o_2() {
    }

    @Override // com.bumptech.glide.OooO0O0_2
    @NonNull
    public OooOOOO_2 OooO00o(@NonNull OooO0OO_2 glide, @NonNull OooOo_2 lifecycle, @NonNull o00Oo0_2 treeNode, @NonNull Context context) {
        return new ImageRequestManager(glide, lifecycle, treeNode, context);
    }
}
