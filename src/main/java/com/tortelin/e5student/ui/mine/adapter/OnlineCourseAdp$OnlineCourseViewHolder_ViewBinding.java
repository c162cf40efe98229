/*
 * Wires the views of an OnlineCourseViewHolder for ButterKnife. The constructor finds each
 * annotated child of the row view by id and assigns it to the holder's field. unbind clears those
 * fields and the stored holder, so the binding can be released only once.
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
import com.tortelin.e5student.view.widget.MyJCVideoPlayerStandard;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type parameter lets the same binding fill any subclass of OnlineCourseViewHolder.
 */
public class OnlineCourseAdp$OnlineCourseViewHolder_ViewBinding<T extends OnlineCourseAdp.OnlineCourseViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  protected T target;

  @UiThread
  public OnlineCourseAdp$OnlineCourseViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with an IllegalStateException naming the field if
    // the id is missing from source or the view has the wrong type, so the layout must contain all
    // nine ids.
    target.itemVideoplayer = Utils.findRequiredViewAsType(source, R.id.item_videoplayer, "field 'itemVideoplayer'", MyJCVideoPlayerStandard.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvLevelV = Utils.findRequiredViewAsType(source, R.id.tv_level_v, "field 'tvLevelV'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemFlowTag = Utils.findRequiredViewAsType(source, R.id.item_flow_tag, "field 'itemFlowTag'", TagFlowLayout.class);
    target.itemTvPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_price, "field 'itemTvPrice'", TextView.class);
    target.itemTvPerson = Utils.findRequiredViewAsType(source, R.id.item_tv_person, "field 'itemTvPerson'", TextView.class);
    target.itemIvModify = Utils.findRequiredViewAsType(source, R.id.item_iv_modify, "field 'itemIvModify'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Nulling each view field stops the holder from keeping the row's views alive after unbinding.
    target.itemVideoplayer = null;
    target.ivAvatar = null;
    target.tvLevelV = null;
    target.tvLevel = null;
    target.itemTvTitle = null;
    target.itemFlowTag = null;
    target.itemTvPrice = null;
    target.itemTvPerson = null;
    target.itemIvModify = null;

    this.target = null;
  }
}
