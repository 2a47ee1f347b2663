// Stand-in for the photo picker library's album builder (library not served): hands the pick on to Android's own document picker.
package com.qualaria.gallery;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qualaria.gallery.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.gallery.option.SelectionOptions;
import app.gallery.select.PhotoSelection;
import app.imageloader.ImageLoader;
import callback.PhotoSelectCallback;

/**
 * Builds a pick of images and videos and starts it. The selection (earlier picks first, then the
 * new ones) goes through PhotoSelection, which applies the count and type limits set here.
 * Settings the system picker cannot apply (camera, gif, puzzle, video length and size) are accepted
 * and left unused.
 */
public class AlbumBuilder {
    private static final String TAG = "qualaria.gallery.pick";
    private static final int REQUEST_PICK = 0x6a1;

    private final FragmentActivity activity;
    private final ArrayList<Photo> preselected = new ArrayList<>();

    private AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
        SelectionOptions.LIMIT_ENABLED = false;
        SelectionOptions.MAX_COUNT = Integer.MAX_VALUE;
    }

    /** Starts a builder for an album pick shown over the activity. */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean showCamera, boolean useWidth, ImageLoader imageLoader) {
        return new AlbumBuilder(activity);
    }

    /** File provider authority for camera shots. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    /** Limits: one type only when singleType, at most videoCount videos and pictureCount pictures. */
    public AlbumBuilder complexSelector(boolean singleType, int videoCount, int pictureCount) {
        SelectionOptions.LIMIT_ENABLED = true;
        SelectionOptions.MIXED_TYPES_FORBIDDEN = singleType;
        SelectionOptions.MAX_VIDEO_COUNT = videoCount;
        SelectionOptions.MAX_IMAGE_COUNT = pictureCount;
        return this;
    }

    /** At most count items in all. */
    public AlbumBuilder setCount(int count) {
        SelectionOptions.MAX_COUNT = count;
        return this;
    }

    public AlbumBuilder OooOooo(boolean enabled) {
        return this;
    }

    public AlbumBuilder OooOo0(boolean enabled) {
        return this;
    }

    public AlbumBuilder Oooo0oo(int value) {
        return this;
    }

    public AlbumBuilder Oooo0o(int value) {
        return this;
    }

    public AlbumBuilder Oooo0oO(int value) {
        return this;
    }

    /** The items already picked; they stay selected and come first in the result. */
    public AlbumBuilder setSelectedPhotos(List<Photo> selected) {
        preselected.clear();
        preselected.addAll(selected);
        return this;
    }

    /** Opens the picker; the callback gets the whole selection, or onCancel. */
    public void start(PhotoSelectCallback callback) {
        PhotoSelection.clear();
        for (Photo photo : preselected) {
            PhotoSelection.addPhoto(photo);
        }
        PickFragment fragment = new PickFragment();
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
    }

    /** Headless fragment that runs the system picker and turns its answer into Photos. */
    public static class PickFragment extends Fragment {
        PhotoSelectCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("*/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"})
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, SelectionOptions.MAX_COUNT > 1);
            startActivityForResult(intent, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            getParentFragmentManager().beginTransaction().remove(this).commit();
            if (resultCode != android.app.Activity.RESULT_OK || data == null) {
                callback.onCancel();
                return;
            }
            ArrayList<Uri> uris = new ArrayList<>();
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            ContentResolver resolver = requireContext().getContentResolver();
            for (Uri uri : uris) {
                if (PhotoSelection.getCount() >= SelectionOptions.MAX_COUNT) {
                    break;
                }
                String type = resolver.getType(uri);
                String path = copyToCache(resolver, uri);
                if (path != null) {
                    PhotoSelection.addPhoto(new Photo(uri, path, type == null ? "image/*" : type));
                }
            }
            callback.onResult(new ArrayList<>(PhotoSelection.selectedPhotos), false);
        }

        /** The compressors read files, so each picked item is copied to the app's cache. */
        private String copyToCache(ContentResolver resolver, Uri uri) {
            String name = String.valueOf(System.nanoTime());
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    name = name + "_" + cursor.getString(0);
                }
            } catch (RuntimeException ignored) {
            }
            File dir = new File(requireContext().getCacheDir(), "picked");
            dir.mkdirs();
            File file = new File(dir, name);
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                return file.getAbsolutePath();
            } catch (Exception e) {
                return null;
            }
        }
    }
}
