/*
 * Holds a Path to be filled, with counters and a six-float point array; setPath swaps in a
 * caller's Path.
 */
package app.graphics.path;

import android.graphics.Path;

public class PathBuffer {

    private int index = 0;
    private Path path = new Path();
    private int count = 0;
    private float[] points = new float[6];

    // 改用传入的 Path，并清空其内容
    public void setPath(Path path) {
        if (path == null) {
            throw new IllegalArgumentException("path 不能为 null");
        }

        this.path = path;
        // rewind clears the path's contours, so writing starts empty.
        this.path.rewind();
    }
}
