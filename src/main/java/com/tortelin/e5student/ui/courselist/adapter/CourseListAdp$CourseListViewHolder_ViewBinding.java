/*
 * Binds the nine view fields of CourseListAdp.CourseListViewHolder to views found by id in an item
 * layout, and clears them again through the Unbinder contract. The constructor assigns every field
 * once. unbind nulls the same fields and drops the holder reference, so it can run only once.
 */
package com.tortelin.e5student.ui.courselist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class CourseListAdp$CourseListViewHolder_ViewBinding<T extends CourseListAdp.CourseListViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which marks this binding as spent.
   */
  protected T target;

  @UiThread
  public CourseListAdp$CourseListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another class. The
    // quoted text only names the field in that error message.
    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_info, "field 'itemTvInfo'", TextView.class);
    target.itemTvCoach = Utils.findRequiredViewAsType(source, R.id.item_tv_coach, "field 'itemTvCoach'", TextView.class);
    target.itemTvStore = Utils.findRequiredViewAsType(source, R.id.item_tv_store, "field 'itemTvStore'", TextView.class);
    target.itemTvPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_price, "field 'itemTvPrice'", TextView.class);
    target.itemTvOriPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_ori_price, "field 'itemTvOriPrice'", TextView.class);
    target.itemTvSell = Utils.findRequiredViewAsType(source, R.id.item_tv_sell, "field 'itemTvSell'", TextView.class);
    target.itemIvType = Utils.findRequiredViewAsType(source, R.id.item_iv_type, "field 'itemIvType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds target already null and throws, rather than silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvPic = null;
    target.itemTvName = null;
    target.itemTvInfo = null;
    target.itemTvCoach = null;
    target.itemTvStore = null;
    target.itemTvPrice = null;
    target.itemTvOriPrice = null;
    target.itemTvSell = null;
    target.itemIvType = null;

    this.target = null;
  }
}
