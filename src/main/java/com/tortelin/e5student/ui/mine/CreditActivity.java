/*
 * Displays a score screen with an average score, a rank line and two star ratings. initData
 * creates the presenter, and initView binds the views and titles the toolbar. initEvent makes the
 * detail button open CreditDetailActivity and the rule button open WebViewActivity on a page under
 * RetrofitManager.BASEURL. initNetData requests the score, and getSuccess fills all four views
 * from the MyCreditBean result.
 */
package com.tortelin.e5student.ui.mine;

import com.tortelin.e5student.net.RetrofitManager;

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
import com.tortelin.e5student.data.MyCreditBean;
import com.tortelin.e5student.data.ResultBean;

import io.techery.properratingbar.ProperRatingBar;

public class CreditActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.rating_sign)
    ProperRatingBar ratingSign;
    @BindView(R.id.rating_work)
    ProperRatingBar ratingWork;
    @BindView(R.id.btn_rule)
    Button btnRule;
    @BindView(R.id.btn_detail)
    Button btnDetail;
    @BindView(R.id.activity_credit)
    LinearLayout activityCredit;

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.my_credit_score);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Each emitted click on btnDetail starts CreditDetailActivity.
        click(btnDetail).subscribe(v -> startActivity(new Intent(mContext, CreditDetailActivity.class)));
        // The page address is BASEURL joined directly to a relative path, so BASEURL has to end
        // with a slash for the address to be well formed.
        click(btnRule).subscribe(v -> startActivity(WebViewActivity.newIntent(mContext,"信用评分规则",
                RetrofitManager.BASEURL + "api/v1/content/get.ns?contentId=12&isContract=false")));
    }

    @Override
    public void initNetData() {
        mPresenter.getCreditScore();
    }

    @Override
    public void getSuccess(int eventType, ResultBean result) {
        super.getSuccess(eventType, result);
        // Handles every event type alike and casts the data to MyCreditBean, so it relies on
        // getCreditScore being the only request this screen makes.
        MyCreditBean data = (MyCreditBean) result.getData();
        tvScore.setText(data.getAvgScore());
        // Built by concatenation: with rank 3 and percentage 95 the line reads 平台排名:3,打败了95%学员.
        tvRank.setText("平台排名:" + data.getRank() + ",打败了" + data.getPercentage() + "%学员");
        // The sign-in score and completion score drive separate rating bars.
        ratingSign.setRating(data.getSignInScore());
        ratingWork.setRating(data.getCompleteScore());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit;
    }
}
