/*
 * ViewHolder with a per-holder cache of child views and chainable setters. Each setter gets a
 * child through getView, casts it to the widget type it needs, sets one property and returns this.
 * getView calls findViewById once per id and caches the result. Two insertion-ordered id sets
 * record the children a caller marks for click and long-click handling; this class only stores and
 * returns them. A separate tag field carries caller data apart from any view tag.
 */
package com.dravovel.mobileirdc.ui.activity.room.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.LinkedHashSet;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id. A miss stores null, which get treats as absent, so ids missing from the
     * layout are searched again on every call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Ids keep the order of their first addition, and adding an id twice has no effect.
     */
    private final LinkedHashSet<Integer> childClickIds = new LinkedHashSet<>();
    private final LinkedHashSet<Integer> childLongClickIds = new LinkedHashSet<>();
    /**
     * This public field hides the superclass itemView. The constructor gives both fields the same
     * view.
     */
    public View itemView;
    Object tag;

    public BaseViewHolder(View view) {
        super(view);
        this.itemView = view;
    }

    public BaseViewHolder addChildClickViewId(int viewId) {
        this.childClickIds.add(viewId);
        return this;
    }

    public BaseViewHolder addChildLongClickViewId(int viewId) {
        this.childLongClickIds.add(viewId);
        return this;
    }

    public BaseViewHolder linkify(int viewId) {
        // Linkify.ALL turns web, email, phone and map text into links in place.
        Linkify.addLinks((TextView) getView(viewId), Linkify.ALL);
        return this;
    }

    public BaseViewHolder setAdapter2(int viewId, Adapter adapter) {
        ((AdapterView) getView(viewId)).setAdapter(adapter);
        return this;
    }

    public BaseViewHolder setAlpha2(int viewId, float alpha) {
        // Before Honeycomb there is no setAlpha, so a zero-length animation with fillAfter keeps
        // the alpha applied after it ends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getView(viewId).setAlpha(alpha);
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            getView(viewId).startAnimation(alphaAnimation);
        }
        return this;
    }

    public BaseViewHolder setBackgroundColor2(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, @DrawableRes int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setChecked2(int viewId, boolean checked) {
        View view = getView(viewId);
        // Views that are neither CompoundButton nor CheckedTextView are left unchanged.
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(checked);
        } else if (view instanceof CheckedTextView) {
            ((CheckedTextView) view).setChecked(checked);
        }
        return this;
    }

    public BaseViewHolder setImageBitmap2(int viewId, Bitmap bitmap) {
        ((ImageView) getView(viewId)).setImageBitmap(bitmap);
        return this;
    }

    public BaseViewHolder setImageDrawable2(int viewId, Drawable drawable) {
        ((ImageView) getView(viewId)).setImageDrawable(drawable);
        return this;
    }

    public BaseViewHolder setImageRes(int viewId, @DrawableRes int imageRes) {
        ((ImageView) getView(viewId)).setImageResource(imageRes);
        return this;
    }

    public BaseViewHolder setMax2(int viewId, int max) {
        ((ProgressBar) getView(viewId)).setMax(max);
        return this;
    }

    public BaseViewHolder setOnCheckedChangeListener2(int viewId, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        ((CompoundButton) getView(viewId)).setOnCheckedChangeListener(onCheckedChangeListener);
        return this;
    }

    @Deprecated
    public BaseViewHolder setOnClickListener2(int viewId, View.OnClickListener onClickListener) {
        getView(viewId).setOnClickListener(onClickListener);
        return this;
    }

    public BaseViewHolder setOnItemClickListener2(int viewId, AdapterView.OnItemClickListener onItemClickListener) {
        ((AdapterView) getView(viewId)).setOnItemClickListener(onItemClickListener);
        return this;
    }

    public BaseViewHolder setOnItemLongClickListener2(int viewId, AdapterView.OnItemLongClickListener onItemLongClickListener) {
        ((AdapterView) getView(viewId)).setOnItemLongClickListener(onItemLongClickListener);
        return this;
    }

    public BaseViewHolder setOnItemSelectedListener2(int viewId, AdapterView.OnItemSelectedListener onItemSelectedListener) {
        ((AdapterView) getView(viewId)).setOnItemSelectedListener(onItemSelectedListener);
        return this;
    }

    public BaseViewHolder setOnLongClickListener2(int viewId, View.OnLongClickListener onLongClickListener) {
        getView(viewId).setOnLongClickListener(onLongClickListener);
        return this;
    }

    public BaseViewHolder setOnTouchListener2(int viewId, View.OnTouchListener onTouchListener) {
        getView(viewId).setOnTouchListener(onTouchListener);
        return this;
    }

    public BaseViewHolder setProgress2(int viewId, int progress) {
        ((ProgressBar) getView(viewId)).setProgress(progress);
        return this;
    }

    public BaseViewHolder setProgressWithMax(int viewId, int progress, int max) {
        ProgressBar progressBar = (ProgressBar) getView(viewId);
        // Max is set first because ProgressBar clamps progress to the current max. Example: with
        // max 100, setting progress 150 before max 200 would leave 100.
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        return this;
    }

    public BaseViewHolder setRating2(int viewId, float rating) {
        ((RatingBar) getView(viewId)).setRating(rating);
        return this;
    }

    public BaseViewHolder setRatingWithMax(int viewId, float rating, int max) {
        RatingBar ratingBar = (RatingBar) getView(viewId);
        // Same ordering as the progress variant, so the rating is not limited by the old max.
        ratingBar.setMax(max);
        ratingBar.setRating(rating);
        return this;
    }

    public BaseViewHolder setTag(int viewId, int key, Object tag) {
        // Sets a keyed tag on the child view, which leaves its plain tag and other keys alone.
        getView(viewId).setTag(key, tag);
        return this;
    }

    public BaseViewHolder setViewTag(int viewId, Object tag) {
        // Replaces the child view's plain tag.
        getView(viewId).setTag(tag);
        return this;
    }

    public BaseViewHolder setText2(int viewId, CharSequence charSequence) {
        ((TextView) getView(viewId)).setText(charSequence);
        return this;
    }

    public BaseViewHolder setTextRes(int viewId, @StringRes int textRes) {
        ((TextView) getView(viewId)).setText(textRes);
        return this;
    }

    public BaseViewHolder setTextColor2(int viewId, int textColor) {
        ((TextView) getView(viewId)).setTextColor(textColor);
        return this;
    }
    public BaseViewHolder setTypeface(int viewId, Typeface typeface) {
        TextView textView = (TextView) getView(viewId);
        textView.setTypeface(typeface);
        // The flag is added to the existing flags, which are otherwise kept.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        return this;
    }

    public BaseViewHolder setTypefaceAll(Typeface typeface, int... viewIds) {
        for (int viewId : viewIds) {
            TextView textView = (TextView) getView(viewId);
            textView.setTypeface(typeface);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        // Hidden views use GONE, so they take no layout space.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public Object getTag() {
        // Returns the holder's own field set by setTag2, not any view's tag.
        return this.tag;
    }

    public void setTag2(Object tag) {
        this.tag = tag;
    }

    public HashSet<Integer> getChildClickViewIds() {
        // The live set is returned, so the caller's changes affect this holder.
        return this.childClickIds;
    }

    public Context getContext() {
        View view = this.itemView;
        // Returns null when no item view is held.
        if (view == null) {
            return null;
        }
        return view.getContext();
    }

    public View getItemView() {
        return this.itemView;
    }

    public HashSet<Integer> getChildLongClickViewIds() {
        return this.childLongClickIds;
    }

    /**
     * T is inferred at the call site, so a wrong view type fails there with ClassCastException,
     * and an id absent from the layout returns null.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
