/*
 * The open-VIP banner's adapter: one local image per page.
 */
package com.zaltabex.module_user.adapter;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class VipBannerImageAdapter extends BannerImageAdapter<Integer> {

    public VipBannerImageAdapter(List<Integer> images) {
        super(images);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer image, int position, int size) {
        // Each banner entry is a drawable resource id, so the image is set directly with no
        // loading step.
        holder.imageView.setImageResource(image);
    }
}
