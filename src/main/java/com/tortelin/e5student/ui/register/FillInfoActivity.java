/*
 * A screen that shows interest tags in a three-column grid and submits the user's choice. The
 * classify type arrives as an intent extra built by newIntent. It is used both to query the tag
 * list and to decide the kid flag. Query results (flag 10006) fill mInterestList and the adapter,
 * skipping one named label. The done button joins the ids of the selected tags and sends them
 * through the presenter. Flag 10007 then stores login and kid state, posts two bus events and
 * closes the screen.
 */
package com.tortelin.e5student.ui.register;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.InterestTagBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.register.adapter.InterestTagAdp;
import com.tortelin.e5student.view.widget.recycleview.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FillInfoActivity extends BaseActivity<RegisterContract.Presenter>
        implements RegisterContract.View {


    /**
     * Extra key written by newIntent and read back in initData.
     */
    private static final String CLASSIFYTYPE = "classifyType";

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
    @BindView(R.id.activity_fill_info)
    LinearLayout activityFillInfo;



    private InterestTagAdp mInterestAdp;
    private List<InterestTagBean> mInterestList;
    private String mClassifyType;


    public static Intent newIntent(Context context, String  classifyType){
        Intent intent = new Intent(context, FillInfoActivity.class);
        intent.putExtra(CLASSIFYTYPE,classifyType);
        return intent;
    }

    @Override
    public void initData() {
        super.initData();
        // initNetData and the done-button handler both call this presenter.
        mPresenter  = new RegisterPresenter(this);
        mClassifyType  = getIntent().getStringExtra(CLASSIFYTYPE);
        // Starts empty and is filled only by the 10006 result. Its indices are the keys the done
        // handler looks up in the adapter's select map.
        mInterestList = new ArrayList<>();
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        ToolbarUtil.setToolBar(this, R.string.interest_tag);

        GridLayoutManager gmr = new GridLayoutManager(mContext,3);
        gmr.setSmoothScrollbarEnabled(true);
        gmr.setAutoMeasureEnabled(true);
        rvTag.setLayoutManager(gmr);

        rvTag.setHasFixedSize(true);
        rvTag.setNestedScrollingEnabled(false);

        rvTag.addItemDecoration(new DividerGridItemDecoration(mContext,20, R.color.transparent));
        mInterestAdp = new InterestTagAdp(false);
        rvTag.setAdapter(mInterestAdp);
    }

    @Override
    public void initEvent() {
        click(btnSelectDone).subscribe(event->{
            Map<Integer, Boolean> selectMap = mInterestAdp.getSelectMap();

            // If no entry in the map is true, a toast is shown and nothing is submitted. A null
            // map skips this check.
            if(selectMap != null && !selectMap.containsValue(true)){
                ToastUtil.show("请选择兴趣标签");
                return;
            }

            // Each selected id is prefixed with a comma, so selecting ids 3 and 7 builds ",3,7".
            // substring(1) then drops the leading comma to give "3,7".
            String  join="";
            for (int i = 0; i <mInterestList.size(); i++) {
                if (selectMap.get(i)){
                    join =join+","+ mInterestList.get(i).getDanceLabelId();
                }
            }

            String interestTagIds = join.substring(1);
            // Only the exact string "CHILD" counts as a child. Any other value, including null,
            // gives false.
            boolean isChild = TextUtils.equals(mClassifyType, "CHILD");
            mPresenter.putIsKid(isChild, interestTagIds,true);
        });
    }

    @Override
    public void initNetData() {
        mPresenter.getClassifyList(mClassifyType);
    }

    /*-----------------------presenter------------------------*/

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_info;
    }

    @Override
    public void getSuccess(int flag, ResultBean resultBean) {
        super.getSuccess(flag, resultBean);
        switch (flag){
            //查询
            case 10006:

                List<InterestTagBean> data = (List<InterestTagBean>) resultBean.getData();

                // Null or empty data leaves the list as it is, but the adapter is still reset
                // below.
                if(data != null && data.size() != 0){

                    for (InterestTagBean bean : data) {

                        // A label whose name equals this string exactly is left out of the grid.
                        if(!TextUtils.equals(bean.getDanceLabelName(), "在线课程")){

                            mInterestList.add(bean);
                        }

                    }
                }

                // The adapter receives the same list the done handler indexes, which keeps
                // selection positions and ids aligned.
                mInterestAdp.resetItems(mInterestList);
                break;

            //提交兴趣标签
            case 10007:
                ToastUtil.show("选择兴趣成功");
                // Both the stored preferences and the in-memory user info get the same kid value,
                // taken from mClassifyType.
                SPUtils.getInstance().setBoolean("isLogin",true);
                SPUtils.getInstance().setBoolean("isKid", TextUtils.equals(mClassifyType, "CHILD"));
                UserInfoUtil.getUserInfo().setKid(TextUtils.equals(mClassifyType, "CHILD"));
                // Event 1002 is posted before 1001, and only then does the activity finish.
                RxBusUtil.getDefault().post(new Event(1002));
                RxBusUtil.getDefault().post(new Event(1001));
                finish();
                break;
        }
    }

}
