package com.qualaria.gallery;

import android.graphics.Bitmap;

/**
 * Bitmap helpers for the gallery's caches.
 */
public class GalleryUtils {
    /** Recycles each given bitmap that is there and not recycled yet. */
    public static void recycle(Bitmap... bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
