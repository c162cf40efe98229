/*
 * Binds the views of a BuyCourseActivity layout to that activity's fields, and later clears them.
 * The constructor searches the given root view for each resource id with
 * Utils.findRequiredViewAsType. It stores each match in the target field of the same name. The
 * lookup throws, naming the field in its message, if an id is absent or its view has another type.
 * unbind sets the same fields back to null and then drops the target, so it must run at most once,
 * after the constructor.
 */
package com.tortelin.e5student.ui.coursedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

/**
 * The type parameter lets the same binding fill the fields of BuyCourseActivity or of any subclass
 * of it.
 */
public class BuyCourseActivity_ViewBinding<T extends BuyCourseActivity> implements Unbinder {
  /**
   * Non-null from the constructor until unbind finishes; unbind treats null as meaning the
   * bindings are already cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread after the layout is inflated, because every lookup below searches
   * the existing view tree under source.
   */
  @UiThread
  public BuyCourseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The four toolbar fields come first, and each uses the same pattern as the rest: the id, a
    // description of the field used only in the error message, and the expected class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPrice02 = Utils.findRequiredViewAsType(source, R.id.tv_price02, "field 'tvPrice02'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvLevelDiscount = Utils.findRequiredViewAsType(source, R.id.tv_level_discount, "field 'tvLevelDiscount'", TextView.class);
    target.tvRenew = Utils.findRequiredViewAsType(source, R.id.tv_renew, "field 'tvRenew'", TextView.class);
    // The two amount inputs are bound as EditText while their discount and total labels are plain
    // TextViews, so only these two and the invoice title accept typing.
    target.etEbeanUse = Utils.findRequiredViewAsType(source, R.id.et_ebean_use, "field 'etEbeanUse'", EditText.class);
    target.tvEbeanDiscount = Utils.findRequiredViewAsType(source, R.id.tv_ebean_discount, "field 'tvEbeanDiscount'", TextView.class);
    target.tvEbeanTotal = Utils.findRequiredViewAsType(source, R.id.tv_ebean_total, "field 'tvEbeanTotal'", TextView.class);
    target.etBalanceUse = Utils.findRequiredViewAsType(source, R.id.et_balance_use, "field 'etBalanceUse'", EditText.class);
    target.tvBalanceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_balance_discount, "field 'tvBalanceDiscount'", TextView.class);
    target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
    target.rbInvoicePerson = Utils.findRequiredViewAsType(source, R.id.rb_invoice_person, "field 'rbInvoicePerson'", RadioButton.class);
    target.rbInvoiceCompany = Utils.findRequiredViewAsType(source, R.id.rb_invoice_company, "field 'rbInvoiceCompany'", RadioButton.class);
    // The two invoice RadioButtons and their RadioGroup are bound separately, so the target can
    // read either a single button or the group as a whole.
    target.rgInvoice = Utils.findRequiredViewAsType(source, R.id.rg_invoice, "field 'rgInvoice'", RadioGroup.class);
    target.etInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'etInvoiceTitle'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // A view's own id also counts in the search, so source may be this root LinearLayout itself.
    target.activityBuyCourse = Utils.findRequiredViewAsType(source, R.id.activity_buy_course, "field 'activityBuyCourse'", LinearLayout.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.llRenew = Utils.findRequiredViewAsType(source, R.id.ll_renew, "field 'llRenew'", LinearLayout.class);
    target.lv_RenowInfo = Utils.findRequiredViewAsType(source, R.id.lv_RenowInfo, "field 'lv_RenowInfo'", ListView.class);
    target.tv_totalClassHour = Utils.findRequiredViewAsType(source, R.id.tv_totalClassHour, "field 'tv_totalClassHour'", TextView.class);
    target.tv_residueClassHour = Utils.findRequiredViewAsType(source, R.id.tv_residueClassHour, "field 'tv_residueClassHour'", TextView.class);
    target.tv_PurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_PurchasePrice, "field 'tv_PurchasePrice'", TextView.class);
    target.tv_buyPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_buyPurchasePrice, "field 'tv_buyPurchasePrice'", TextView.class);
    // This field is bound as a LinearLayout, so the view with this id in the layout must be a
    // LinearLayout or a subclass of it.
    target.lv_PurchasePrice = Utils.findRequiredViewAsType(source, R.id.lv_PurchasePrice, "field 'lv_PurchasePrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws here instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field lets the activity drop its references to the views, in the same order
    // they were bound.
    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvContractNum = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvCoach = null;
    target.tvPrice = null;
    target.tvPrice02 = null;
    target.ivType = null;
    target.tvTotalPrice = null;
    target.tvDiscount = null;
    target.tvCoupon = null;
    target.tvLevelDiscount = null;
    target.tvRenew = null;
    target.etEbeanUse = null;
    target.tvEbeanDiscount = null;
    target.tvEbeanTotal = null;
    target.etBalanceUse = null;
    target.tvBalanceDiscount = null;
    target.tvShouldPay = null;
    target.rbInvoicePerson = null;
    target.rbInvoiceCompany = null;
    target.rgInvoice = null;
    target.etInvoiceTitle = null;
    target.btnSubmit = null;
    target.activityBuyCourse = null;
    target.llDiscount = null;
    target.llCoupon = null;
    target.llRenew = null;
    target.lv_RenowInfo = null;
    target.tv_totalClassHour = null;
    target.tv_residueClassHour = null;
    target.tv_PurchasePrice = null;
    target.tv_buyPurchasePrice = null;
    target.lv_PurchasePrice = null;

    // Cleared last, after all the fields, so the guard above only trips once every field has been
    // released.
    this.target = null;
  }
}
