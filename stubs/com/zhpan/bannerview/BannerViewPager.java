// Stand-in for BannerViewPager (library not served): a ViewPager2 of pages with a row of dots under it.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private final IndicatorView mIndicator;
    private BaseBannerAdapter<T, VH> mAdapter;
    private OnPageClickListener mOnPageClickListener;
    private boolean mAutoPlay;
    private int mSlideMode;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new IndicatorView(context);
        addView(mIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mIndicator.setCurrent(position);
            }
        });
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        mAdapter = adapter;
        mAdapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mIndicator.setCount(mAdapter.getItemCount());
                bindClicks();
            }
        });
        return this;
    }

    /** Shows the pages for the list. */
    public void create(List<? extends T> list) {
        mAdapter.setData(list);
        mViewPager.setAdapter(mAdapter);
    }

    public BannerViewPager<T, VH> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        ((MarginLayoutParams) mIndicator.getLayoutParams()).setMargins(left, top, right, bottom);
        mIndicator.requestLayout();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicator.normalColor = normalColor;
        mIndicator.checkedColor = checkedColor;
        mIndicator.invalidate();
        return this;
    }

    /** The dots' slide mode; this stand-in moves the checked dot at once in every mode. */
    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        mSlideMode = slideMode;
        return this;
    }

    /** Auto-play; this stand-in only turns pages when the user or the code does. */
    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int dotSize) {
        mIndicator.dotSize = dotSize;
        mIndicator.requestLayout();
        return this;
    }

    /**
     * Pages get the listener only in bindClicks, which runs when the adapter reports a change. A
     * listener set after create() therefore does nothing until the data changes again. The library
     * hands clicks to its listener however late the listener is set.
     */
    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        return this;
    }

    /**
     * Sets listeners only on the page views that exist after the post. Pages that ViewPager2
     * creates later, while the user scrolls, get no listener and ignore clicks. The position
     * passed is the pager's current item.
     */
    private void bindClicks() {
        post(() -> {
            View pages = mViewPager.getChildAt(0);
            if (!(pages instanceof ViewGroup)) {
                return;
            }
            for (int i = 0; i < ((ViewGroup) pages).getChildCount(); i++) {
                final View page = ((ViewGroup) pages).getChildAt(i);
                page.setOnClickListener(mOnPageClickListener == null ? null
                        : v -> mOnPageClickListener.onPageClick(v, mViewPager.getCurrentItem()));
            }
        });
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    private static final class IndicatorView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int normalColor = 0x88FFFFFF;
        int checkedColor = 0xFFFFFFFF;
        int dotSize;
        private int count;
        private int current;

        IndicatorView(Context context) {
            super(context);
            dotSize = (int) (7 * context.getResources().getDisplayMetrics().density);
        }

        void setCount(int count) {
            this.count = count;
            requestLayout();
            invalidate();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(count <= 1 ? 0 : count * dotSize * 2 - dotSize, dotSize);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < count; i++) {
                paint.setColor(i == current ? checkedColor : normalColor);
                float radius = dotSize / 2f;
                canvas.drawCircle(i * dotSize * 2 + radius, radius, radius, paint);
            }
        }
    }
}
