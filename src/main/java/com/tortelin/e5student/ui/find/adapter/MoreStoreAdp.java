/*
 * Shows StoreBean items in item_store rows: store name, a phone line and an address line built
 * from string resources, and the first of the store's pictures as a square image. The base adapter
 * supplies the layout id, builds a StoreViewHolder per row and calls showData for each position.
 */
package com.tortelin.e5student.ui.find.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.data.StoreBean;

import java.util.List;

public class MoreStoreAdp extends BaseRecyclerAdapter<StoreBean> {

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_store;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new StoreViewHolder(view);
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<StoreBean> list) {
        StoreViewHolder h = (StoreViewHolder) holder;
        StoreBean bean = list.get(position);
        h.itemTvName.setText(bean.getStoreName());
        // The tel_red string resource gets the phone number substituted into it, and Html.fromHtml
        // then renders any HTML markup in that resource as styling instead of literal text.
        h.itemTvTel.setText(Html.fromHtml(mContext.getResources().getString(R.string.tel_red,
                bean.getMobileTel())));
        // Same pattern as the phone line, with the addr_gray resource and the detail address.
        h.itemTvAddr.setText(Html.fromHtml(mContext.getResources().getString(R.string.addr_gray,
                bean.getDetailAddress())));
        // 展示第一张图片
        if (bean.getPicUrls() != null && bean.getPicUrls().size() > 0) {
            // Only element 0 is shown. The cast throws at run time if that element is not a
            // String.
            String url = (String) bean.getPicUrls().get(0);
            GlideUtil.displayImageSquare(mContext, url, h.itemIvPic);
        } else {
            // Clearing the image matters because holders are reused: without it a store with no
            // pictures would keep the picture of whatever store the row showed before.
            h.itemIvPic.setImageDrawable(null);
        }
    }

    class StoreViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_tel)
        TextView itemTvTel;
        @BindView(R.id.item_tv_addr)
        TextView itemTvAddr;

        StoreViewHolder(View itemView) {
            super(itemView);
        }
    }
}
