/*
 * Binds package beans into rows showing the description, a struck-through original price, the
 * current price and an optional corner badge, with one highlighted row tracked by
 * selectedPosition. convert fills the texts and background. The onBindViewHolder override runs
 * after the library bind to apply the selected or unselected background, price colors and check
 * icon. setSelectedPosition rebinds only the rows whose state changes, passing changePayload as
 * the payload. resetData returns the selection to the first row before replacing the list.
 */
package com.dravovel.mobileirdc.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>
 * 云套餐中，多个选择adapter
 */
public class SelectSetMealCloudPayAdapter extends BaseQuickAdapter<PaySetMealBean, BaseViewHolder> {

    /**
     * Serves both as the payload for selection rebinds and as the default selection index 0 used
     * by resetData and by the check in setSelectedPosition.
     */
    private int changePayload = 0;
    private int selectedPosition = 0;
    private Context context;
    private List<PaySetMealBean> data;

    public SelectSetMealCloudPayAdapter(Context context, @Nullable List<PaySetMealBean> data) {
        super(R.layout.item_select_setmeal_pay_center, data);
        this.context = context;
        this.data = data;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(baseViewHolder, position, payloads);
        // This runs on every bind, with or without a payload, so the selection styling stays right
        // even when RecyclerView does only a partial rebind.
        if (baseViewHolder.getLayoutPosition() == selectedPosition) {
            baseViewHolder.setBackgroundResource(R.id.rl_setMeal, R.drawable.shape_dialog_cloud_select_bg);
            // On the selected row the original price takes color_f9dd4a; unselected rows show it
            // in white, and the current price is white in both cases.
            baseViewHolder.setTextColor(R.id.tv_after_price, ContextCompat.getColor(baseViewHolder.getView(R.id.tv_after_price).getContext(), R.color.color_f9dd4a));
            baseViewHolder.setTextColor(R.id.tv_current_price, ContextCompat.getColor(baseViewHolder.getView(R.id.tv_current_price).getContext(), R.color.white));
            // The check icon is visible only on the selected row; every other row hides it.
            baseViewHolder.setGone(R.id.iv_setMeal_select, false);

        } else {
            baseViewHolder.setBackgroundResource(R.id.rl_setMeal, R.drawable.shape_dialog_cloud_unselect_bg);
            baseViewHolder.setTextColor(R.id.tv_after_price, ContextCompat.getColor(baseViewHolder.getView(R.id.tv_after_price).getContext(), R.color.white));
            baseViewHolder.setTextColor(R.id.tv_current_price, ContextCompat.getColor(baseViewHolder.getView(R.id.tv_current_price).getContext(), R.color.white));
            baseViewHolder.setGone(R.id.iv_setMeal_select, true);
        }

    }


    public void resetData(List<PaySetMealBean> data) {
        // The selection is reset before setList so that the new rows bind with the first one
        // highlighted.
        selectedPosition = changePayload;
        setList(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PaySetMealBean model) {
        //设置标题
        baseViewHolder.setText(R.id.tv_describe, model.getDescribe());
        //设置中间价格
        String price = model.getOriginalPrice();
        // When the original price is empty, the view's text and strike-through are left as they
        // were.
        if (!TextUtils.isEmpty(price)) {
            TextView afterPriceView = baseViewHolder.getView(R.id.tv_after_price);
            afterPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            afterPriceView.setText("\u539f\u4ef7\u00a5" + price);
        }

        //设置右侧价格
        baseViewHolder.setText(R.id.tv_current_price, "\u00a5" + model.getProductPrice());
        // This matches the background that onBindViewHolder sets again after convert, so both
        // paths agree.
        if (baseViewHolder.getLayoutPosition() == selectedPosition) {
            baseViewHolder.setBackgroundResource(R.id.rl_setMeal, R.drawable.shape_dialog_cloud_select_bg);
        } else {
            baseViewHolder.setBackgroundResource(R.id.rl_setMeal, R.drawable.shape_dialog_cloud_unselect_bg);
        }
        //设置左上角
        String cornerMark = model.getCornerMark();
        if (TextUtils.isEmpty(cornerMark)) {
            baseViewHolder.setVisible(R.id.tv_first_charge, false);
        } else {
            baseViewHolder.setText(R.id.tv_first_charge, cornerMark);
            baseViewHolder.setVisible(R.id.tv_first_charge, true);
        }


    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        // A negative current selection means no row is highlighted, so only the new row is
        // rebound.
        if (selectedPosition < changePayload) {
            selectedPosition = position;
            notifyItemChanged(position, changePayload);
        } else {
            // The same position does nothing. Example: with selection 1, a call with 3 sets
            // lastPosition to 1 and selection to 3, and rows 1 and 3 rebind.
            if (position != selectedPosition) {
                int lastPosition = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(lastPosition, changePayload);
                notifyItemChanged(selectedPosition, changePayload);
            }
        }
    }
}
