/*
 * Shows interest labels as tiles with a checkbox and records which positions are ticked in a map
 * that screens read through getSelectMap(). resetItems() rebuilds that map before handing the list
 * to the base adapter. showData() then reads the map to set each checkbox and writes it back as
 * the user toggles tiles.
 */
package com.tortelin.e5student.ui.register.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.data.InterestTagBean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Interest label tiles that can be ticked. The selection map holds an entry for every position.
 * Pre-ticked are, when modifying the member's interests, the labels the server marks selected,
 * otherwise the labels whose ids are in the given comma-separated list.
 */
public class InterestTagAdp extends BaseRecyclerAdapter<InterestTagBean> {
    private boolean mIsModify;
    private List<String> mHasSelectIds;
    /**
     * Keyed by list position, not by label id, so the map only fits the list given to the last
     * resetItems().
     */
    private Map<Integer, Boolean> mSelectMap = new HashMap<>();

    public InterestTagAdp(boolean isModify) {
        this(isModify, null);
    }

    public InterestTagAdp(boolean isModify, String hasSelectIds) {
        mIsModify = isModify;
        // A null or empty string leaves this null, so nothing is pre-ticked. "3,7" gives
        // ["3","7"]. Ids are compared as strings without trimming, so in "3, 7" the entry " 7"
        // would not match "7".
        mHasSelectIds = TextUtils.isEmpty(hasSelectIds) ? null : Arrays.asList(hasSelectIds.split(","));
    }

    public Map<Integer, Boolean> getSelectMap() {
        return mSelectMap;
    }

    @Override
    public void resetItems(List<InterestTagBean> items) {
        // Cleared first so that entries left over from a longer previous list do not linger.
        mSelectMap.clear();
        for (int i = 0; i < items.size(); i++) {
            InterestTagBean bean = items.get(i);
            mSelectMap.put(i, mIsModify ? bean.isSelected()
                    : mHasSelectIds != null && mHasSelectIds.contains(bean.getDanceLabelId()));
        }
        super.resetItems(items);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_interest_tag;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new TagViewHolder(view);
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<InterestTagBean> list) {
        TagViewHolder h = (TagViewHolder) holder;
        InterestTagBean bean = list.get(position);
        GlideUtil.displayImageSquare(mContext, bean.getIconUrl(), h.itemIvPic);
        h.itemTvTitle.setText(bean.getDanceLabelName());
        // The old listener is removed before setChecked. On a recycled holder it would otherwise
        // fire and store this position's state under the position it was bound to before.
        h.itemCbSelect.setOnCheckedChangeListener(null);
        // A missing map entry counts as unticked.
        h.itemCbSelect.setChecked(Boolean.TRUE.equals(mSelectMap.get(position)));
        h.itemCbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> mSelectMap.put(position, isChecked));
        h.itemView.setOnClickListener(v -> h.itemCbSelect.toggle());
    }

    class TagViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        @BindView(R.id.item_cb_select)
        CheckBox itemCbSelect;

        TagViewHolder(View itemView) {
            super(itemView);
        }
    }
}
