// Stand-in for the photo picker library's preview screen (library not served): shows one picked item full screen.
package com.qualaria.gallery.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qualaria.gallery.models.album.entity.Photo;

import app.gallery.select.PhotoSelection;

/** Shows the selected item at the given position; a tap closes it. */
public class PreviewActivity extends Activity {
    private static final String KEY_POSITION = "position";

    /** Album index -1 previews the current selection (PhotoSelection). */
    public static void start(Activity activity, int albumIndex, int position) {
        activity.startActivity(new Intent(activity, PreviewActivity.class).putExtra(KEY_POSITION, position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int position = getIntent().getIntExtra(KEY_POSITION, 0);
        if (position < 0 || position >= PhotoSelection.getCount()) {
            finish();
            return;
        }
        Photo photo = PhotoSelection.selectedPhotos.get(position);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> finish());
        setContentView(image);
        Glide.with(this).load(photo.uri != null ? photo.uri : photo.path).into(image);
    }
}
