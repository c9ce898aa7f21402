/*
 * Binds WaitTypeBean categories into selectable rows showing a title, an icon and a check mark.
 * getTitle reads the selection back as the title of the first row whose select flag is set.
 */
package com.zaltabex.module_host.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.bean.WaitTypeBean;

import java.util.List;

public class WaitTypeAdapter extends BaseQuickAdapter<WaitTypeBean, BaseViewHolder> {
    public WaitTypeAdapter(@Nullable List<WaitTypeBean> data) {
        super(R.layout.item_select_type, data);
    }

    public void updateList(List<WaitTypeBean> list) {
        setList(list);
        notifyDataSetChanged();
    }
    /**
     * Scans rows in order and returns the first selected title; returns "" when none is selected,
     * which callers treat as no choice.
     */
    public String getTitle(){
        for(int i=0;i<getData().size();i++){
            if(getData().get(i).isSelect()){
                return getData().get(i).getTitle();
            }
        }
        return "";
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, WaitTypeBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        ImageView ivIcon=helper.getView(R.id.iv_icon);
        ivIcon.setBackgroundResource(item.getIcon());
        ImageView ivCb=helper.getView(R.id.iv_cb);
        // The check mark's selected state mirrors the bean's flag, so it only changes when rows
        // are rebound, for example after updateList.
        if(item.isSelect()){
            ivCb.setSelected(true);
        }else {
            ivCb.setSelected(false);
        }

    }
}
