/*
 * Binds goods into price cards that show name, current price and a struck-through original price.
 * One selected index sets the card colours and background. A card tap sets that index, redraws
 * every card, then passes the position and goods to the listener. refreshData swaps in a new list
 * without resetting the selected index.
 */
package com.zaltabex.module_user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.module_user.R;

import java.util.List;

/**
 * 我的会员，商品列表
 */
public class VipPriceAdapter extends RecyclerView.Adapter<VipPriceAdapter.ViewHolder> {
    private Context mContext;
    private List<GoodsEntity> goodsEntityList;
    /**
     * Index of the highlighted card; 0 at start, so the first card is highlighted before any tap.
     */
    private int currentPosition = 0;
    /**
     * One span instance is created here and reused on every bound card's original-price text.
     */
    private StrikethroughSpan strikethroughSpan;
    private SpannableString spannableString;
    private OnListClickListener<GoodsEntity> onItemClick;

    public VipPriceAdapter(Context mContext, List<GoodsEntity> goodsEntityList) {
        this.mContext = mContext;
        this.goodsEntityList = goodsEntityList;
        this.strikethroughSpan = new StrikethroughSpan();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View layoutView = LayoutInflater.from(mContext).
                inflate(R.layout.vip_price_item_layout, viewGroup, false);
        return new ViewHolder(layoutView);
    }

    public void setOnItemClick(OnListClickListener<GoodsEntity> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list must be non-null and hold the position; the activity passes an empty list at
        // first and replaces it through refreshData.
        final GoodsEntity goodsEntity = goodsEntityList.get(position);
        holder.tvVipName.setText(goodsEntity.getGoods_name());
        String originalPrice = "原价" + goodsEntity.getOriginal_price();
        spannableString = new SpannableString(originalPrice);
        // For an original price of 98 this strikes through the whole string "原价98".
        spannableString.setSpan(strikethroughSpan, 0, originalPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvOriginPrice.setText(spannableString);
        holder.tvFirstPrice.setText(String.valueOf(goodsEntity.getGoods_price()));
        //对照选中的下标，与当前的坐标，设置选中效果
        if (currentPosition == position) {
            holder.ivSelectedTips.setVisibility(View.GONE);
            holder.tvFirstPrice.setTextColor(Color.parseColor("#F8E5D8"));
            holder.tvRmbSymbol.setTextColor(Color.parseColor("#F8E5D8"));
            holder.tvOriginPrice.setTextColor(Color.parseColor("#F8E5D8"));
            holder.tvVipName.setTextColor(Color.parseColor("#F8E5D8"));
            holder.itemContainer.setBackgroundResource(R.mipmap.btn_tc_sel);
        } else {
            holder.ivSelectedTips.setVisibility(View.GONE);
            holder.tvFirstPrice.setTextColor(Color.parseColor("#F8E5D8"));
            holder.tvRmbSymbol.setTextColor(Color.parseColor("#8D8D8D"));
            holder.tvOriginPrice.setTextColor(Color.parseColor("#8D8D8D"));
            holder.tvVipName.setTextColor(Color.parseColor("#8D8D8D"));
            holder.itemContainer.setBackgroundResource(R.mipmap.btn_tc_def);
        }
        // The position is captured at bind time; every selection or data change calls
        // notifyDataSetChanged, so cards are rebound with current positions.
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is updated before the listener runs, so the highlight has moved
                // when the activity reacts.
                setCurrentPosition(position);
                if (onItemClick != null) {
                    onItemClick.itemClick(position,goodsEntity);
                }
            }
        });
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // Every card is rebound so the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged();
    }

    public void refreshData(List<GoodsEntity> goodsEntityList) {
        // Keeps the caller's list reference instead of copying it; currentPosition is left
        // unchanged.
        this.goodsEntityList = goodsEntityList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsEntityList.size();
    }

    /**
     * Caches the views of one vip_price_item_layout card; ivSelectedTips is a TextView despite its
     * prefix.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemContainer;
        public TextView tvVipName;
        public TextView tvFirstPrice;
        public TextView tvOriginPrice;
        public TextView ivSelectedTips;
        public TextView tvRmbSymbol;

        public ViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.itemContainer);
            tvVipName = itemView.findViewById(R.id.tvVipName);
            tvFirstPrice = itemView.findViewById(R.id.tvFirstPrice);
            tvOriginPrice = itemView.findViewById(R.id.tvOriginPrice);
            ivSelectedTips = itemView.findViewById(R.id.ivSelectedTips);
            tvRmbSymbol = itemView.findViewById(R.id.tvRmbSymbol);
        }
    }
}
