/*
 * Binds the store intro fragment's picture list and its name, phone and address text views by
 * resource ID, and clears them on unbind. Each lookup throws if the layout lacks the ID or holds a
 * different view type. unbind can run only once, because it nulls target and a repeat call throws.
 */
package com.tortelin.e5student.ui.coursedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class CloseStoreIntroFragment_ViewBinding<T extends CloseStoreIntroFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CloseStoreIntroFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvContent = null;
    target.tvStoreName = null;
    target.tvTel = null;
    target.tvAddr = null;

    // Clearing target last marks the binding as used, for the null check above.
    this.target = null;
  }
}
