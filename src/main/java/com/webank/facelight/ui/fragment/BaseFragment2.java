/*
 * Provides an abstract fragment whose view is a shared base layout with a title bar inside a
 * linear content container, into which subclasses add their own layouts. onCreateView inflates
 * that layout, stores the inflater, container and title bar, then calls initViews, so the helpers
 * that use those fields work only from initViews onward. Lifecycle callbacks and clicks are passed
 * on to the analytics tracking helpers after the framework's own handling.
 */
package com.webank.facelight.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.webank.facelight.R;
import com.webank.facelight.ui.widget.TitleBar;
import com.webank.normal.tools.Logger;

/**
 * 只含有TitleBar的fragment基类
 */
public abstract class BaseFragment2 extends Fragment implements View.OnClickListener {

    /**
     * Kept from onCreateView so inflateAndAddView can inflate later, outside the onCreateView
     * call.
     */
    private LayoutInflater inflater;
    private LinearLayout   contentLayout;
    private TitleBar       titleBar;

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    /**
     * The search covers only the content container, and the cast is unchecked, so a wrong target
     * type fails where the result is assigned.
     */
    public <T> T findInContent(int id) {
        return (T) contentLayout.findViewById(id);
    }

    /**
     * Sets this fragment as the listener, so clicks reach onClick, which subclasses override. The
     * id must exist in the container because the result is used without a null check.
     */
    public <T extends View> T findClickableView(int id) {
        T view = (T) contentLayout.findViewById(id);
        view.setOnClickListener(this);
        return view;
    }

    /**
     * Returns 0 when detached instead of calling getResources, which needs an attached Activity.
     */
    public int getColor2(int resId) {
        if (isAdded()) {
            return getResources().getColor(resId);
        } else {
            Logger.warn("BaseFragment", "the faceRecordFragment is not attached to Activity");
            return 0;
        }
    }

    /**
     * Inflates with no parent, so the layout root's params are dropped and match-parent (-1, -1)
     * is set by hand. Each call appends another child, and the return value is the container, not
     * the inflated view.
     */
    public View inflateAndAddView(int resId) {
        View contentView = inflater.inflate(resId, null);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        contentLayout.addView(contentView);
        return contentLayout;
    }

    /**
     * Returns an empty string when detached, because getString needs an attached Activity.
     */
    public String getTextById(int id) {
        if (isAdded()) {
            return getString(id);
        } else {
            Logger.warn("BaseFragment", "the faceRecordFragment is not attached to Activity");
            return "";
        }
    }

    /**
     * Fragment初始化View集合
     */
    public abstract void initViews();

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only reports the click, so subclasses that override this should call super to keep
        // tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        this.inflater = inflater;
        View v = inflater.inflate(R.layout.wbcf_base_fragment_layout, container, false);
        contentLayout = (LinearLayout) v.findViewById(R.id.wbcf_contain);
        // The title bar sits inside the content container, so it is looked up there.
        titleBar = findInContent(R.id.wbcf_title_bar);

        // Runs after the fields are set, so subclasses can use the helpers above, and before the
        // view is returned.
        initViews();
        return v;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
