/*
 * Builds a collapsing header screen: a CoordinatorLayout that inflates its own layout holding an
 * app bar with a header image, a video area and a recycler view, plus a toolbar installed as the
 * activity's support action bar and a TabLayout. The attribute constructors inflate and look up
 * the child views, then apply the styled colours. Callers then chain setters for per-tab image and
 * colour resources and call setupWithViewPager, which binds the tab listener and links the tabs to
 * ViewPager2 pages. Tab selection swaps the header image and scrim colour by tab position. App bar
 * state changes toggle the scrim and are reported to an optional AppBarCallback.
 */
package com.dravovel.mobileirdc.ui.view.coordinatortablayout;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.JzvdStd;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.view.AppBarStateChangeListener;
import com.dravovel.mobileirdc.ui.view.coordinatortablayout.callbacks.TabImageCallback;
import com.dravovel.mobileirdc.ui.view.coordinatortablayout.callbacks.TabSelectedListener;

import org.jetbrains.annotations.NotNull;

/**
 * 基于CoordinatorLayout的TabLayout
 */
public class CoordinatorTabLayout extends CoordinatorLayout {

    /**
     * Kept from the constructor and cast to AppCompatActivity in initToolbar, so the view must be
     * created with an activity context of that type.
     */
    private Context         context;
    private ImageView       imageView;
    /**
     * Indexed directly by tab position on each selection, so it needs at least one entry per tab.
     */
    private int[]           imageResIds;//CollapsingToolbarLayout的各Tab对应的Image资源ID
    private int[]           colorResIds;//CollapsingToolbarLayout的各Tab对应的Color资源ID
    private CollapsingToolbarLayout collapsingToolbar;
    private TabLayout               tabLayout;
    private Toolbar                 toolbar;
    private ActionBar actionBar;
    private TabSelectedListener tabSelectedListener;
    private TabImageCallback    tabImageCallback;//额外的Image替换回调接口
    private JzvdStd jzVideo;
    private LinearLayout videoLayout;
    private RecyclerView recyclerView;
    private AppBarLayout appBarLayout;

    private AppBarCallback  appBarCallback;//额外的AppBarLayout滑动状态改变事件

    /**
     * Replaces all display options with DISPLAY_SHOW_CUSTOM alone, so the bar shows only the
     * inflated custom layout, which is then stretched to full width and pinned to the top.
     */
    private void setupActionBar(final ActionBar actionBar) {
        actionBar.setCustomView(LayoutInflater.from(context).inflate(R.layout.actionbar_game_detail, null));
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) actionBar.getCustomView().getLayoutParams();
        layoutParams.width = Toolbar.LayoutParams.MATCH_PARENT;
        layoutParams.height = Toolbar.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP;
        actionBar.getCustomView().setLayoutParams(layoutParams);
    }

    /**
     * Needs the layout already inflated, since the toolbar is looked up among this view's
     * children; the action bar is read back after setSupportActionBar so that it wraps this
     * toolbar.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbars);
        ((AppCompatActivity) context).setSupportActionBar(toolbar);
        actionBar = ((AppCompatActivity) context).getSupportActionBar();
        setupActionBar(actionBar);
    }

    /**
     * 初始化Views
     */
    private void initViews(Context context) {
        // Attaching the inflated children to this view lets the findViewById lookups below, and
        // the one in initToolbar, find them; this is why initToolbar must run after the inflate.
        LayoutInflater.from(context).inflate(R.layout.view_coordinatortablayout, this, true);
        initToolbar();
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsingtoolbarlayout);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        imageView = (ImageView) findViewById(R.id.view_img_iv);
        jzVideo = findViewById(R.id.view_jz_video);
        videoLayout= findViewById(R.id.view_video_layout);
        appBarLayout = findViewById(R.id.view_appbar_toolbar);
        recyclerView = findViewById(R.id.view_recycler);
    }

    /**
     * 读取自定义属性
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        // Runs after initViews because it styles collapsingToolbar and tabLayout; the indices 0 to
        // 2 below are positions in the CoordinatorTabLayout styleable array, so reordering its
        // attributes changes which colour each read returns.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoordinatorTabLayout);

        TypedValue typedValue = new TypedValue();
        /*读取状态栏颜色属性，结果未使用*/
        this.context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        int defaultValue = typedValue.data;
        typedArray.getColor(0, defaultValue);
        /*CollapsingToolbarLayout未折叠状态下的颜色*/
        collapsingToolbar.setContentScrim(null);
        /*Tab指示器颜色*/
        int tabIndicatorColor = typedArray.getColor(1, this.context.getResources().getColor(R.color.color_fedc02));
        tabLayout.setSelectedTabIndicatorColor(tabIndicatorColor);
        /*Tab文字颜色*/
        int tabTextColor = typedArray.getColor(2, this.context.getResources().getColor(R.color.black));
        // A single-colour list gives every state the same colour, so selected and unselected tab
        // text look alike.
        tabLayout.setTabTextColors(ColorStateList.valueOf(tabTextColor));

        // Releases the typed array; it must not be read after this.
        typedArray.recycle();
    }

    /**
     * 绑定AppBarLayout滑动状态监听接口
     */
    private void bindAppBarCallback(final AppBarCallback appBarCallback) {
        // Each call adds another listener, so calling setAppBarCallback twice reports every state
        // change twice.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(@NotNull AppBarLayout appBarLayout, @NotNull State state) {
                switch (state) {
                    case EXPANDED://展开状态
                        appBarCallback.onAppBarStateChanged(false, false, actionBar);
                        // Clearing the scrim lets the header show fully when expanded; any colour
                        // set by a tab selection is dropped here.
                        collapsingToolbar.setContentScrim(null);
                        break;
                    case COLLAPSED://折叠状态
                        appBarCallback.onAppBarStateChanged(true, true, actionBar);
                        collapsingToolbar.setContentScrimResource(R.color.white);
                        break;
                    case INVISIBLE://隐藏状态
                        collapsingToolbar.setContentScrimResource(R.color.white);
                        appBarCallback.onAppBarStateChanged(true, true, actionBar);
                        break;
                    default://其他状态
                        appBarCallback.onAppBarStateChanged(true, false, actionBar);
                        break;
                }
            }

        });
    }

    /**
     * 给TabLayout添加选择监听器，并在切换时替换Image
     */
    private void bindTabImageListener() {
        // The image and colour arrays and the callbacks are read at event time, so setters called
        // after setupWithViewPager still take effect. With two images and three tabs, choosing the
        // third tab reads index 2 and throws.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //Tab选中时,imageView加载动画
                imageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_dismiss));
                //回调的imageView替换
                if (tabImageCallback == null) {
                    // Reached only when there is no image callback; a null array leaves the
                    // current image in place.
                    if (imageResIds != null) {
                        imageView.setImageResource(imageResIds[tab.getPosition()]);
                    }
                } else {
                    // A set callback replaces the array lookup entirely, even when imageResIds is
                    // also set.
                    tabImageCallback.loadTabImage(imageView, tab);
                }
                //回调的titleBarColor变化
                if (colorResIds != null) {
                    // Entries are colour resource ids resolved through ContextCompat, not colour
                    // values; when bound, the app bar listener later replaces this scrim with
                    // white on collapse.
                    collapsingToolbar.setContentScrimColor(ContextCompat.getColor(context, colorResIds[tab.getPosition()]));
                }
                //imageView加载显示动画
                imageView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_show));
                // The external listener is told only after the image and colour have been updated.
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabSelected(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabUnselected(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabReselected(tab);
                }
            }
        });
    }

    /**
     * 给TabLayout添加选择监听器
     */
    private void bindTabSelectedListener() {
        // Forwards tab events without touching the image or scrim; because bindTabImageListener
        // already forwards them, binding both would deliver each event twice.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabSelected(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabUnselected(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabReselected(tab);
                }
            }
        });
    }

    public ActionBar getActionBar() {
        return actionBar;
    }

    public CollapsingToolbarLayout getCollapsingToolbarLayout() {
        return collapsingToolbar;
    }

    public Toolbar getCoordinatorToolbar() {
        return toolbar;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public JzvdStd getViewJZvideo(){
        return  jzVideo;
    }
    public RecyclerView getViewRecycler() {
        return recyclerView;
    }


    public LinearLayout getViewVideoLayout () {
        return videoLayout;
    }
    /**
     * Returns the same ImageView as getImageView.
     */
    public ImageView getmImageView() {
        return imageView;
    }

    /**
     * 设置Tab选择监听
     */
    public CoordinatorTabLayout setTabSelectedListener(TabSelectedListener tabSelectedListener) {
        // Only stored; the bound tab listeners read it on each event, and null stops the
        // forwarding.
        this.tabSelectedListener = tabSelectedListener;
        return this;
    }


    public CoordinatorTabLayout setBooleanFlag(Boolean boalearFlag){
        boalearFlag.booleanValue();
        return this;
    }
    /**
     * 设置CollapsingToolbarLayout 展开状态各Tab内容对应的背景图片
     */
    public CoordinatorTabLayout setImageResIds(@NonNull int[] imageResIds) {
        // Keeps the caller's array by reference, so later edits to it show up on the next tab
        // selection.
        this.imageResIds = imageResIds;
        return this;
    }

    /**
     * 设置CollapsingToolbarLayout折叠状态各Tab内容对应的背景颜色
     * 数量需与TabItem数量保持一致
     */
    public CoordinatorTabLayout setColorResIds(@NonNull int[] colorResIds) {
        this.colorResIds = colorResIds;
        return this;
    }
    public void setImageArray (@NonNull String baseImageUrl) {
    }

    /**
     * 设置CollapsingToolbarLayout 展开状态各Tab内容对应的背景图片 和   折叠状态各Tab内容对应的背景颜色
     */
    public CoordinatorTabLayout setImageAndColorResIds(@NonNull int[] imageResIds, @NonNull int[] colorResIds) {
        // Same per-tab length rule as the separate setters.
        this.imageResIds = imageResIds;
        this.colorResIds = colorResIds;
        return this;
    }

    /**
     * 设置AppBarLayout滑动状态监听回调
     */
    public void setAppBarCallback(@NonNull AppBarCallback appBarCallback) {
        // Binds only when the app bar was found, which happens only in the attribute constructors;
        // with the single-argument constructor the callback is stored but never attached.
        this.appBarCallback = appBarCallback;
        com.youth.banner.util.LogUtils.d("callbak");
        if (appBarLayout != null) {
            bindAppBarCallback(appBarCallback);
        }
    }

    /**
     * 设置标题栏标题
     */
    public CoordinatorTabLayout setTitle(String title) {
        // actionBar is null after the single-argument constructor, and then the title is skipped.
        if (actionBar != null) {
            actionBar.setTitle(title);
        }

        return this;
    }

    /**
     * 设置透明的状态栏
     */
    public CoordinatorTabLayout setTransparentStatusBar(@NonNull Activity activity) {
        // Branch order matters: any API 21+ device would also pass the KitKat test, so the API 21
        // check must come first. API 21+ draws content behind a transparent bar, API 19 and 20 use
        // the translucent flag, and older versions change nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return this;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return this;
    }

    /**
     * 设置ViewPager和Tab
     */
    public CoordinatorTabLayout setupWithViewPager(ViewPager2 viewPager, String[] mTitles) {
        // Adds another tab listener on each call, so calling this twice doubles the image
        // animations and the forwarded events.
        bindTabImageListener();

        // The mediator builds one tab per adapter page, and pages past the end of mTitles get a
        // tab with no text; four pages with three titles leaves the fourth tab blank. attach
        // creates the tabs and keeps them in sync with page changes.
        TabLayoutMediator mediator = new TabLayoutMediator(this.tabLayout, viewPager, (TabLayout.Tab tab, int position) -> {
                    if (position < mTitles.length) {
                        tab.setText(mTitles[position]);
                    }
                }
        );
        mediator.attach();
        return this;
    }


    /**
     * Receives reports from the app bar listener: expanded gives (false, false), collapsed and
     * hidden give (true, true), and any state in between gives (true, false).
     */
    public interface AppBarCallback {

        /**
         * 监听回调
         *
         * @param appBarLayoutNotExpanded   Whether AppBarLayout has left the fully expanded state
         * @param actionBarBackgroundIsShow Whether ActionBar background is being displayed
         * @param actionBar                 ActionBar
         */
        void onAppBarStateChanged(boolean appBarLayoutNotExpanded, boolean actionBarBackgroundIsShow, ActionBar actionBar);
    }

    /**
     * Skips inflation and lookups, so every child view field and actionBar stay null and the view
     * stays empty.
     */
    public CoordinatorTabLayout(Context context) {
        super(context);
        this.context = context;
    }

    public CoordinatorTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // In the layout editor nothing is inflated, which also avoids the activity cast in
        // initToolbar; applyAttributes must follow initViews because it styles the views found
        // there.
        if (!isInEditMode()) {
            initViews(context);
            applyAttributes(context, attrs);
        }
    }

    public CoordinatorTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (!isInEditMode()) {
            initViews(context);
            applyAttributes(context, attrs);
        }
    }

}
