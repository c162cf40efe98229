/*
 * Lets the user pick one coupon (type "0") or one discount coupon (type "1") for a combo and sends
 * it back to the caller as an activity result. The launch extras read in initData decide which
 * adapter, list, presenter request and result code are used in initView, initEvent and
 * initNetData, so initData must have run before the others. Pages are requested from the presenter
 * by mPageNo, and getSuccess merges each returned page into the matching list and resets the
 * adapter with it. Tapping an item or the "do not use" button sets the result and finishes.
 */
package com.tortelin.e5student.ui.coursedetail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.CouponBean;
import com.tortelin.e5student.data.CouponDiscountBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.mine.MineContract;
import com.tortelin.e5student.ui.mine.MinePresenter;
import com.tortelin.e5student.ui.mine.adapter.CouponAdp;
import com.tortelin.e5student.ui.mine.adapter.CouponDiscountAdp;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 我的优惠卷页面
 */

public class SelectCouponActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {

    /**
     * Coupons loaded so far across all pages; the adapter is reset with this same list, so an item
     * index maps straight into it.
     */
    private List<CouponBean> mCouponList;
    /**
     * Discount coupons loaded so far, kept the same way as mCouponList.
     */
    private List<CouponDiscountBean> mCouponDiscountList;
    private CouponAdp mCouponAdp;
    private CouponDiscountAdp mCouponDiscountAdp;
    /**
     * Page to request next; 1 means a fresh load, and getSuccess clears the list only when it is
     * 1.
     */
    private int mPageNo = 1;
    /**
     * Read from the TYPE extra and compared as the strings "0" and "1" in every switch below.
     */
    private String mType;
    private String mComboId = "";
    /**
     * Id supplied by the caller and handed to the constructor of whichever adapter is built.
     */
    private String mSelectCouponId;

    public static String TYPE = "type";//0为优惠券 1为折扣券
    public static String COMBOID = "comboId";
    public static String SELECTCOUPONID = "SelectCouponId";
    public static String RESULT_DATA = "result_data";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.multi_rv)
    MultiRecycleView multiRv;
    @BindView(R.id.activity_select_coupon)
    LinearLayout activitySelectCoupon;
    @BindView(R.id.btn_not_use_coupon)
    Button btnNotUseCoupon;

    /**
     * Builds the launching intent; the three strings are read back in initData under the same
     * keys, and type must be "0" or "1" for a list to be shown.
     */
    public static Intent newIntent(Context context, String type, String selectCouponId, String comboId) {
        Intent intent = new Intent(context, SelectCouponActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(SELECTCOUPONID, selectCouponId);
        intent.putExtra(COMBOID, comboId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_coupon;
    }

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        mType = getIntent().getStringExtra(TYPE);
        mComboId = getIntent().getStringExtra(COMBOID);
        mSelectCouponId = getIntent().getStringExtra(SELECTCOUPONID);
        mCouponList = new ArrayList<>();
        mCouponDiscountList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Picks the toolbar title, adapter and button text from mType; the adapter built here is
        // the one initEvent attaches its click listener to and getSuccess fills.
        switch (mType) {
            case "0":
                ToolbarUtil.setToolBar(this, R.string.my_coupon);
                mCouponAdp = new CouponAdp(mSelectCouponId);
                multiRv.setAdapter(mCouponAdp);
                btnNotUseCoupon.setText("不使用优惠券");
                break;
            case "1":
                ToolbarUtil.setToolBar(this, R.string.my_coupon_discount);
                mCouponDiscountAdp = new CouponDiscountAdp(mSelectCouponId);
                multiRv.setAdapter(mCouponDiscountAdp);
                btnNotUseCoupon.setText("不使用折扣券");
                break;
        }
    }

    @Override
    public void initEvent() {
        // Refresh restarts at page 1, while load more advances the page before fetching, e.g.
        // after pages 1 and 2 a load more asks for page 3.
        multiRv.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
                mPageNo = 1;
                initNetData();
            }

            @Override
            public void onLoadMore() {
                mPageNo++;
                initNetData();
            }
        });
        switch (mType) {
            case "0":
                // index is read as a position in mCouponList, and the chosen bean is returned with
                // result code 2001.
                mCouponAdp.setOnItemOnListener((position, index) -> {
                    Intent intent = new Intent();
                    intent.putExtra(RESULT_DATA, mCouponList.get(index));
                    setResult(2001, intent);
                    finish();
                });
                break;
            case "1":
                // Same flow for discount coupons, returned with result code 20002.
                mCouponDiscountAdp.setOnItemOnListener((position, index) -> {
                    Intent intent = new Intent();
                    intent.putExtra(RESULT_DATA, mCouponDiscountList.get(index));
                    setResult(20002, intent);
                    finish();
                });
                break;
        }
        // Returns an empty bean, with empty oid and empty amount field, instead of a real coupon,
        // under the same result code as a pick of that type.
        click(btnNotUseCoupon).subscribe(o -> {
            switch (mType) {
                case "0":
                    CouponBean couponBean = new CouponBean();
                    couponBean.setOid("");
                    couponBean.setFavorable("");
                    Intent intent = new Intent();
                    intent.putExtra(RESULT_DATA, couponBean);
                    setResult(2001, intent);
                    finish();
                    break;
                case "1":
                    CouponDiscountBean discountBean = new CouponDiscountBean();
                    discountBean.setOid("");
                    discountBean.setDiscountRate("");
                    Intent intent2 = new Intent();
                    intent2.putExtra(RESULT_DATA, discountBean);
                    setResult(20002, intent2);
                    finish();
                    break;
            }
        });
    }

    @Override
    public void initNetData() {
        // Requests page mPageNo for mComboId; the empty second argument is passed unchanged for
        // both types.
        switch (mType) {
            case "0":
                mPresenter.getCoupons(mComboId, "", mPageNo);
                break;
            case "1":
                mPresenter.getDiscountCoupons(mComboId, "", mPageNo);
                break;
        }
    }

    @Override
    public void getSuccess(int tag, ResultBean data) {
        super.getSuccess(tag, data);
        // Both indicators are stopped before the tag check, so they stop whatever tag arrives.
        multiRv.stopRefresh();
        multiRv.stopLoadingMore();
        switch (tag) {
            case 10047:
                // Page 1 replaces the list; later pages append to it.
                if (mPageNo == 1) {
                    mCouponList.clear();
                }
                mCouponList.addAll((List<CouponBean>) data.getData());
                mCouponAdp.resetItems(mCouponList);
                // Load more stays on only while a page returns at least 10 items: a page of 10
                // keeps it on, a page of 7 turns it off.
                multiRv.setLoadMoreable(((List<CouponBean>) data.getData()).size() >= 10);
                break;
            case 10048:
                // Same page handling as above, for discount coupons.
                if (mPageNo == 1) {
                    mCouponDiscountList.clear();
                }
                mCouponDiscountList.addAll((List<CouponDiscountBean>) data.getData());
                mCouponDiscountAdp.resetItems(mCouponDiscountList);
                multiRv.setLoadMoreable(((List<CouponDiscountBean>) data.getData()).size() >= 10);
                break;
        }
    }


}
