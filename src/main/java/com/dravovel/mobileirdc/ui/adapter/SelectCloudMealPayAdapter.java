/*
 * Binds a list of package beans into rows through a binding base adapter. Each row shows the
 * description, a struck-through original price, the current price and an optional corner badge,
 * and one row is kept as selected. The first row counts as selected until a tap, because
 * selectedPosition starts at 0. A tap moves the selection to the row's layout position and rebinds
 * only the previously selected row so it drops its highlight. It then passes the model and bind
 * position to the inherited clickListener before the click goes to the analytics helper.
 */
package com.dravovel.mobileirdc.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean;
import com.dravovel.mobileirdc.databinding.ItemSelectSetmealPayCenterBinding;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * <p>
 * 云套餐中，多个选择adapter
 */
public class SelectCloudMealPayAdapter extends BaseBindAdapter<PaySetMealBean, ItemSelectSetmealPayCenterBinding> {

    private int selectedPosition = 0;
    /**
     * Holds the prior selection so onItemClick can rebind that row; it is -1 only before the first
     * tap.
     */
    private int lastSelectedPosition = -1;


    public SelectCloudMealPayAdapter(Context context, ObservableArrayList<PaySetMealBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_select_setmeal_pay_center;
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, ItemSelectSetmealPayCenterBinding binding, PaySetMealBean model, int pos) {
        super.bindItem(holder, binding, model, pos);

        binding.tvDescribe.setText(model.getDescribe());
        binding.tvAfterPrice.setText("\u539f\u4ef7\u00a5" + model.getOriginalPrice());
        binding.tvCurrentPrice.setText("\u00a5" + model.getProductPrice());

        binding.tvAfterPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        if (TextUtils.isEmpty(model.getCornerMark())) {
            binding.tvFirstCharge.setVisibility(View.GONE);
        } else {
            binding.tvFirstCharge.setText(model.getCornerMark());
            binding.tvFirstCharge.setVisibility(View.VISIBLE);
        }

        // The color is reset on every bind so that a recycled view that was white for a selected
        // row does not keep that color on an unselected one.
        binding.tvAfterPrice.setTextColor(context.getResources().getColor(R.color.color_f9dd4a));
        if (pos == selectedPosition) {
            binding.tvAfterPrice.setTextColor(Color.parseColor("#FFFFFF"));
        }


        holder.itemView.setSelected(holder.getLayoutPosition() == selectedPosition);
        // The lambda captures the holder, binding, model and pos of this bind, so each rebind
        // replaces it with current values.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, binding, model, pos, v));
    }

    /**
     * 单个item的点击事件
     */
    @SensorsDataInstrumented
    private void onItemClick(RecyclerView.ViewHolder holder, ItemSelectSetmealPayCenterBinding binding, PaySetMealBean model, int pos, View v) {
        // The tapped row is styled in place rather than notified, and only the old row is rebound.
        // Example: with the selection at 0, tapping row 2 sets last to 0 and selection to 2, and
        // row 0 rebinds with the default color and unselected state.
        holder.itemView.setSelected(true);
        lastSelectedPosition = selectedPosition;
        selectedPosition = holder.getLayoutPosition();
        notifyItemChanged(lastSelectedPosition);

        binding.tvAfterPrice.setTextColor(Color.parseColor("#FFFFFF"));
        if (clickListener != null) {
            // pos is the position captured at bind time, while selectedPosition above comes from
            // the layout position at click time.
            clickListener.onItemClick(model, pos);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
