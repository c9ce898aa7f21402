/*
 * Binds WaitThemeBean entries into item_wait_theme cells of the theme GridView: each cell shows the
 * theme's preview image and name, and the selected cell gets a highlighted frame. selectOne moves
 * the selection, and getTheme reads the selected name back.
 */
package com.zaltabex.module_host.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zaltabex.module_host.R;
import com.zaltabex.module_host.bean.WaitThemeBean;
import com.zaltabex.module_host.databinding.ItemWaitThemeBinding;

import java.util.List;

public class WaitThemeAdapter extends BaseAdapter {
    private Context context;
    private List<WaitThemeBean> list;

    public WaitThemeAdapter(Context context, List<WaitThemeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemWaitThemeBinding binding;
        if (convertView == null) {
            binding = ItemWaitThemeBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemWaitThemeBinding) convertView.getTag();
        }
        WaitThemeBean bean = list.get(position);
        binding.ivBg.setImageResource(bean.getImage());
        binding.tvTitle.setText(bean.getName());
        // The frame around the preview marks the selected theme.
        binding.llBg.setBackgroundResource(bean.isSelected() ? R.drawable.host_theme_selected_bg : 0);
        return binding.getRoot();
    }

    /**
     * Selects only the entry at position and redraws the grid.
     */
    public void selectOne(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * Name of the first selected theme, or "" when none is selected.
     */
    public String getTheme() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                return list.get(i).getName();
            }
        }
        return "";
    }

    public String getTheme(int position) {
        return list.get(position).getName();
    }
}
