/*
 * Lets the user pick interest tags from a three-column grid, then either hands the picks back to
 * the caller or sends them to the presenter. newIntent passes a mode and the ids already chosen.
 * initData reads them, creates the presenter and picks "CHILD" or "ADULT" from the user info, and
 * initView builds the grid and adapter. initNetData requests the tag list. getSuccess drops the
 * label named "在线课程" and fills the adapter. When the done button is pressed, the adapter's
 * selection map, keyed by position, is matched against mInterestList to build comma-joined ids and
 * names. The adapter and mInterestList must hold the same items in the same order, or the
 * positions point at the wrong tags.
 */
package com.tortelin.e5student.ui.onlinecourse;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.InterestTagBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.register.RegisterContract;
import com.tortelin.e5student.ui.register.RegisterPresenter;
import com.tortelin.e5student.ui.register.adapter.InterestTagAdp;
import com.tortelin.e5student.view.widget.recycleview.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectInterestTagActivity extends BaseActivity<RegisterContract.Presenter> implements RegisterContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.btn_select_done)
    Button btnSelectDone;
    /**
     * Owns the selection state, exposed as a map from item position to selected flag.
     */
    private InterestTagAdp mInterestAdp;
    /**
     * Mirrors the adapter's items in the same order, so a position in the selection map indexes
     * this list.
     */
    private List<InterestTagBean> mInterestList;
    /**
     * Decides what the done button does: 0 returns a result and finishes, 1 calls updateInterest.
     */
    private int mType;
    /**
     * Passed unchanged to the adapter so earlier choices can be shown.
     */
    private String mHasSelectIds;
    /**
     * Sent with the classify-list request; "CHILD" for kid users, otherwise "ADULT".
     */
    private String mClassifyType;

    //type 0:首次选择 1:修改兴趣
    public static final String TYPE = "type";
    //已经添加的兴趣标签
    public static final String HASSELECTIDS = "hasSelectIds";
    // 已经选择的标签id
    public static final String SELECTIDS = "selectIds";
    /**
     * Result extra holding the chosen label names, comma-joined in the same order as SELECTIDS.
     */
    public static final String SELECTNAMES = "selectNames";

    /**
     * For type 0 the caller must start this with startActivityForResult to receive SELECTIDS and
     * SELECTNAMES.
     */
    public static Intent newIntent(Context context, int type, String ids) {
        Intent intent = new Intent(context, SelectInterestTagActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(HASSELECTIDS, ids);
        return intent;
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter = new RegisterPresenter(this);
        // An absent extra falls back to 0, the return-a-result mode.
        mType = getIntent().getIntExtra(TYPE, 0);
        mHasSelectIds = getIntent().getStringExtra(HASSELECTIDS);
        mClassifyType = UserInfoUtil.getUserInfo().isKid() ? "CHILD" : "ADULT";
        mInterestList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, "选择标签");
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvTag.setLayoutManager(manager);
        rvTag.setHasFixedSize(true);
        rvTag.setNestedScrollingEnabled(false);
        rvTag.addItemDecoration(new DividerGridItemDecoration(mContext, 20,
            R.color.transparent));
        // The adapter gets true only in mode 1, together with the ids chosen earlier.
        mInterestAdp = new InterestTagAdp(mType == 1, mHasSelectIds);
        rvTag.setAdapter(mInterestAdp);
    }

    @Override
    public void initEvent() {
        click(btnSelectDone).subscribe(o -> {
            Map<Integer, Boolean> selectMap = mInterestAdp.getSelectMap();
            // A map with no true entry shows a prompt and stops, so nothing is returned or sent.
            if (selectMap != null && !selectMap.containsValue(true)) {
                ToastUtil.show("请选择兴趣标签");
                return;
            }
            // Each pick is prefixed with a comma. For example, picks at positions 0 and 2 with ids
            // 3 and 7 build ",3,7", and substring(1) below leaves "3,7"; names follow the same
            // steps.
            String ids = "";
            String names = "";
            for (int i = 0; i < mInterestList.size(); i++) {
                if (selectMap.get(i)) {
                    ids += "," + mInterestList.get(i).getDanceLabelId();
                    names += "," + mInterestList.get(i).getDanceLabelName();
                }
            }
            // Strips the leading comma that the loop always adds before the first pick.
            ids = ids.substring(1);
            names = names.substring(1);
            if (mType == 0) {
                Intent intent = new Intent();
                intent.putExtra(SELECTIDS, ids);
                intent.putExtra(SELECTNAMES, names);
                setResult(RESULT_OK, intent);
                finish();
            }
            // In mode 1 the activity stays open until the 10085 response closes it.
            if (mType == 1) {
                mPresenter.updateInterest(ids);
            }
        });
    }

    @Override
    public void initNetData() {
        // The response comes back through getSuccess.
        mPresenter.getClassifyList(mClassifyType);
    }

    @Override
    public void getSuccess(int requestCode, ResultBean resultBean) {
        super.getSuccess(requestCode, resultBean);
        switch (requestCode) {
            case 10006:
                // The response data is cast unchecked to a list of tags.
                List<InterestTagBean> list = (List<InterestTagBean>) resultBean
                    .getData();
                // A fresh list each time, so positions start at 0 and match the adapter after
                // resetItems.
                mInterestList = new ArrayList<>();
                // A null or empty response leaves the list empty, and the adapter is reset to no
                // items.
                if (list != null && list.size() != 0) {
                    //过滤在线课程这一项
                    for (InterestTagBean interestTagBean : list) {
                        // TextUtils.equals compares by content and accepts null, so a tag without
                        // a name is kept.
                        if (!TextUtils.equals(
                            interestTagBean.getDanceLabelName(), "在线课程")) {
                            mInterestList.add(interestTagBean);
                        }
                    }
                }
                mInterestAdp.resetItems(mInterestList);
                break;
            // The interest-update success case shows a toast and closes without returning a
            // result.
            case 10085:
                ToastUtil.show("修改兴趣成功");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_interest_tag;
    }
}
