// Stand-in for Glide's RoundedCorners under a hidden name: hands on to com.bumptech.glide.load.resource.bitmap.RoundedCorners.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class o00000OO_2 extends BitmapTransformation {
    private static final byte[] ID_BYTES = o00000OO_2.class.getName().getBytes(StandardCharsets.UTF_8);

    private final int roundingRadius;

    public o00000OO_2(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof o00000OO_2 && ((o00000OO_2) o).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        return o00000OO_2.class.getName().hashCode() * 31 + roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
    }
}
