/*
 * Binds package beans into rows of item_select_setmeal_pay with the description, a struck-through
 * original price, the current price and an optional corner badge, and highlights one row with a
 * gradient background. convert sets the texts and background. The onBindViewHolder override then
 * sets the background again after the library bind, so payload-only rebinds also get it.
 * setSelectedPosition rebinds the old and new rows with defaultPayload as the payload, and
 * resetData moves the selection back to the first row before replacing the list.
 */
package com.dravovel.mobileirdc.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>
 *
 * </p>
 *
 * @decs: 多个选择adapter
 */
public class SelectSetMealPayAdapter extends BaseQuickAdapter<PaySetMealBean, BaseViewHolder> {

    /**
     * Fixed at 0, it is used as the rebind payload and as the starting and reset selection index.
     */
    private final int defaultPayload = 0;
    private int selectedPosition = defaultPayload;


    public SelectSetMealPayAdapter(@Nullable List<PaySetMealBean> data) {
        super(R.layout.item_select_setmeal_pay, data);
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(baseViewHolder, position, payloads);
        // This is applied on every bind, including partial ones triggered by setSelectedPosition,
        // so the highlight follows the selection.
        if (baseViewHolder.getLayoutPosition() == selectedPosition) {
            baseViewHolder.setBackgroundResource(R.id.rl_setMeal, R.drawable.shape_dialog_setmeal_select_gradient);
        } else {
            baseViewHolder.setBackgroundResource(R.id.rl_setMeal, R.drawable.shape_dialog_setmeal_unselect_bg);
        }

    }

    public void resetData(List<PaySetMealBean> data) {
        // The selection is set before setList so that the freshly bound rows highlight the first
        // item.
        selectedPosition = defaultPayload;
        setList(data);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder baseViewHolder, PaySetMealBean model) {
        //设置标题
        baseViewHolder.setText(R.id.tv_describe, model.getDescribe());
        //设置中间价格
        String price = model.getOriginalPrice();
        // When the original price is empty, the view's text and strike-through are not touched.
        if (!TextUtils.isEmpty(price)) {
            TextView afterPriceView = baseViewHolder.getView(R.id.tv_after_price);
            afterPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            afterPriceView.setText("\u539f\u4ef7\u00a5" + price);
        }

        //设置右侧价格
        baseViewHolder.setText(R.id.tv_current_price, "\u00a5" + model.getProductPrice());
        // This matches the background chosen in onBindViewHolder, which runs after convert.
        if (baseViewHolder.getLayoutPosition() == selectedPosition){
            baseViewHolder.setBackgroundResource(R.id.rl_setMeal, R.drawable.shape_dialog_setmeal_select_gradient);
        }else {
            baseViewHolder.setBackgroundResource(R.id.rl_setMeal, R.drawable.shape_dialog_setmeal_unselect_bg);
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
        // This is true only if a negative position was passed earlier, since the selection starts
        // at 0; then only the new row needs rebinding.
        if (selectedPosition < defaultPayload) {
            selectedPosition = position;
            notifyItemChanged(position, defaultPayload);
        } else {
            // Example: with selection 0, a call with 2 rebinds rows 0 and 2; calling with 0 again
            // changes nothing.
            if (position != selectedPosition) {
                int lastPosition = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(lastPosition, defaultPayload);
                notifyItemChanged(selectedPosition, defaultPayload);
            }
        }
    }
}
