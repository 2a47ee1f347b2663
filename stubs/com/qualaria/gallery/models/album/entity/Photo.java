// Stand-in for the photo picker library's Photo entity (library not served): one picked image or video.
package com.qualaria.gallery.models.album.entity;

import android.net.Uri;

/** A picked file: its content uri, file path, mime type and selection flags. */
public class Photo {
    public Uri uri;
    public String path;
    public String type;
    public long duration;
    public boolean selected;
    public boolean selectedOriginal;

    public Photo(Uri uri, String path, String type) {
        this.uri = uri;
        this.path = path;
        this.type = type;
    }
}
