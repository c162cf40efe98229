/*
 * Fills the coach row holder's avatar image and two text fields from the row view, by id and with
 * a type check on each. A missing id or wrong view class throws during construction. unbind nulls
 * the three fields and the target, so calling it twice throws IllegalStateException.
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

public class SearchCoachAdp$SearchCoachViewHolder_ViewBinding<T extends SearchCoachAdp.SearchCoachViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchCoachAdp$SearchCoachViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.tvName = null;
    target.tvInfo = null;

    this.target = null;
  }
}
