/*
 * Shows limit rows at a time from a DataAdapter and scrolls through them vertically without end.
 * Two inner LinearLayouts take turns as the visible page and the next page. A fill message builds
 * the pages; a scroll message animates both up by scrollDistance, then their roles swap and the
 * hidden one is refilled with the following rows, wrapping at the adapter count. setDataAdapter
 * triggers the fill and startScroll starts a timed loop; each animation reschedules the loop until
 * stopScroll sets isStopped.
 */
package com.dravovel.mobileirdc.app.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dravovel.mobileirdc.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LimitScrollerView extends LinearLayout implements View.OnClickListener {

    /**
     * msgFill builds both pages from the adapter; msgScroll runs one scroll step.
     */
    private static final int msgFill = 1;

    private static final int msgScroll = 2;
    /**
     * This handler uses the looper of the thread that builds the view, so fill and scroll steps
     * run there in queue order.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case msgFill:
                    fillViews(true);
                    break;

                case msgScroll:
                    // A scroll message that was already queued when stopScroll ran is ignored
                    // here.
                    if (isStopped) {
                        return;
                    }
                    animateScroll();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * 主内容布局
     */
    private LinearLayout contentView1;

    /**
     * 次内容布局
     */
    private LinearLayout contentView2;

    /**
     * 主内容布局
     */
    private LinearLayout primaryLayout;

    /**
     * 次内容布局
     */
    private LinearLayout secondaryLayout;

    /**
     * 展出的行数
     */
    private int limit;

    /**
     * 滚动所需时长(ms)
     */
    private int durationTime;

    /**
     * 滚动周期(ms)
     */
    private int periodTime;

    /**
     * 滚动距离(px)
     */
    private int scrollDistance;

    /**
     * 滚动是否被停止
     */
    private boolean isStopped;

    /**
     * 是否初始化过
     */
    private boolean initialized;

    /**
     * 数据适配器
     */
    private DataAdapter dataAdapter;
    /**
     * 数据读取索引
     */
    private int dataIndex;

    private String logTag = "LimitScrollerView";

    public LimitScrollerView(Context context) {
        this(context, null);
    }

    public LimitScrollerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitScrollerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    /**
     * 填充视图
     *
     * @param isFirst 是否首个页面
     */
    private void fillViews(boolean isFirst) {
        // With no adapter or an empty one nothing is built and initialized stays false, so a later
        // startScroll queues another fill.
        if (dataAdapter == null || dataAdapter.getCount() <= 0) {
            return;
        }

        // dataIndex carries over between calls: with 5 items and limit 2 the primary page gets
        // rows 0 and 1, the secondary 2 and 3, and the next refill 4 and 0.
        if (isFirst) {
            initialized = true;
            primaryLayout.removeAllViews();
            for (int i = 0; i < limit; i++) {
                // 索引溢出重新设置
                if (dataIndex >= dataAdapter.getCount()) {
                    dataIndex = 0;
                }

                View itemView = dataAdapter.getView(dataIndex);
                itemView.setClickable(true);
                itemView.setOnClickListener(this);
                primaryLayout.addView(itemView);

                dataIndex++;
            }
        }

        // 填充次内容
        secondaryLayout.removeAllViews();
        // Every call rebuilds the secondary page with the next limit rows, asking getView for each
        // row and wrapping dataIndex to 0 at the count.
        for (int i = 0; i < limit; i++) {

            // 索引溢出重新设置
            if (dataIndex >= dataAdapter.getCount()) {
                dataIndex = 0;
            }

            View itemView = dataAdapter.getView(dataIndex);
            itemView.setClickable(true);
            itemView.setOnClickListener(this);
            secondaryLayout.addView(itemView);

            dataIndex++;
        }
    }

    private void animateScroll() {
        if (isStopped) {
            return;
        }

        // Both pages move up together by the visible height, so the next page slides in as the
        // current one leaves.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(primaryLayout, "Y", primaryLayout.getY(), primaryLayout.getY() - scrollDistance);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(secondaryLayout, "Y", secondaryLayout.getY(), secondaryLayout.getY() - scrollDistance);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(durationTime);
        animatorSet.playTogether(animator1, animator2);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The page that just left is parked one visible height below and the new page is
                // pinned at 0. Swapping the references keeps primaryLayout pointing at the page on
                // screen.
                primaryLayout.setY(scrollDistance);
                secondaryLayout.setY(0);
                LinearLayout tmp = primaryLayout;
                primaryLayout = secondaryLayout;
                secondaryLayout = tmp;

                // Refilling the now hidden page readies the next step. Clearing pending scroll
                // messages before rescheduling keeps only one loop running.
                fillViews(false);
                handler.removeMessages(msgScroll);
                if (LimitScrollerView.this.isStopped) {
                    return;
                }
                handler.sendEmptyMessageDelayed(msgScroll, periodTime);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }
        });
        animatorSet.start();
    }

    private void initViews(Context context, AttributeSet attrs) {
        // The layout is attached to this view, and its two content layouts become the starting
        // primary and secondary pages.
        View rootView = LayoutInflater.from(context).inflate(R.layout.limit_scroller, this, true);
        contentView1 = rootView.findViewById(R.id.ll_content1);
        contentView2 = rootView.findViewById(R.id.ll_content2);
        primaryLayout = contentView1;
        secondaryLayout = contentView2;

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LimitScroller);
            // Styleable index 0 gives limit (default 1), index 2 the animation duration in ms
            // (default 400) and index 1 the period in ms (default 2000); without attrs all three
            // stay 0.
            limit = ta.getInt(0, 1);
            durationTime = ta.getInt(2, 400);
            periodTime = ta.getInt(1, 2000);
            ta.recycle();

            Log.v(logTag, "limit=" + limit);
            Log.v(logTag, "durationTime=" + durationTime);
            Log.v(logTag, "periodTime=" + periodTime);
        }
    }

    /**
     * 停止滚动
     */
    public void stopScroll() {
        // This only sets the flag; a running animation still finishes, and its end handler then
        // does not reschedule.
        isStopped = true;
        Log.e(logTag, "停止滚动");
    }

    /**
     * 开始滚动
     */
    public void startScroll() {
        if (dataAdapter == null || dataAdapter.getCount() <= 0) {
            return;
        }

        // The fill is queued before the scroll message, so it runs first; this covers an adapter
        // that was empty when it was set.
        if (!initialized) {
            handler.sendEmptyMessage(msgFill);
        }
        isStopped = false;
        Log.e(logTag, "开始滚动");
        // Repeated startScroll calls restart the countdown rather than stacking loops; the first
        // step comes after periodTime.
        handler.removeMessages(msgScroll);
        handler.sendEmptyMessageDelayed(msgScroll, periodTime);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tag of the clicked row is passed as data; getTag returns null for a view with no
        // tag.
        if (itemClickListener != null) {
            Object data = v.getTag();
            itemClickListener.onItemClick(data);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * 条目点击监听器
     */
    private OnItemClickListener itemClickListener;

    /**
     * 设置条目点击监听器
     *
     * @param listener 点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The reported height is half of what LinearLayout measured, so one page shows at a time:
        // 400px measured gives a 200px view and 200px scroll steps.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() / 2);
        // 记录可见区域高度
        scrollDistance = getMeasuredHeight();
    }

    /**
     * 设置数据适配器
     *
     * @param adapter 数据适配器
     */
    public void setDataAdapter(DataAdapter adapter) {
        // A full fill is queued and continues from the current dataIndex, which is not reset here.
        this.dataAdapter = adapter;
        handler.sendEmptyMessage(msgFill);
    }

    /**
     * 条目点击监听
     */
    public interface OnItemClickListener {

        /**
         * 条目点击回调
         *
         * @param data 数据
         */
        void onItemClick(Object data);
    }

    /**
     * 数据适配器
     */
    public interface DataAdapter {
        /**
         * 获取数量
         *
         * @return 数据数量
         */
        int getCount();

        /**
         * 返回创建或加载的视图
         *
         * @param position 所在数据位置
         * @return 数据视图
         */
        View getView(int position);
    }
}
