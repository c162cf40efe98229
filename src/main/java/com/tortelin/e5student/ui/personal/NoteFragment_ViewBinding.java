/*
 * Connects NoteFragment's four @BindView fields to views in its inflated layout and clears them
 * again on unbind. The constructor looks up each view by id and type. unbind nulls the fields and
 * then drops the target, so the binding can be used only once.
 */
package com.tortelin.e5student.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;

public class NoteFragment_ViewBinding<T extends NoteFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NoteFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into the error message.
    target.rvNote = Utils.findRequiredViewAsType(source, R.id.rv_note, "field 'rvNote'", MultiRecycleView.class);
    target.btnPublishTopic = Utils.findRequiredViewAsType(source, R.id.btn_publish_topic, "field 'btnPublishTopic'", Button.class);
    target.tvPublishReward = Utils.findRequiredViewAsType(source, R.id.tv_publish_reward, "field 'tvPublishReward'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because target was set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvNote = null;
    target.btnPublishTopic = null;
    target.tvPublishReward = null;
    target.llBottom = null;

    // Clearing target releases the fragment and marks the binding as already cleared.
    this.target = null;
  }
}
