/*
 * Runs the screen for publishing an online course. The user picks videos; each one is uploaded to
 * Qiniu and then added to one of two lists shown in grids or rows, and the mUploadType field
 * records which list the current pick belongs to. Each list keeps an empty bean as its last item,
 * and new uploads are inserted just before it. On commit, the form fields, the selected tag ids
 * and the upload keys are checked and passed to the presenter. A tag-selection screen returns its
 * result through onActivityResult, and result code 10081 from the presenter closes the screen.
 */
package com.tortelin.e5student.ui.onlinecourse;

import com.tortelin.e5student.net.RetrofitManager;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.UploadCoursePicBean;
import com.tortelin.e5student.data.UploadVideoStepBean;
import com.tortelin.e5student.ui.find.FindContract;
import com.tortelin.e5student.ui.find.FindPresenter;
import com.tortelin.e5student.ui.mine.WebViewActivity;
import com.tortelin.e5student.ui.onlinecourse.adapter.UploadCourseVideoAdp;
import com.tortelin.e5student.ui.onlinecourse.adapter.UploadStepVideoAdp;
import com.tortelin.e5student.view.widget.recycleview.DividerItemWidthDecoration;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 描述：发布在线课程界面
 */

public class PublishOnlineCourseActivity extends BaseActivity<FindContract.Presenter> implements FindContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_course_video)
    RecyclerView rvCourseVideo;
    @BindView(R.id.et_course_name)
    EditText etCourseName;
    @BindView(R.id.et_intro)
    EditText etIntro;
    @BindView(R.id.tv_tag_name)
    TextView tvTagName;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.et_ebean_num)
    EditText etEbeanNum;
    @BindView(R.id.rv_step_video)
    RecyclerView rvStepVideo;
    @BindView(R.id.btn_add_step)
    Button btnAddStep;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.activity_publish_online_course)
    LinearLayout activityPublishOnlineCourse;
    private FunctionOptions mPicOptions;
    private FunctionOptions mVideoOptions;
    /**
     * Both lists are shared between the adapters, the upload callback and the commit check, and
     * every change to a list is followed by resetItems.
     */
    UploadCourseVideoAdp mUploadCourseVideoAdp;
    List<UploadCoursePicBean> mUploadCourseVideoList;
    UploadStepVideoAdp mUploadStepVideoAdp;
    List<UploadVideoStepBean> mUploadStepVideoList;
    UploadManager uploadManager;
    String qiNiuToken;
    /**
     * Holds the local path of the last picked video, which the upload callback reads when it
     * builds the new list item.
     */
    String mOperationVideoPath = "";
    /**
     * The dialog cannot be cancelled, so it stays on screen until the upload callback dismisses it
     * on success or on failure.
     */
    ProgressDialog mUploadDialog;
    /**上传类型，1：课程视频，2：课程步骤视频*/
    int mUploadType;
    private String mSelectTagNames;
    private String mSelectTagIds;

    @Override
    public void initData() {
        mPresenter = new FindPresenter(this);
        mPicOptions = PictureSelectOption.selectSinglePic();
        mVideoOptions = PictureSelectOption.selectSingleVideo();
        mUploadCourseVideoList = new ArrayList<>();
        // This empty bean stays last in the list; inserts at size() - 1 keep it there, and the
        // commit check relies on index 0 being empty until the first video is uploaded.
        mUploadCourseVideoList.add(new UploadCoursePicBean("", ""));
        mUploadStepVideoList = new ArrayList<>();
        mUploadStepVideoList.add(new UploadVideoStepBean("", ""));
        uploadManager = new UploadManager(QiNiuConfig.getConfig());
        // The upload token is read once here and reused for every upload made from this screen.
        qiNiuToken = UserInfoUtil.getUserInfo().getQiniuToken();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.publish_online_course);
        mUploadCourseVideoAdp = new UploadCourseVideoAdp();
        mUploadStepVideoAdp = new UploadStepVideoAdp();
        MyTools.initGridRecycleView(mContext, rvCourseVideo, 3);
        MyTools.initRecycleView(mContext, rvStepVideo);
        rvStepVideo.addItemDecoration(new DividerItemWidthDecoration(mContext, 1, 1, R.color.line_color));
        rvCourseVideo.setAdapter(mUploadCourseVideoAdp);
        rvStepVideo.setAdapter(mUploadStepVideoAdp);
        mUploadCourseVideoAdp.resetItems(mUploadCourseVideoList);
        mUploadStepVideoAdp.resetItems(mUploadStepVideoList);
        mUploadDialog = new ProgressDialog(mContext);
        mUploadDialog.setCancelable(false);
        mUploadDialog.setMessage("请稍等...");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_online_course;
    }

    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> list) {
            // Only the first picked file is used; an empty or null selection does nothing.
            if (null == list || list.size() == 0) return;
            mOperationVideoPath = list.get(0).getPath();
            mUploadDialog.show();
            // The file is stored under a random key string, and the key the server returns in the
            // response JSON is the one saved into the list.
            uploadManager.put(new File(mOperationVideoPath), MyTools.getRandomStr(), qiNiuToken,
                    (key, info, object) -> {
                        if (info.isOK()) {
                            Log.i("qiniu", "Upload Success");
                            mUploadDialog.dismiss();
                            // mUploadType was set by whichever button opened the picker, so it
                            // decides which list receives the finished upload.
                            switch (mUploadType) {
                                case 1:
                                    try {
                                        // Inserts before the trailing empty bean. For example, a
                                        // list holding only that bean has size 1, so the new item
                                        // goes to index 0, giving [video, empty]. If the response
                                        // has no "key", nothing is inserted but the adapter is
                                        // still reset.
                                        mUploadCourseVideoList.add(mUploadCourseVideoList.size() - 1, new UploadCoursePicBean(mOperationVideoPath, object.getString("key")));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mUploadCourseVideoAdp.resetItems(mUploadCourseVideoList);
                                    break;
                                case 2:
                                    try {
                                        mUploadStepVideoList.add(mUploadStepVideoList.size() - 1, new UploadVideoStepBean(mOperationVideoPath, object.getString("key")));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mUploadStepVideoAdp.resetItems(mUploadStepVideoList);
                                    break;
                            }
                        } else {
                            Log.i("qiniu", "Upload Fail");
                            mUploadDialog.dismiss();
                        }
                        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + object);
                    }, new UploadOptions(null, null, false,
                            (key, percent) -> mUploadDialog.setMessage("上传中..." + (int) (percent * 100) + "%"), null));
        }
    };

    @Override
    public void initEvent() {

        mUploadCourseVideoAdp.setUploadCallBack(new UploadCourseVideoAdp.UploadCallBack() {
            @Override
            public void onPicDelete(int position, UploadCoursePicBean bean) {
                // The position comes from the adapter and indexes the same list, so the removal
                // and the reset keep the adapter and the list in step.
                mUploadCourseVideoList.remove(position);
                mUploadCourseVideoAdp.resetItems(mUploadCourseVideoList);
            }

            @Override
            public void onUpload() {
                mUploadType = 1;
                PictureConfig.getPictureConfig().init(mVideoOptions)
                        .openPhoto(mContext, resultCallback);
            }
        });
        mUploadStepVideoAdp.setUploadCallBack(new UploadStepVideoAdp.UploadCallBack() {
            @Override
            public void onPicDelete(int position, UploadVideoStepBean bean) {
                mUploadStepVideoList.remove(position);
                mUploadStepVideoAdp.resetItems(mUploadStepVideoList);
            }

            @Override
            public void onUpload() {
                mUploadType = 2;
                PictureConfig.getPictureConfig().init(mVideoOptions)
                        .openPhoto(mContext, resultCallback);
            }
        });
        click(btnAddStep).subscribe(event -> {
            // 最多6个步骤视频,与列表显示的行数一致
            if (mUploadStepVideoList.size() > 6) return;
            mUploadType = 2;
            PictureConfig.getPictureConfig().init(mVideoOptions)
                    .openPhoto(mContext, resultCallback);
        });
        click(llTag).subscribe(event -> {
            // The request code 1001 must match the check in onActivityResult, and the current ids
            // are passed so the tag screen can show them as already selected.
            startActivityForResult(SelectInterestTagActivity.newIntent(mContext, 0, mSelectTagIds), 1001);
        });
        click(btnCommit).subscribe(event -> {
            // The agreement checkbox is checked before any field, so its message comes first.
            if (!cbAgree.isChecked()) {
                ToastUtil.show("请阅读并同意《艺舞平台用户发帖规范》");
                return;
            } else {
                String courseName = etCourseName.getText().toString();
                String intro = etIntro.getText().toString();
                String ebeanNum = etEbeanNum.getText().toString();
                String stepName = "";
                String stepIds = "";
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
                if (TextUtils.isEmpty(ebeanNum)) {
                    ToastUtil.show("请输入学习需要E豆数量");
                    return;
                }
                // Index 0 holds either the first uploaded course video or the empty bean, so an
                // empty id here means no course video has been uploaded.
                if (TextUtils.isEmpty(mUploadCourseVideoList.get(0).getPicId())) {
                    ToastUtil.show("请上传完整的课程视频");
                    return;
                }
                // Only the key of the first course video is sent, as the cover.
                String coverPic = mUploadCourseVideoList.get(0).getPicId();
                // A size above 1 means at least one item besides the empty bean. The loop skips
                // beans with empty ids, collects ",a,b", and substring(1) drops the leading comma
                // to give "a,b".
                if (mUploadStepVideoList.size() > 1) {
                    for (UploadVideoStepBean bean : mUploadStepVideoList) {
                        if (TextUtils.isEmpty(bean.getId())) continue;
                        stepIds = stepIds + "," + bean.getId();
                    }
                    stepIds = stepIds.substring(1);
                }
                // stepName is always sent as the empty string.
                mPresenter.putOnlineCourse(stepName, intro, ebeanNum, coverPic, mSelectTagIds, stepIds, courseName);
            }
        });
        click(tvContract).subscribe(event -> {
            startActivity(WebViewActivity.newIntent(mContext, "艺舞平台用户发帖规范", RetrofitManager.BASEURL + "api/v1/content/get.ns?contentId=16&isContract=true"));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is used only when the tag screen finished with OK on request 1001 and
        // returned data; the returned names are shown and the ids are kept for the commit check.
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            mSelectTagNames = data.getStringExtra("selectNames");
            mSelectTagIds = data.getStringExtra("selectIds");
            tvTagName.setText(mSelectTagNames);
        }
    }

    @Override
    public void getSuccess(int code, ResultBean bean) {
        // Base handling runs first for every code, and only code 10081 is treated as a finished
        // publish that shows a toast and closes the screen.
        super.getSuccess(code, bean);
        if (code == 10081) {
            ToastUtil.show("在线课程上传成功");
            finish();
        }
    }
}
