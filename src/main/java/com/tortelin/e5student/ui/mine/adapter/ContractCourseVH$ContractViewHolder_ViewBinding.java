/*
 * Binds the row views of ContractCourseVH.ContractViewHolder: the constructor looks up each view
 * by id in the inflated source view, casts it to the expected widget class and stores it in the
 * matching holder field, and unbind() sets all twelve fields back to null. Create it once per
 * holder and call unbind() at most once.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class ContractCourseVH$ContractViewHolder_ViewBinding<T extends ContractCourseVH.ContractViewHolder> implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind(), which is how a repeated unbind() is
   * detected.
   */
  protected T target;

  @UiThread
  public ContractCourseVH$ContractViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the source view or the view has
    // another class, so every id here must exist in the item layout with the listed widget type;
    // the quoted text names the field in that failure message.
    target.item_tv_Coach = Utils.findRequiredViewAsType(source, R.id.item_tv_Coach, "field 'item_tv_Coach'", TextView.class);
    target.itemTvStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_status, "field 'itemTvStatus'", TextView.class);
    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvRights = Utils.findRequiredViewAsType(source, R.id.item_tv_rights, "field 'itemTvRights'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemTvOriPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_ori_price, "field 'itemTvOriPrice'", TextView.class);
    target.itemIvType = Utils.findRequiredViewAsType(source, R.id.item_iv_type, "field 'itemIvType'", ImageView.class);
    target.btnBottom1 = Utils.findRequiredViewAsType(source, R.id.btn_bottom1, "field 'btnBottom1'", Button.class);
    target.btnBottom2 = Utils.findRequiredViewAsType(source, R.id.btn_bottom2, "field 'btnBottom2'", Button.class);
    target.itemLlButton = Utils.findRequiredViewAsType(source, R.id.item_ll_button, "field 'itemLlButton'", LinearLayout.class);
    target.item_tv_storeName = Utils.findRequiredViewAsType(source, R.id.item_tv_storeName, "field 'item_tv_storeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_tv_Coach = null;
    target.itemTvStatus = null;
    target.itemIvPic = null;
    target.itemTvName = null;
    target.itemTvRights = null;
    target.itemTvTime = null;
    target.itemTvOriPrice = null;
    target.itemIvType = null;
    target.btnBottom1 = null;
    target.btnBottom2 = null;
    target.itemLlButton = null;
    target.item_tv_storeName = null;

    // Dropping the reference lets the holder be collected and arms the check above.
    this.target = null;
  }
}
