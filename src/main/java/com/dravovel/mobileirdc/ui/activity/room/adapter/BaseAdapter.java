/*
 * Generic RecyclerView adapter that holds a list of models plus an optional extra view at adapter
 * position 0, so an item's adapter position is its list index plus footerOffset(). Subclasses
 * create and bind the item views. onCreateViewHolder attaches shared click listeners and tags each
 * view with its holder, and onBindViewHolder tags it with the bound model, so a click can recover
 * both. Each mutator edits the list and then sends the matching notification, shifted by the
 * offset.
 */
package com.dravovel.mobileirdc.ui.activity.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter {
    /**
     * Returned only for position 0 while a footer view is set.
     */
    public final static int TYPE_FOOTER = 0;  //说明是带有Footer的
    public final static int  TYPE_ITEM  = 1;
    private View footerView;
    protected LayoutInflater inflater;
    protected Context context;
    /**
     * Never null. The caller's list is kept by reference, so changes made here also show in that
     * list.
     */
    private final List<T> items;
    private OnItemClickListener<T> onItemClickListener;
    private OnItemLongClickListener<T> onItemLongClickListener;
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleClick(v);
        }
    };
    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            return handleLongClick(view);
        }
    };

    //region Init

    public BaseAdapter(List<T> dataSource, Context context) {
        this.items = dataSource != null ? dataSource : new ArrayList<>();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    //endregion

    //region Event handler

    private void handleClick(View view) {
        if (onItemClickListener == null) {
            return;
        }
        // The model tag is written in onBindViewHolder; the position is read from the holder at
        // click time.
        int position = currentItemPosition(view);
        if (position < 0) {
            return;
        }
        // The model tag can be null for a holder that was never bound as an item.
        T t = (T) view.getTag(R.id.base_adapter_model_tag);
        onItemClickListener.onItemClick(t, position);
    }

    private boolean handleLongClick(View view) {
        if (onItemLongClickListener == null) {
            return false;
        }
        int position = currentItemPosition(view);
        if (position < 0) {
            return false;
        }
        T t = (T) view.getTag(R.id.base_adapter_model_tag);
        return onItemLongClickListener.onItemLongClick(t, position);
    }

    private int currentItemPosition(View view) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag(R.id.base_adapter_position_tag);
        // Example: with a footer, a holder at adapter position 3 gives index 2, and the footer at
        // 0 gives -1, which the click handlers ignore.
        return holder == null ? RecyclerView.NO_POSITION : holder.getAdapterPosition() - footerOffset();
    }

    private int footerOffset() {
        return footerView == null ? 0 : 1;
    }

    //endregion

    public final void addAll(List<T> list) {
        if (list == null) {
            return;
        }
        int oldSize = items.size();
        items.addAll(list);

        // Example: with 3 items and no footer, adding 2 notifies a range starting at 3 with length 2.
        notifyItemRangeInserted(oldSize + footerOffset(), list.size());
    }

    public final void clear() {
        items.clear();
        // A full refresh, because no positions are kept for a range notification.
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public View getFooterView() {
        return footerView;
    }

    public final void removeAt(int position) {
        // Out-of-range positions are ignored instead of throwing.
        if (position < 0 || position >= items.size()) {
            return;
        }

        items.remove(position);
        // Example: with a footer, removing index 0 notifies adapter position 1.
        notifyItemRemoved(position + footerOffset());
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // Position 0 is notified as inserted on every call, whatever footerView held before.
        notifyItemInserted(0);
    }

    public final void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public final void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        this.onItemLongClickListener = listener;
    }

    public final void replaceAll(List<T> list) {
        // A null list is ignored, whereas an empty list empties the adapter.
        if (list == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public final void setItem(int position, T item) {
        if (item == null) {
            return;
        }
        if (position < 0 || position >= items.size()) {
            return;
        }

        items.set(position, item);
        // Example: with a footer, changing index 2 notifies adapter position 3.
        notifyItemChanged(position + footerOffset());
    }

    @Nullable
    public final T getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // Example: 5 items with a footer give a count of 6.
        return items.size() + footerOffset();
    }

    @Override
    public int getItemViewType(int position) {
        if (footerView == null) {
            return TYPE_ITEM;
        } else if (position == 0) {
            //说明是footer
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer is not bound and gets no model tag.
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }
        // Example: with a footer, adapter position 1 binds list index 0.
        int index = position - footerOffset();
        onBindItemView(holder, index);

        // The model tag is written after the subclass binds.
        holder.itemView.setTag(R.id.base_adapter_model_tag, items.get(index));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is passed through, so the subclass also builds the holder used at the
        // footer position.
        RecyclerView.ViewHolder viewHolder = onCreateItemView(parent, viewType);
        viewHolder.itemView.setOnClickListener(clickListener);
        viewHolder.itemView.setOnLongClickListener(longClickListener);
        // The holder, not a fixed number, is stored so that clicks read its current position after
        // later inserts and removals.
        viewHolder.itemView.setTag(R.id.base_adapter_position_tag, viewHolder);
        return viewHolder;
    }

    protected abstract void onBindItemView(@NonNull RecyclerView.ViewHolder holder, int position);

    protected abstract RecyclerView.ViewHolder onCreateItemView(ViewGroup parent, int viewType);

    public final void add(T item) {
        if (item == null) {
            return;
        }
        items.add(item);
        // The new last index is notified. Example: without a footer, 4 items become 5, so index 4 is inserted.
        notifyItemInserted(items.size() - 1 + footerOffset());
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    public interface OnItemLongClickListener<T> {
        /**
         * Returning true marks the long click as consumed.
         */
        boolean onItemLongClick(T item, int position);
    }
}
