/*
 * Generic RecyclerView adapter that inflates each row through data binding and hands the row's
 * binding and item to subclasses. onCreateViewHolder inflates the layout getLayoutId returns for
 * the view type and wraps its root in a plain holder. onBindViewHolder then fetches the binding
 * attached to that root and passes it, with the item at that position, through bindItem to
 * onBindItem. The item list and click listeners are kept for subclasses to use.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseBindAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter {
    protected Context context;
    protected ObservableArrayList<T> items;
    protected ItemClickListener clickListener;
    protected ItemLongClickListener longClickListener;

    public BaseBindAdapter(Context context, ObservableArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    public ObservableArrayList<T> getItems() {
        return items;
    }

    /**
     * Receives the view type from onCreateViewHolder and returns the layout inflated for it.
     */
    protected abstract @LayoutRes
    int getLayoutId(int layoutId);

    protected void onBindItem(B binding, T item, int position){

    }

    protected void onBindItemPayload(B binding, T item, int position, @NonNull List<Object> payloads){

    }

    /**
     * Subclasses overriding this to reach the holder should call super so that onBindItem still
     * runs.
     */
    protected void bindItem(@NonNull RecyclerView.ViewHolder holder, B binding, T item, int position) {
        onBindItem(binding,  item, position);
    }



    public void setItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A full notifyDataSetChanged redraws every row for the new list.
     */
    public void setItems(ObservableArrayList<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemLongClickListener(ItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Works because onCreateViewHolder inflated the root through DataBindingUtil; getBinding
        // returns null for a view not inflated that way.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        T item = items.get(position);

        bindItem(holder, binding, item, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false);
        return new BaseBindingViewHolder(binding.getRoot());
    }
    public class BaseBindingViewHolder extends RecyclerView.ViewHolder {

        public BaseBindingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    public interface ItemClickListener<E> {
        void onItemClick(E item, int position);
    }


    public interface ItemLongClickListener<E> {
        boolean onItemLongClick(E item, int position);
    }
}
