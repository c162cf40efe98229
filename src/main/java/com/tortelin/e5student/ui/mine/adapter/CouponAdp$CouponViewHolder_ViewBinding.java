/*
 * Binds the eight row views of a CouponAdp coupon holder to their ids under a row view, and
 * releases them again. The constructor looks up each view under the source and stores it on the
 * holder. unbind nulls those same fields and drops the target, so each binding can be cleared only
 * once.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class CouponAdp$CouponViewHolder_ViewBinding<T extends CouponAdp.CouponViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public CouponAdp$CouponViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the source or the view found is not of the given
    // class, and the quoted field name goes into that error message.
    target.itemIvBg = Utils.findRequiredViewAsType(source, R.id.item_iv_bg, "field 'itemIvBg'", ImageView.class);
    target.itemTvPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_price, "field 'itemTvPrice'", TextView.class);
    target.itemCbSelect = Utils.findRequiredViewAsType(source, R.id.item_cb_select, "field 'itemCbSelect'", CheckBox.class);
    target.itemTvCondition = Utils.findRequiredViewAsType(source, R.id.item_tv_condition, "field 'itemTvCondition'", TextView.class);
    target.itemTvFrom = Utils.findRequiredViewAsType(source, R.id.item_tv_from, "field 'itemTvFrom'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemIvOverdue = Utils.findRequiredViewAsType(source, R.id.item_iv_overdue, "field 'itemIvOverdue'", ImageView.class);
    target.itemTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'itemTvType'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvBg = null;
    target.itemTvPrice = null;
    target.itemCbSelect = null;
    target.itemTvCondition = null;
    target.itemTvFrom = null;
    target.itemTvTime = null;
    target.itemIvOverdue = null;
    target.itemTvType = null;

    this.target = null;
  }
}
