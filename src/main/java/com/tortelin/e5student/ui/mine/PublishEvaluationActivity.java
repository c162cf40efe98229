/*
 * Collects a star rating and text for one course-table entry and posts them through the mine
 * presenter. The publish button checks the rating, then the text, before sending; getSuccess
 * reacts only to request code 10103, by showing a confirmation, broadcasting the refresh event and
 * closing.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;

/**
 * 发布评价: 给一节已到课的课打星并写评价,成功后发Event 1009(课表和单节课详情据此刷新).
 */
public class PublishEvaluationActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {
    private static final String COURSETABLEID = "courseTableId";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rating_stars)
    RatingBar ratingStars;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.activity_publish_evaluation)
    LinearLayout activityPublishEvaluation;
    /**
     * The entry id from the launch intent, sent unchanged with the evaluation.
     */
    private String mCourseTableId;

    public static Intent newIntent(Context context, String courseTableId) {
        Intent intent = new Intent(context, PublishEvaluationActivity.class);
        intent.putExtra(COURSETABLEID, courseTableId);
        return intent;
    }

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        mCourseTableId = getIntent().getStringExtra(COURSETABLEID);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.publish_evaluation);
    }

    @Override
    public void initEvent() {
        click(btnPublish).subscribe(v -> {
            // The cast drops any fraction: a 3.5-star rating is sent as 3, and anything under 1
            // becomes 0 and is rejected below.
            int stars = (int) ratingStars.getRating();
            // Trimmed, so text made only of spaces counts as empty.
            String content = etContent.getText().toString().trim();
            if (stars == 0) {
                ToastUtil.show("请选择评分");
                return;
            }
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show("评价内容不能为空");
                return;
            }
            // Stars go to the presenter as a string, for example "4".
            mPresenter.postEvaluation(mCourseTableId, String.valueOf(stars), content);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_evaluation;
    }

    @Override
    public void getSuccess(int code, ResultBean data) {
        super.getSuccess(code, data);
        // Any other code goes only through the base handling above, and the screen stays open.
        if (code == 10103) {
            ToastUtil.show("评价成功");
            RxBusUtil.getDefault().post(new Event(1009));
            finish();
        }
    }
}
