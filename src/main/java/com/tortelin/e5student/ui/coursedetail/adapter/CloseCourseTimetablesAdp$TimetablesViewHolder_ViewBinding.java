/*
 * Assigns the month, count and list views of a CloseCourseTimetablesAdp row holder from its item
 * view and nulls them on unbind, which may be called only once.
 */
package com.tortelin.e5student.ui.coursedetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.tortelin.e5student.view.other.CloseTimetablesListView;

public class CloseCourseTimetablesAdp$TimetablesViewHolder_ViewBinding<T extends CloseCourseTimetablesAdp.TimetablesViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CloseCourseTimetablesAdp$TimetablesViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given type.
    target.itemTvMonth = Utils.findRequiredViewAsType(source, R.id.item_tv_month, "field 'itemTvMonth'", TextView.class);
    target.itemTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'itemTvNum'", TextView.class);
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", CloseTimetablesListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvMonth = null;
    target.itemTvNum = null;
    target.lvContent = null;
  }
}
