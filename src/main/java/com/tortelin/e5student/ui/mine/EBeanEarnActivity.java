/*
 * Shows how many E-beans the user can earn by publishing online courses and by posting in the
 * circle, with a publish button for each. initData creates the MinePresenter. initView binds the
 * views and sets the toolbar. initEvent wires the two publish buttons. initNetData asks the
 * presenter for the earning amounts, and getSuccess fills the two text views and hides any section
 * whose flag is off.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.EarnEbeanBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.circle.PublishCircleActivity;
import com.tortelin.e5student.ui.onlinecourse.PublishOnlineCourseActivity;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.kennyc.view.MultiStateView;

public class EBeanEarnActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_online_course)
    TextView tvOnlineCourse;
    @BindView(R.id.tv_publish_online)
    TextView tvPublishOnline;
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    @BindView(R.id.tv_publish_circle)
    TextView tvPublishCircle;
    @BindView(R.id.activity_ebean_earn)
    LinearLayout activityEbeanEarn;
    @BindView(R.id.ll_ocourse)
    LinearLayout llOcourse;
    @BindView(R.id.ll_post)
    LinearLayout llPost;
    @BindView(R.id.multiState)
    MultiStateView multiState;

    @Override
    public void initData() {
        super.initData();
        // initNetData calls mPresenter, so the presenter has to be created before that method
        // runs.
        mPresenter = new MinePresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.earn_ebean);
        // Sets a starting state for the page before any data arrives; getSuccess later switches it
        // to the content or the empty state.
        multiState.setViewState(3);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        click(tvPublishOnline).subscribe(o ->
                startActivity(new Intent(mContext, PublishOnlineCourseActivity.class)));
        // Offers two choices in an action sheet; the chosen position (0 or 1) is passed as the
        // second argument of PublishCircleActivity.newIntent.
        click(tvPublishCircle).subscribe(o -> {
            String[] items = new String[]{"发布帖子", "发布小视频"};
            final ActionSheetDialog dialog = new ActionSheetDialog(mContext, items, null);
            dialog.isTitleShow(false).show();
            dialog.setOnOperItemClickL((parent, view, position, id) -> {
                switch (position) {
                    case 0:
                        //发布帖子
                        startActivity(PublishCircleActivity.newIntent(mContext, 0));
                        break;
                    case 1:
                        //发布小视频
                        startActivity(PublishCircleActivity.newIntent(mContext, 1));
                        break;
                    default:
                        break;
                }

                // Runs after the switch, so the sheet closes whichever item was tapped, including
                // an unmatched position.
                dialog.dismiss();
            });
        });

    }

    @Override
    public void initNetData() {
        super.initNetData();
        mPresenter.earnEbeans();
    }

    @Override
    public void getSuccess(int id, ResultBean resultBean) {
        super.getSuccess(id, resultBean);
        EarnEbeanBean data = (EarnEbeanBean) resultBean.getData();
        // TextUtils.isEmpty is true for both null and "", so either case becomes "0" and the
        // format strings below show 0 instead of a blank or "null".
        if(TextUtils.isEmpty(data.getReleaseOcourseEbean())){
            data.setReleaseOcourseEbean("0");
        }
        if(TextUtils.isEmpty(data.getWuyouquanEbean())){
            data.setWuyouquanEbean("0");
        }
        if(TextUtils.isEmpty(data.getCommentEbean())){
            data.setCommentEbean("0");
        }
        tvOnlineCourse.setText(getResources().getString(R.string.earn_ebean_onlinecourse,data.getReleaseOcourseEbean()));
        tvCircle.setText(getResources().getString(R.string.earn_ebean_circle,data.getWuyouquanEbean(),data.getCommentEbean()));

        // Sections are only ever hidden here and never made visible again, so once a section is
        // GONE it stays hidden for the life of this activity.
        if (!data.isShowPost()) {
            llPost.setVisibility(View.GONE);
        }
        if (!data.isShowRelease()) {
            llOcourse.setVisibility(View.GONE);
        }
        // The empty state is shown only when both sections are hidden; if either flag is true the
        // content is shown.
        if (!data.isShowPost() && !data.isShowRelease()) {
            multiState.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiState.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ebean_earn;
    }
}
