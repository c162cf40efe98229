/*
 * Connects each view field of a contract row holder to its view in the row layout, and later
 * releases them. The constructor finds every id under the given root view, casts it to the field's
 * type and stores it. unbind sets the same fields and the held holder back to null, so each
 * binding can be released once.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class ContractCourseAdp$ContractViewHolder_ViewBinding<T extends ContractCourseAdp.ContractViewHolder> implements Unbinder {
  /**
   * Set to null at the end of unbind; its null value marks the binding as released.
   */
  protected T target;

  @UiThread
  public ContractCourseAdp$ContractViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the field named in the
    // message, so the row layout must supply all eleven views.
    target.itemTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'itemTvNum'", TextView.class);
    target.itemTvStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_status, "field 'itemTvStatus'", TextView.class);
    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvRights = Utils.findRequiredViewAsType(source, R.id.item_tv_rights, "field 'itemTvRights'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemTvPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_price, "field 'itemTvPrice'", TextView.class);
    target.itemTvOriPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_ori_price, "field 'itemTvOriPrice'", TextView.class);
    target.itemIvType = Utils.findRequiredViewAsType(source, R.id.item_iv_type, "field 'itemIvType'", ImageView.class);
    target.btnBottom1 = Utils.findRequiredViewAsType(source, R.id.btn_bottom1, "field 'btnBottom1'", Button.class);
    target.btnBottom2 = Utils.findRequiredViewAsType(source, R.id.btn_bottom2, "field 'btnBottom2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again after the holder was cleared throws rather than returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTvNum = null;
    target.itemTvStatus = null;
    target.itemIvPic = null;
    target.itemTvName = null;
    target.itemTvRights = null;
    target.itemTvTime = null;
    target.itemTvPrice = null;
    target.itemTvOriPrice = null;
    target.itemIvType = null;
    target.btnBottom1 = null;
    target.btnBottom2 = null;

    this.target = null;
  }
}
