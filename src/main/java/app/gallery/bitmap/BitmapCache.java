/*
 * Caches decoded bitmaps in one process-wide instance, keyed by file path or by a resource id
 * turned into a string, with a horizontally flipped copy and a reference count per key. Each
 * getFromPath or getFromResource decodes on the first request, stores original, mirror and a count
 * of zero, then adds one; each release subtracts one and, at the last reference, recycles both
 * bitmaps and drops the key. Every get should be paired with a release on the same key;
 * getMirrored does not change the count.
 */
package app.gallery.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.annotation.IdRes;

import com.qualaria.gallery.GalleryUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class BitmapCache {
    private static BitmapCache instance;

    /**
     * The three maps share keys: every insert fills all three, and removeKey clears all three
     * together.
     */
    private LinkedHashMap<String, Bitmap> originals = null;
    private LinkedHashMap<String, Bitmap> mirrored = null;
    private LinkedHashMap<String, Integer> refCounts = null;

    private BitmapCache() {
        originals = new LinkedHashMap<>();
        mirrored = new LinkedHashMap<>();
        refCounts = new LinkedHashMap<>();
    }

    private void putMirrored(String key, Bitmap original) {
        int width = original.getWidth();
        int height = original.getHeight();

        Matrix matrix = new Matrix();
        // Scaling x by -1 flips left to right; createBitmap applies it over the full width and
        // height, so the mirror keeps the original size.
        matrix.postScale(-1f, 1f);

        Bitmap flipped = Bitmap.createBitmap(original, 0, 0, width, height, matrix, true);
        mirrored.put(key, flipped);
    }

    public static BitmapCache getInstance() {
        if (instance == null) {
            synchronized (BitmapCache.class) {
                if (instance == null) {
                    instance = new BitmapCache();
                }
            }
        }

        return instance;
    }

    private void removeKey(String key) {
        originals.remove(key);
        mirrored.remove(key);
        refCounts.remove(key);
    }

    public void releaseAll() {
        // iterate over a copy, release() may remove keys
        for (String key : new ArrayList<>(originals.keySet())) {
            release(key);
        }
    }

    public Bitmap getMirrored(String key) {
        return mirrored.get(key);
    }

    public Bitmap getFromPath(String path) {
        Bitmap result = originals.get(path);

        if (result == null) {
            result = BitmapFactory.decodeFile(path);
            if (result == null) {
                return null;
            }
            originals.put(path, result);
            refCounts.put(path, 0);
            putMirrored(path, result);
        }
        int refCount = refCounts.get(path);
        refCounts.put(path, refCount + 1);

        return result;
    }

    public Bitmap getFromResource(Resources res, @IdRes int resId) {
        String key = String.valueOf(resId);
        Bitmap result = originals.get(key);

        if (result == null) {
            result = BitmapFactory.decodeResource(res, resId);
            originals.put(key, result);
            refCounts.put(key, 0);
            putMirrored(key, result);
        }
        int refCount = refCounts.get(key);
        refCounts.put(key, refCount + 1);

        return result;
    }

    public void release(String key) {
        if (!originals.containsKey(key)) {
            return;
        }
        int refCount = refCounts.get(key);

        // A count of 3 drops to 2 and returns; a count of 1 falls through and frees the bitmaps.
        if (refCount > 1) {
            refCounts.put(key, refCount - 1);
            return;
        }
        GalleryUtils.recycle(originals.get(key), mirrored.get(key));
        removeKey(key);
    }
}
