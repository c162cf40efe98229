/*
 * Assigns each view field of a course-card row holder from the inflated row view, and clears those
 * fields again on unbind. The constructor looks up each view by id under the source view and casts
 * it to the field's type. unbind nulls the same fields and then drops the target, so a second
 * unbind fails instead of doing nothing.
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

public class ExchangeCourseVH$ContractViewHolder_ViewBinding<T extends ExchangeCourseVH.ContractViewHolder> implements Unbinder {
  /**
   * The holder being bound. It is null once unbind has run, which is how the repeat-unbind check
   * below detects a second call.
   */
  protected T target;

  @UiThread
  public ExchangeCourseVH$ContractViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing under source or the view has another type,
    // Utils throws an exception that names the field by the quoted description.
    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvRights = Utils.findRequiredViewAsType(source, R.id.item_tv_rights, "field 'itemTvRights'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemTvPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_price, "field 'itemTvPrice'", TextView.class);
    target.itemTvOriPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_ori_price, "field 'itemTvOriPrice'", TextView.class);
    target.itemIvType = Utils.findRequiredViewAsType(source, R.id.item_iv_type, "field 'itemIvType'", ImageView.class);
    target.btnBottom1 = Utils.findRequiredViewAsType(source, R.id.btn_bottom1, "field 'btnBottom1'", Button.class);
    target.btnBottom2 = Utils.findRequiredViewAsType(source, R.id.btn_bottom2, "field 'btnBottom2'", Button.class);
    target.itemLlButton = Utils.findRequiredViewAsType(source, R.id.item_ll_button, "field 'itemLlButton'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvPic = null;
    target.itemTvName = null;
    target.itemTvRights = null;
    target.itemTvTime = null;
    target.itemTvPrice = null;
    target.itemTvOriPrice = null;
    target.itemIvType = null;
    target.btnBottom1 = null;
    target.btnBottom2 = null;
    target.itemLlButton = null;

    // Cleared last, so the null check above can guard every later call.
    this.target = null;
  }
}
