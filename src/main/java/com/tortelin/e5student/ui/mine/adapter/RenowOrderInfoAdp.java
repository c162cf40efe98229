/*
 * Turns a list of string-keyed maps into list rows, one row per map. Each row shows six labelled
 * values: contract number, package total value, order id, remaining class hours, total class hours
 * and remaining value. A row view is inflated once from item_renowinfo and then reused through a
 * ViewHolder stored in the view's tag.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortelin.e5student.R;

import java.util.List;
import java.util.Map;

public class RenowOrderInfoAdp extends BaseAdapter {

    private Context mContext;

    private List<Map<String, Object>> list;

    public RenowOrderInfoAdp(Context context, List<Map<String, Object>> data) {
        this.mContext = context;
        this.list = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is ever requested. getItem and getView do not
        // check for null themselves and rely on this returning 0.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int pos) {
        return list.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // The position doubles as the id, so an id follows the slot and not the map in it.
        return pos;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A recycled row already carries its ViewHolder in its tag, so findViewById runs only the
        // first time a row is inflated.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_renowinfo, null);
            mViewHolder = new ViewHolder();
            mViewHolder.tv_renow_contractNo = ((TextView) view.findViewById(R.id.tv_renow_contractNo));
            mViewHolder.tv_renow_mainPrice = ((TextView) view.findViewById(R.id.tv_renow_mainPrice));
            mViewHolder.tv_renow_oid = ((TextView) view.findViewById(R.id.tv_renow_oid));
            mViewHolder.tv_renow_residueClassHour = ((TextView) view.findViewById(R.id.tv_renow_residueClassHour));
            mViewHolder.tv_renow_totalClassHour = ((TextView) view.findViewById(R.id.tv_renow_totalClassHour));
            mViewHolder.tv_renow_residuePrice = ((TextView) view.findViewById(R.id.tv_renow_residuePrice));
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }
        // Each of the six keys must map to a non-null value, because toString on the null from a
        // missing key throws NullPointerException.
        mViewHolder.tv_renow_residuePrice.setText("套餐剩余价值："+list.get(position).get("residuePrice").toString());
        mViewHolder.tv_renow_totalClassHour.setText("套餐总课时"+list.get(position).get("totalClassHour").toString());
        mViewHolder.tv_renow_residueClassHour.setText("合同剩余权益："+list.get(position).get("residueClassHour").toString());
        mViewHolder.tv_renow_oid.setText("订单号："+list.get(position).get("oid").toString());
        mViewHolder.tv_renow_mainPrice.setText("套餐总价值"+list.get(position).get("mainPrice").toString() );
        mViewHolder.tv_renow_contractNo.setText("合同号："+list.get(position).get("contractNo").toString());
        return view;
    }

    /**
     * Holds the six text views of one row so that rebinding only calls setText.
     */
    class ViewHolder {
        TextView tv_renow_contractNo, tv_renow_mainPrice,tv_renow_oid,tv_renow_residueClassHour,tv_renow_totalClassHour,tv_renow_residuePrice;
    }
}
