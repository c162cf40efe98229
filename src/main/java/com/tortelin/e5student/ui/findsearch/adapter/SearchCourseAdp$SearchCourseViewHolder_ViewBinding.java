/*
 * Fills the three view fields of a search-result course row holder from the row view when the
 * binding is built, and nulls them in unbind(). The holder reference is kept only between those
 * two calls. After unbind(), a further call throws.
 */
package com.tortelin.e5student.ui.findsearch.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

/**
 * Binds a course row's picture, type badge and name views by id.
 */
public class SearchCourseAdp$SearchCourseViewHolder_ViewBinding<T extends SearchCourseAdp.SearchCourseViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchCourseAdp$SearchCourseViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or holds another class. iv_pic and
    // iv_type must both be ImageViews and tv_name a TextView.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran for this holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPic = null;
    target.ivType = null;
    target.tvName = null;

    this.target = null;
  }
}
