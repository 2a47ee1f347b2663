/*
 * Single-choice list of mode items. Each row binds its ChooseItem and shows as selected when its
 * layout position equals selectedPosition. A tap moves the selection there, refreshes the
 * previously selected row so it redraws unselected, notifies the click listener, then reports the
 * click to the Sensors Data helper.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import app.banner2.ChooseItem;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.databinding.ItemChooseModeListBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ChooseModeAdapter extends BaseBindAdapter<ChooseItem, ItemChooseModeListBinding> {
    /**
     * Row 0 starts selected before any tap; previousPosition stays -1 until the first tap.
     */
    private int selectedPosition = 0;
    private int previousPosition = -1;

    public ChooseModeAdapter(Context context, ObservableArrayList<ChooseItem> items) {
        super(context, items);
    }
    @Override
    protected int getLayoutId(int layoutId) {
        return R.layout.item_choose_mode_list;
    }

    @Override
    protected void bindItem(@NonNull RecyclerView.ViewHolder holder, ItemChooseModeListBinding binding, ChooseItem item, int position) {
        super.bindItem(holder,binding, item, position);
        binding.setChooseModeData(item);
        holder.itemView.setSelected(holder.getLayoutPosition() == selectedPosition);
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, item,position,view));
    }

    @SensorsDataInstrumented
    private void onItemClicked(@NonNull RecyclerView.ViewHolder holder, ChooseItem item, int position,View view) {
        // The tapped row is marked at once, and only the old row is rebound: with row 0 selected,
        // tapping row 3 sets previous 0 and selected 3, and row 0 redraws unselected. Tapping the
        // selected row rebinds that row, still selected.
        holder.itemView.setSelected(true);
        previousPosition = selectedPosition;
        selectedPosition = holder.getLayoutPosition();
        notifyItemChanged(previousPosition);
        if (clickListener != null) {
            clickListener.onItemClick(item, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
