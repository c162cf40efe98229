/*
 * Links the @BindView fields of CollecCourseAdp.ViewHolder to the views of one list row and clears
 * them again. The constructor searches source for each id and casts it to the field's type. A
 * missing id or a wrong view type fails at construction, with an error that names the field.
 * unbind sets all nine fields and target to null, and calling it twice throws
 * IllegalStateException.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class CollecCourseAdp$ViewHolder_ViewBinding<T extends CollecCourseAdp.ViewHolder> implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind.
   */
  protected T target;

  @UiThread
  public CollecCourseAdp$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookups are done under the row's own view, so ids are resolved inside that row and not
    // across the whole list.
    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_info, "field 'itemTvInfo'", TextView.class);
    target.itemTvCoach = Utils.findRequiredViewAsType(source, R.id.item_tv_coach, "field 'itemTvCoach'", TextView.class);
    target.itemTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'itemTvNum'", TextView.class);
    target.itemTvPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_price, "field 'itemTvPrice'", TextView.class);
    target.itemTvOriPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_ori_price, "field 'itemTvOriPrice'", TextView.class);
    target.itemIvType = Utils.findRequiredViewAsType(source, R.id.item_iv_type, "field 'itemIvType'", ImageView.class);
    target.itemIvRemoved = Utils.findRequiredViewAsType(source, R.id.item_iv_removed, "field 'itemIvRemoved'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvPic = null;
    target.itemTvName = null;
    target.itemTvInfo = null;
    target.itemTvCoach = null;
    target.itemTvNum = null;
    target.itemTvPrice = null;
    target.itemTvOriPrice = null;
    target.itemIvType = null;
    target.itemIvRemoved = null;

    // Dropping the holder reference last makes any later unbind hit the guard above.
    this.target = null;
  }
}
