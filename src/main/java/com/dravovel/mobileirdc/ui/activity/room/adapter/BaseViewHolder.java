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

/**
 * Caches child views by id. Every setter returns this so calls can be chained.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cache of findViewById results, keyed by view id.
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * LinkedHashSet keeps ids in the order they were added and drops duplicates.
     */
    private final LinkedHashSet<Integer> childClickIds = new LinkedHashSet<>();
    private final LinkedHashSet<Integer> childLongClickIds = new LinkedHashSet<>();
    public View itemView;
    Object tag;

    public BaseViewHolder(View view) {
        super(view);
        this.itemView = view;
    }

    public BaseViewHolder addChildClickViewId(int i) {
        this.childClickIds.add(i);
        return this;
    }

    public BaseViewHolder addChildLongClickViewId(int i) {
        this.childLongClickIds.add(i);
        return this;
    }

    public BaseViewHolder linkify(int i) {
        Linkify.addLinks((TextView) getView(i), Linkify.ALL);
        return this;
    }

    public BaseViewHolder setAdapter2(int i, Adapter adapter) {
        ((AdapterView) getView(i)).setAdapter(adapter);
        return this;
    }

    public BaseViewHolder setAlpha2(int range, float f) {
        // View.setAlpha exists from API 11. Older versions hold the alpha with a zero-length
        // AlphaAnimation that setFillAfter keeps applied.
        if (Build.VERSION.SDK_INT >= 11) {
            getView(range).setAlpha(f);
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(f, f);
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            getView(range).startAnimation(alphaAnimation);
        }
        return this;
    }

    public BaseViewHolder setBackgroundColor2(int i, int i2) {
        getView(i).setBackgroundColor(i2);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int i, @DrawableRes int i2) {
        getView(i).setBackgroundResource(i2);
        return this;
    }

    public BaseViewHolder setChecked2(int i, boolean z) {
        View view = getView(i);
        // Views that are neither type are left unchanged.
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(z);
        } else if (view instanceof CheckedTextView) {
            ((CheckedTextView) view).setChecked(z);
        }
        return this;
    }

    public BaseViewHolder setImageBitmap2(int i, Bitmap bitmap) {
        ((ImageView) getView(i)).setImageBitmap(bitmap);
        return this;
    }

    public BaseViewHolder setImageDrawable2(int i, Drawable drawable) {
        ((ImageView) getView(i)).setImageDrawable(drawable);
        return this;
    }

    public BaseViewHolder setImageRes(int i, @DrawableRes int i2) {
        ((ImageView) getView(i)).setImageResource(i2);
        return this;
    }

    public BaseViewHolder setMax2(int i, int i2) {
        ((ProgressBar) getView(i)).setMax(i2);
        return this;
    }

    public BaseViewHolder setOnCheckedChangeListener2(int i, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        ((CompoundButton) getView(i)).setOnCheckedChangeListener(onCheckedChangeListener);
        return this;
    }

    @Deprecated
    public BaseViewHolder setOnClickListener2(int i, View.OnClickListener onClickListener) {
        getView(i).setOnClickListener(onClickListener);
        return this;
    }

    public BaseViewHolder setOnItemClickListener2(int i, AdapterView.OnItemClickListener onItemClickListener) {
        ((AdapterView) getView(i)).setOnItemClickListener(onItemClickListener);
        return this;
    }

    public BaseViewHolder setOnItemLongClickListener2(int i, AdapterView.OnItemLongClickListener onItemLongClickListener) {
        ((AdapterView) getView(i)).setOnItemLongClickListener(onItemLongClickListener);
        return this;
    }

    public BaseViewHolder setOnItemSelectedListener2(int i, AdapterView.OnItemSelectedListener onItemSelectedListener) {
        ((AdapterView) getView(i)).setOnItemSelectedListener(onItemSelectedListener);
        return this;
    }

    public BaseViewHolder setOnLongClickListener2(int i, View.OnLongClickListener onLongClickListener) {
        getView(i).setOnLongClickListener(onLongClickListener);
        return this;
    }

    public BaseViewHolder setOnTouchListener2(int i, View.OnTouchListener onTouchListener) {
        getView(i).setOnTouchListener(onTouchListener);
        return this;
    }

    public BaseViewHolder setProgress2(int i, int i2) {
        ((ProgressBar) getView(i)).setProgress(i2);
        return this;
    }

    public BaseViewHolder setProgressWithMax(int i, int i2, int i3) {
        ProgressBar progressBar = (ProgressBar) getView(i);
        // Max is set before progress so a value above the old max is not clamped.
        progressBar.setMax(i3);
        progressBar.setProgress(i2);
        return this;
    }

    public BaseViewHolder setRating2(int i, float f) {
        ((RatingBar) getView(i)).setRating(f);
        return this;
    }

    public BaseViewHolder setRatingWithMax(int i, float f, int i2) {
        RatingBar ratingBar = (RatingBar) getView(i);
        // Max is set before rating so a rating above the old max is not clamped.
        ratingBar.setMax(i2);
        ratingBar.setRating(f);
        return this;
    }

    public BaseViewHolder setTag(int i, int i2, Object obj) {
        getView(i).setTag(i2, obj);
        return this;
    }

    public BaseViewHolder setViewTag(int i, Object obj) {
        getView(i).setTag(obj);
        return this;
    }

    public BaseViewHolder setText2(int i, CharSequence charSequence) {
        ((TextView) getView(i)).setText(charSequence);
        return this;
    }

    public BaseViewHolder setTextRes(int i, @StringRes int i2) {
        ((TextView) getView(i)).setText(i2);
        return this;
    }

    public BaseViewHolder setTextColor2(int i, int i2) {
        ((TextView) getView(i)).setTextColor(i2);
        return this;
    }
    public BaseViewHolder setTypeface(int i, Typeface typeface) {
        TextView textView = (TextView) getView(i);
        textView.setTypeface(typeface);
        // The flag is added to the existing flags, which are otherwise kept.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        return this;
    }

    public BaseViewHolder setTypefaceAll(Typeface typeface, int... iArr) {
        for (int i : iArr) {
            TextView textView = (TextView) getView(i);
            textView.setTypeface(typeface);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    public BaseViewHolder setVisible(int i, boolean z) {
        // Hiding uses GONE, so the view takes no layout space.
        getView(i).setVisibility(z ? View.VISIBLE : View.GONE);
        return this;
    }

    public Object getTag() {
        return this.tag;
    }

    public void setTag2(Object obj) {
        this.tag = obj;
    }

    /**
     * Returns the live set, so callers' changes affect this holder.
     */
    public HashSet<Integer> getChildClickViewIds() {
        return this.childClickIds;
    }

    public Context getContext() {
        View view = this.itemView;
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

    public <T extends View> T getView(int i) {
        // On a miss, findViewById runs and its result is cached. A null result is looked up again
        // on the next call. The cast to T is unchecked, so a wrong type fails at the caller.
        View view = views.get(i);
        if (view == null) {
            view = itemView.findViewById(i);
            views.put(i, view);
        }
        return (T) view;
    }
}
