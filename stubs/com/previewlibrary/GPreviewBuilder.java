// Stand-in for the picture-preview library's GPreviewBuilder (library not served): shows the chosen picture full screen through the registered loader.
package com.previewlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoadCallback;

/**
 * Builds a preview of a list of pictures: the current one fills the screen on a black ground
 * with its number ("2/5") at the top; a tap closes it. Dragging and single-fling only shape the
 * real gesture handling and change nothing here.
 */
public final class GPreviewBuilder {
    public enum IndicatorType { Dot, Number }

    private final FragmentActivity activity;
    private final ArrayList<String> urls = new ArrayList<>();
    private int currentIndex;
    private IndicatorType type = IndicatorType.Dot;

    private GPreviewBuilder(Activity activity) {
        // Any Activity that is not a FragmentActivity fails this cast in this stub, unlike the
        // library, which launches its own preview activity.
        this.activity = (FragmentActivity) activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        urls.clear();
        for (T item : data) {
            urls.add(item.getUrl());
        }
        return this;
    }

    /** The position of the picture shown first. */
    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    /** Whether one fling closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        // The flag is ignored here, unlike the library, which honours it.
        return this;
    }

    /** Whether the picture can be dragged down to close. */
    public GPreviewBuilder setDrag(boolean drag) {
        // Ignored here as well, although the library supports drag-down closing.
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    public void start() {
        PreviewFragment fragment = new PreviewFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("urls", urls);
        args.putInt("index", currentIndex);
        args.putBoolean("number", type == IndicatorType.Number);
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "GPreview");
    }

    /** The full-screen picture. */
    public static class PreviewFragment extends DialogFragment {
        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            }
            return dialog;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            Bundle args = requireArguments();
            ArrayList<String> urls = args.getStringArrayList("urls");
            // Only this one picture is shown, with no swiping to the others in urls, unlike the
            // library's pager.
            int index = Math.max(0, Math.min(args.getInt("index"), urls.size() - 1));
            FrameLayout root = new FrameLayout(requireContext());
            root.setBackgroundColor(Color.BLACK);
            final ImageView image = new ImageView(requireContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Only the Number type draws an indicator; Dot shows none here, though the library
            // draws dots.
            if (args.getBoolean("number") && !urls.isEmpty()) {
                TextView number = new TextView(requireContext());
                number.setTextColor(Color.WHITE);
                number.setText((index + 1) + "/" + urls.size());
                root.addView(number, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL));
            }
            root.setOnClickListener(v -> dismiss());
            if (!urls.isEmpty()) {
                ZoomMediaLoader.getInstance().getLoader().loadImage(this, urls.get(index), image, new ImageLoadCallback() {
                    @Override
                    public void onResourceReady(@Nullable Drawable drawable) {
                        if (drawable != null) {
                            image.setImageDrawable(drawable);
                        }
                    }

                    @Override
                    public void onLoadStarted() {
                    }
                });
            }
            return root;
        }
    }
}
