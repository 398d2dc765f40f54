/*
 * Base RecyclerView adapter that builds each row from a ViewBinding class. Subclasses choose a
 * view type for each item, onCreateViewHolder inflates the binding class that onCreateView returns
 * for that type, and onBindViewHolder hands that binding, the item and the whole list to
 * onBindView. The list is kept by reference and never copied, so changes to it need the usual
 * notify calls. Two helpers install span lookups on a GridLayoutManager so that chosen positions
 * fill a whole row.
 */
package com.ralverel.avatar.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import bindingutil.ViewBindingInflater;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    private final ArrayList<T> data;

    /**
     * Set from the parent in each onCreateViewHolder, so it is null until the first holder is
     * created and already set whenever onBindView runs.
     */
    protected Context context;

    public BaseAdapter(ArrayList<T> data) {
        this.data = data;
    }

    public abstract int getItemViewType(int position, T data);

    public abstract void onBindView(ViewBinding binding, T data, int position, int viewType, ArrayList<T> list);

    public abstract Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType);

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, data.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // onCreateView returns a class, not a view, and ViewBindingInflater calls that class's
        // static inflate with this parent and false.
        return new ViewHolder(ViewBindingInflater.inflate(onCreateView(parent, viewType), LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // holder.getItemViewType() is the type fixed when the holder was created, computed by
        // getItemViewType(position, item).
        onBindView(holder.binding, data.get(position), position, holder.getItemViewType(), data);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    // Rows start..end take the whole row of the grid.
    public void setFullSpanRange(final GridLayoutManager gridLayoutManager, final int start, final int end) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Both ends are inclusive. With span count 3 and a range of 0..1, positions 0 and
                // 1 get 3 and position 2 gets 1. Each call replaces any lookup set earlier.
                return (position < start || position > end) ? 1 : gridLayoutManager.getSpanCount();
            }
        });
    }

    // The positions listed take the whole row of the grid.
    public void setFullSpanPositions(final GridLayoutManager gridLayoutManager, final int... positions) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Linear scan on every call; listed positions beyond the list simply never match.
                for (int fullSpanPosition : positions) {
                    if (position == fullSpanPosition) {
                        return gridLayoutManager.getSpanCount();
                    }
                }
                return 1;
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ViewBinding binding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
