/*
 * Screen for editing an existing online course: it loads the course by id, fills the form, lets
 * the user add or remove course and step videos, and submits the changes through the presenter. A
 * video picked in the selector is uploaded to Qiniu with the user's stored token. The returned key
 * goes into the course-video or step-video list, chosen by mUploadType, which every upload trigger
 * sets just before it opens the picker. Each list starts with one empty placeholder bean, and
 * every insertion goes at size()-1, just ahead of the last entry. Presenter replies arrive in
 * getSuccess keyed by netTag: 10060 for the course detail and 10081 for a saved edit.
 */
package com.tortelin.e5student.ui.onlinecourse;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.PictureSelectOption;
import com.tortelin.e5student.base.util.QiNiuConfig;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.OnlineCourseDetailBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.UploadCoursePicBean;
import com.tortelin.e5student.data.UploadVideoStepBean;
import com.tortelin.e5student.data.common.LabelListBean;
import com.tortelin.e5student.ui.find.FindContract;
import com.tortelin.e5student.ui.find.FindPresenter;
import com.tortelin.e5student.ui.onlinecourse.adapter.UploadCourseVideoAdp;
import com.tortelin.e5student.ui.onlinecourse.adapter.UploadStepVideoAdp;
import com.tortelin.e5student.view.widget.recycleview.DividerItemWidthDecoration;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ModifyOnlineCourseActivity extends BaseActivity<FindContract.Presenter> implements FindContract.View {

    /**
     * Intent extra key for the id of the course being edited; newIntent writes it and initData
     * reads it back.
     */
    private static final String OCOURSEID = "oCourseId";
    @BindView(R.id.activity_publish_online_course)
    LinearLayout activityPublishOnlineCourse;
    @BindView(R.id.tv_tag_name)
    TextView tvTagName;
    @BindView(R.id.et_ebean_num)
    EditText etEbeanNum;
    @BindView(R.id.rv_course_video)
    RecyclerView rvCourseVideo;
    @BindView(R.id.rv_step_video)
    RecyclerView rvStepVideo;
    @BindView(R.id.btn_add_step)
    Button btnAddStep;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.et_course_name)
    EditText etCourseName;
    @BindView(R.id.et_intro)
    EditText etIntro;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    private String mOCourseId;
    private FunctionOptions mPicOptions;
    /**
     * Comma-joined label ids and names, filled from the course detail and replaced by the tag
     * picker result. The ids must be non-empty before a submit is sent.
     */
    private String mSelectTagIds = "";
    private String mSelectTagNames = "";
    UploadCourseVideoAdp mUploadCourseVideoAdp;
    UploadStepVideoAdp mUploadStepVideoAdp;
    List<UploadCoursePicBean> mUploadCourseVideoList;
    List<UploadVideoStepBean> mUploadStepVideoList;
    ProgressDialog mUploadDialog;
    private FunctionOptions mVideoOptions;
    //上传类型（1课程视频，2步骤视频）
    int mUploadType;
    UploadManager uploadManager;
    String qiNiuToken;
    /**
     * Local path of the most recently picked video, shared by the picker callback and the upload
     * completion handler.
     */
    String mOperationVideoPath = "";

    //选择视频后上传到七牛
    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> result) {
            // A null or empty selection does nothing, and only the first selected item is
            // uploaded.
            if (result == null || result.size() == 0) {
                return;
            }
            mOperationVideoPath = result.get(0).getPath();
            mUploadDialog.show();
            // The object key sent to Qiniu is a random string from MyTools; on success the
            // response JSON's key field is stored as the item's id together with the local path.
            uploadManager.put(new File(mOperationVideoPath), MyTools.getRandomStr(), qiNiuToken, (key, info, res) -> {
                if (info.isOK()) {
                    Log.i("qiniu", "Upload Success");
                    mUploadDialog.dismiss();
                    switch (mUploadType) {
                        case 1://课程视频
                            try {
                                // Inserting at size()-1 places the video just before the trailing
                                // placeholder, e.g. [placeholder] becomes [video, placeholder]. If
                                // the response has no key, the JSONException is printed, nothing
                                // is added and the adapter is still refreshed.
                                mUploadCourseVideoList.add(mUploadCourseVideoList.size() - 1, new UploadCoursePicBean(mOperationVideoPath, res.getString("key")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mUploadCourseVideoAdp.resetItems(mUploadCourseVideoList);
                            break;
                        case 2://步骤视频
                            try {
                                mUploadStepVideoList.add(mUploadStepVideoList.size() - 1, new UploadVideoStepBean(mOperationVideoPath, res.getString("key")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mUploadStepVideoAdp.resetItems(mUploadStepVideoList);
                            break;
                    }
                } else {
                    Log.i("qiniu", "Upload Fail");
                    // On failure the dialog closes and both lists stay unchanged.
                    mUploadDialog.dismiss();
                }
                Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
            }, new UploadOptions(null, null, false, (new UpProgressHandler() {
                public void progress(String key, double percent) {
                    // percent runs from 0 to 1 and the cast truncates, so 0.375 shows as 37%.
                    mUploadDialog.setMessage("上传中..." + (int) (100 * percent) + "%");
                }
            }), null));

        }
    };

    /**
     * Builds the launch intent. The course id is required because initNetData fetches the detail
     * with it and the submit sends it back.
     */
    public static Intent newIntent(Context context, String oCourseId) {
        Intent intent = new Intent(context, ModifyOnlineCourseActivity.class);
        intent.putExtra(OCOURSEID, oCourseId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_online_course;
    }

    @Override
    public void initData() {
        mPresenter = new FindPresenter(this);
        mPicOptions = PictureSelectOption.selectSinglePic();
        mVideoOptions = PictureSelectOption.selectSingleVideo();
        mOCourseId = getIntent().getStringExtra(OCOURSEID);
        mUploadCourseVideoList = new ArrayList<>();
        // The placeholder bean has empty fields; the submit checks treat an empty id as "no
        // video".
        mUploadCourseVideoList.add(new UploadCoursePicBean("", ""));
        mUploadStepVideoList = new ArrayList<>();
        mUploadStepVideoList.add(new UploadVideoStepBean("", ""));
        uploadManager = new UploadManager(QiNiuConfig.getConfig());
        // The Qiniu token is read once when the screen opens and reused for every upload.
        qiNiuToken = UserInfoUtil.getUserInfo().getQiniuToken();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.modify_online_course);
        mUploadCourseVideoAdp = new UploadCourseVideoAdp();
        mUploadStepVideoAdp = new UploadStepVideoAdp();
        // Course videos use a three-column grid; step videos use a vertical list with dividers.
        MyTools.initGridRecycleView(mContext, rvCourseVideo, 3);
        MyTools.initRecycleView(mContext, rvStepVideo);
        rvStepVideo.addItemDecoration(new DividerItemWidthDecoration(mContext, 1, 1, R.color.line_color));
        rvCourseVideo.setAdapter(mUploadCourseVideoAdp);
        rvStepVideo.setAdapter(mUploadStepVideoAdp);
        // Both adapters show only their placeholder until the course detail arrives.
        mUploadCourseVideoAdp.resetItems(mUploadCourseVideoList);
        mUploadStepVideoAdp.resetItems(mUploadStepVideoList);
        mUploadDialog = new ProgressDialog(mContext);
        // Not cancelable, so only the upload success or failure handler closes it.
        mUploadDialog.setCancelable(false);
        mUploadDialog.setMessage("请稍等...");
    }

    @Override
    public void initEvent() {
        //课程视频回调
        mUploadCourseVideoAdp.setUploadCallBack(new UploadCourseVideoAdp.UploadCallBack() {
            @Override
            public void onPicDelete(int position, UploadCoursePicBean uploadCoursePicBean) {
                // Removes the entry at the adapter-supplied position from the shared list, then
                // rebinds the whole list.
                mUploadCourseVideoList.remove(position);
                mUploadCourseVideoAdp.resetItems(mUploadCourseVideoList);
            }

            @Override
            public void onUpload() {
                // Tells the shared resultCallback to put the uploaded key into the course-video
                // list.
                mUploadType = 1;
                PictureConfig.getPictureConfig().init(mVideoOptions).openPhoto(mContext, resultCallback);
            }
        });
        //课程步骤回调
        mUploadStepVideoAdp.setUploadCallBack(new UploadStepVideoAdp.UploadCallBack() {
            @Override
            public void onPicDelete(int position, UploadVideoStepBean bean) {
                mUploadStepVideoList.remove(position);
                mUploadStepVideoAdp.resetItems(mUploadStepVideoList);
            }

            @Override
            public void onUpload() {
                // Same picker as for course videos, but the upload result goes into the step list.
                mUploadType = 2;
                PictureConfig.getPictureConfig().init(mVideoOptions).openPhoto(mContext, resultCallback);
            }
        });
        //点击添加步骤
        click(btnAddStep).subscribe(o -> {
            // 最多6个步骤视频,与列表显示的行数一致
            if (mUploadStepVideoList.size() > 6) return;
            // The size in the guard above includes the placeholder, so seven entries mean six step
            // videos and block further adds.
            mUploadType = 2;
            PictureConfig.getPictureConfig().init(mVideoOptions).openPhoto(mContext, resultCallback);
        });
        //点击选择标签
        click(llTag).subscribe(o -> startActivityForResult(SelectInterestTagActivity.newIntent(mContext, 0, mSelectTagIds), 1001));
        //提交修改
        click(btnCommit).subscribe(o -> {
            String courseName = etCourseName.getText().toString();
            String intro = etIntro.getText().toString();
            String eBean = etEbeanNum.getText().toString();
            //课程步骤组合
            String stepStr = "";
            // Checks run in this order and stop at the first failure with a toast: name,
            // introduction, tags, E-bean count, then course video.
            if (TextUtils.isEmpty(courseName)) {
                ToastUtil.show("课程名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(intro)) {
                ToastUtil.show("课程介绍不能为空");
                return;
            }
            if (TextUtils.isEmpty(mSelectTagIds)) {
                ToastUtil.show("请选择所属标签");
                return;
            }
            if (TextUtils.isEmpty(eBean)) {
                ToastUtil.show("请输入学习需要E豆数量");
                return;
            }
            // Index 0 is the first course video, or the placeholder with an empty id when none has
            // been loaded or uploaded, and only its id is sent as videoId.
            if (TextUtils.isEmpty(mUploadCourseVideoList.get(0).getPicId())) {
                ToastUtil.show("请上传完整的课程视频");
                return;
            }
            String videoId = mUploadCourseVideoList.get(0).getPicId();
            //组合课程步骤参数，如果只有一个或者没有图片那么就不用拼接
            if (mUploadStepVideoList.size() > 1) {
                for (UploadVideoStepBean temp : mUploadStepVideoList) {
                    if (!TextUtils.isEmpty(temp.getId())) {
                        stepStr = stepStr + "," + temp.getId();
                    }
                }
                stepStr = stepStr.substring(1);
            }
            // getSuccess receives netTag 10081 when this save succeeds.
            mPresenter.putOnlineCourse(mOCourseId, intro, eBean, videoId, mSelectTagIds, stepStr, courseName);
        });
    }

    @Override
    public void initNetData() {
        // The reply reaches getSuccess with netTag 10060 and fills the form and the video lists.
        mPresenter.getOnlineCourseDetail(mOCourseId);
    }

    /**
     * 选择标签回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, so the current tag selection is kept.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001://选择标签
                if (data != null) {
                    // Names and ids from the tag picker replace the ones loaded from the course
                    // detail. The current ids were passed to the picker on launch.
                    mSelectTagNames = data.getStringExtra("selectNames");
                    mSelectTagIds = data.getStringExtra("selectIds");
                    tvTagName.setText(mSelectTagNames);
                }
                break;
        }
    }

    @Override
    public void getSuccess(int netTag, ResultBean data) {
        // The base class handles the result before the screen-specific handling.
        super.getSuccess(netTag, data);
        if (netTag == 10081) {
            //提交成功
            ToastUtil.show("在线课程修改成功");
            // After finish the screen posts event 1006 on the RxBus.
            finish();
            RxBusUtil.getDefault().post(new Event(1006));
        } else if (netTag == 10060) {//课程详情
            OnlineCourseDetailBean detailBean = (OnlineCourseDetailBean) data.getData();
            etCourseName.setText(detailBean.getName());
            etIntro.setText(detailBean.getIntroduction());
            etEbeanNum.setText(detailBean.geteBeans());
            for (LabelListBean temp : detailBean.getLabels()) {
                // Each label is appended after a comma to the strings, which start out empty, e.g.
                // labels 3 and 7 give ",3,7" before the leading comma is stripped below.
                mSelectTagNames = mSelectTagNames + "," + temp.getDanceLabelName();
                mSelectTagIds = mSelectTagIds + "," + temp.getDanceLabelId();
            }
            // substring(1) is skipped if the course has no labels, because the string would still be
            // empty.
            if (!TextUtils.isEmpty(mSelectTagNames)) mSelectTagNames = mSelectTagNames.substring(1);
            if (!TextUtils.isEmpty(mSelectTagIds)) mSelectTagIds = mSelectTagIds.substring(1);
            tvTagName.setText(mSelectTagNames);
            //给课程时候添加第一帧截图
            mUploadCourseVideoList.add(mUploadCourseVideoList.size() - 1, new UploadCoursePicBean(detailBean.getVideoUrl() + "?vframe/jpg/offset/0", MyTools.subStr(detailBean.getVideoUrl(), ".com/", null)));
            mUploadCourseVideoAdp.resetItems(mUploadCourseVideoList);
            //过滤详情为空
            if (detailBean.getVideos() == null || detailBean.getVideos().size() == 0) {
                // Without step videos the step list keeps only its placeholder.
                return;
            }
            //添加步骤视频的
            for (String temp : detailBean.getVideos()) {
                // Each step video is inserted before the placeholder, so the server order is kept.
                // Its thumbnail and id come from the URL in the same way as the main video.
                mUploadStepVideoList.add(mUploadStepVideoList.size() - 1, new UploadVideoStepBean(temp + "?vframe/jpg/offset/0", MyTools.subStr(temp, ".com/", null)));
            }
            mUploadStepVideoAdp.resetItems(mUploadStepVideoList);
        }
    }
}
