/*
 * Lists the membership benefits, one text per row.
 */
package com.zaltabex.module_user.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class VipDescAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> items;

    public VipDescAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are bare TextViews created in code, with no layout file or styling; the anonymous
        // subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        // The list passed in is kept by reference, so the caller's later changes to it show only
        // after the adapter is notified.
        return items.size();
    }
}
