/*
 * Shows one submitted work item. newIntent puts the work id in the intent, and initData reads it
 * back and creates a MinePresenter. initView binds views, sets the toolbar title and gives the
 * nine-grid photo view a NineGridAdp. initNetData then requests the detail for that id. The reply
 * arrives in getSuccess, which fills every section from a WorkDetailBean.
 */
package com.tortelin.e5student.ui.mine;

import android.content.Context;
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
import com.tortelin.e5student.base.NineGridAdp;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.WorkDetailBean;
import com.jaeger.ninegridimageview.NineGridImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import io.techery.properratingbar.ProperRatingBar;

/**
 * 查看作业: 已交作业的要求、心得、视频、照片,以及教练的评分和点评.
 */
public class CheckWorkActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {
    /**
     * Intent extra key; newIntent writes it and initData reads it, so both must use this constant.
     */
    private static final String STUDENTWORKID = "studentWorkId";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_require)
    TextView tvRequire;
    @BindView(R.id.tv_submit_time)
    TextView tvSubmitTime;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard videoplayer;
    @BindView(R.id.multi_photos)
    NineGridImageView<String> multiPhotos;
    @BindView(R.id.rating_stars)
    ProperRatingBar ratingStars;
    @BindView(R.id.tv_coach_comment)
    TextView tvCoachComment;
    @BindView(R.id.activity_check_work)
    LinearLayout activityCheckWork;
    private String mStudentWorkId;

    public static Intent newIntent(Context context, String studentWorkId) {
        Intent intent = new Intent(context, CheckWorkActivity.class);
        intent.putExtra(STUDENTWORKID, studentWorkId);
        return intent;
    }

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        mStudentWorkId = getIntent().getStringExtra(STUDENTWORKID);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.check_work);
        // The adapter is attached before any data arrives, so the later setImagesData call in
        // getSuccess has an adapter to render with.
        multiPhotos.setAdapter(new NineGridAdp());
    }

    @Override
    public void initNetData() {
        mPresenter.getMemberWorkDetail(mStudentWorkId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_work;
    }

    @Override
    public void getSuccess(int code, ResultBean data) {
        super.getSuccess(code, data);
        // Only result code 10104 is handled. Its data is cast to WorkDetailBean, so any other type
        // throws ClassCastException here.
        if (code == 10104) {
            WorkDetailBean work = (WorkDetailBean) data.getData();
            // Each text gets a fixed label in front. A null value would appear as the text null
            // after the label.
            tvRequire.setText("作业要求：" + work.getWorkDetail());
            tvSubmitTime.setText("提交时间：" + work.getSubmitTime());
            tvExperience.setText("心得体会：" + work.getExperience());
            // A null or empty video URL hides the player. Otherwise the player is set up with the
            // URL, and its thumbnail is loaded from the same URL with a fixed suffix appended.
            if (TextUtils.isEmpty(work.getVideoUrl())) {
                videoplayer.setVisibility(View.GONE);
            } else {
                videoplayer.setUp(work.getVideoUrl(), 0, "");
                GlideUtil.displayImage(mContext, work.getVideoUrl() + "?vframe/jpg/offset/0", videoplayer.thumbImageView);
            }
            multiPhotos.setImagesData(work.getPicList());
            ratingStars.setRating(work.getStars());
            // A null or empty coach comment shows a placeholder instead of a label with nothing
            // after it.
            tvCoachComment.setText(TextUtils.isEmpty(work.getCoachComment()) ? "教练暂未点评" : "教练点评：" + work.getCoachComment());
        }
    }
}
