/*
 * Lists CityBean names in item_store_name rows and marks as selected the row whose oid matches a
 * selected id, with a pink name and a checked box. Callers change the selection through
 * setSelectId, which redraws every row. The base adapter drives the layout, holder creation and
 * showData calls.
 */
package com.tortelin.e5student.ui.find.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.greendao.city_select.CityBean;

import java.util.List;

public class StoreNameAdp extends BaseRecyclerAdapter<CityBean> {

    /**
     * Compared with each bean's oid in showData; every row whose oid equals it is drawn as
     * selected.
     */
    private String selectId;

    public void setSelectId(String selectId) {
        this.selectId = selectId;
        // A full refresh rebinds all rows, so the previously selected row is redrawn unselected
        // and the new one selected.
        notifyDataSetChanged();
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_store_name;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new StoreNameViewHolder(view);
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<CityBean> list) {
        StoreNameViewHolder h = (StoreNameViewHolder) holder;
        CityBean bean = list.get(position);
        h.itemTvName.setText(bean.getName());
        // TextUtils.equals accepts nulls on either side, so a null selectId or oid does not throw
        // here.
        if (TextUtils.equals(selectId, bean.getOid())) {
            // Both branches set the color and the check state, so a reused holder never keeps the
            // selected look of an earlier row.
            h.itemTvName.setTextColor(ContextCompat.getColor(mContext, R.color.main_pink));
            h.itemCbSelect.setChecked(true);
        } else {
            h.itemTvName.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
            h.itemCbSelect.setChecked(false);
        }
    }

    /**
     * The check box only shows the selection; its checked state is set in showData on every bind.
     */
    class StoreNameViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_cb_select)
        CheckBox itemCbSelect;

        StoreNameViewHolder(View itemView) {
            super(itemView);
        }
    }
}
