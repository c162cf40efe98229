/*
 * Lets a student hand in a piece of work. It shows the coach name from the WorkRequireBean passed
 * through newIntent and lets the user pick single pictures and videos. Each pick is uploaded to
 * Qiniu storage, and the returned key is recorded in a list that backs a grid adapter. The submit
 * button then sends the written text, the first video key and the comma-joined picture keys
 * through the presenter. Both grids share one picker callback, and the mUploadType field tells
 * that callback which list and upload path to use.
 */
package com.tortelin.e5student.ui.mine;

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
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.UploadCoursePicBean;
import com.tortelin.e5student.data.WorkRequireBean;
import com.tortelin.e5student.ui.onlinecourse.adapter.UploadCoursePicAdp;
import com.tortelin.e5student.ui.onlinecourse.adapter.UploadCourseVideoAdp;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;

import org.json.JSONException;

public class HandWorkActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {


    //    0.上传图片 1.上传视频
    int mUploadType;
    /**
     * Non-cancelable dialog shown while a pick is compressed or uploaded. Every outcome path
     * (compression error, upload success, upload failure) dismisses it, and its message is
     * rewritten with the upload percentage.
     */
    ProgressDialog mUploadDialog;
    /**
     * Each of the two lists ends with a placeholder bean whose id is empty. Uploaded items are
     * inserted just before it, so index 0 holds a real key once anything has been uploaded.
     */
    List<UploadCoursePicBean> mUploadCoursePicList;
    List<UploadCoursePicBean> mUploadCourseVideoList;
    UploadCoursePicAdp mUploadCoursePicAdp;
    UploadCourseVideoAdp mUploadCourseVideoAdp;
    /**
     * Local path of the current pick. For pictures it is replaced by the compressed file's path
     * before it is stored in the list bean.
     */
    String mOperationVideoPath = "";

    //七牛云上传
    UploadManager uploadManager;
    /**
     * Read once in initData and reused for every upload this screen makes.
     */
    String qiNiuToken;

    private static String WORKREQUIREBEAN = "WorkRequireBean";
    private WorkRequireBean mWorkRequireData;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_coach_name)
    TextView tvCoachName;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.et_experience)
    EditText etExperience;
    @BindView(R.id.btn_hand)
    Button btnHand;
    @BindView(R.id.activity_hand_work)
    LinearLayout activityHandWork;
    private FunctionOptions mPicOptions;
    private FunctionOptions mVideoOptions;
    @BindView(R.id.ll_select_coach)
    LinearLayout llSelectCoach;



    /**
     * The bean is stored under WORKREQUIREBEAN, and initData reads it back under the same key with
     * getParcelableExtra.
     */
    public static Intent newIntent(Context context,WorkRequireBean workRequireData) {
        Intent intent = new Intent(context, HandWorkActivity.class);
        intent.putExtra(WORKREQUIREBEAN, workRequireData);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hand_work;
    }

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        mWorkRequireData = getIntent().getParcelableExtra(WORKREQUIREBEAN);

        //设置上传的图片和视频选择条件
        mPicOptions = PictureSelectOption.selectSinglePic();
        mVideoOptions = PictureSelectOption.selectSingleVideo();

        mUploadCoursePicList = new ArrayList<>();
        // Seeds each list with its single empty-id placeholder. The submit check for pictures
        // counts it, which is why it requires a size above one.
        mUploadCoursePicList.add(new UploadCoursePicBean("", ""));
        mUploadCourseVideoList = new ArrayList<>();
        mUploadCourseVideoList.add(new UploadCoursePicBean("", ""));

        uploadManager = new UploadManager(QiNiuConfig.getConfig());
        qiNiuToken = UserInfoUtil.getUserInfo().getQiniuToken();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.hand_work);

        // Needs mWorkRequireData from initData, so the intent must carry a non-null bean built
        // through newIntent.
        tvCoachName.setText(mWorkRequireData.getCoachName());

        mUploadCoursePicAdp = new UploadCoursePicAdp();
        mUploadCourseVideoAdp = new UploadCourseVideoAdp();
        MyTools.initGridRecycleView(mContext, rvPic, 3);
        MyTools.initGridRecycleView(mContext, rvVideo, 3);

        rvPic.setAdapter(mUploadCoursePicAdp);
        rvVideo.setAdapter(mUploadCourseVideoAdp);
        // The adapters are handed the lists that the upload and delete callbacks later change.
        // Each change is followed by another resetItems so the grid is refreshed.
        mUploadCoursePicAdp.resetItems(mUploadCoursePicList);
        mUploadCourseVideoAdp.resetItems(mUploadCourseVideoList);

        mUploadDialog = new ProgressDialog(mContext);
        mUploadDialog.setCancelable(false);
        mUploadDialog.setMessage("请稍等...");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mUploadCoursePicAdp.setUploadCallBack(new UploadCoursePicAdp.UploadCallBack() {
            @Override
            public void onUpload() {
                // The type must be set before the picker opens, because resultCallback reads it
                // only when the selection comes back.
                mUploadType = 0;
                PictureConfig.getPictureConfig().init(mPicOptions).openPhoto(mContext, resultCallback);
            }

            @Override
            public void onPicDelete(int position, UploadCoursePicBean uploadCoursePicBean) {
                // Removes the item at the adapter's position, then resets the adapter from the
                // list so both show the same items.
                mUploadCoursePicList.remove(position);
                mUploadCoursePicAdp.resetItems(mUploadCoursePicList);
            }
        });
        mUploadCourseVideoAdp.setUploadCallBack(new UploadCourseVideoAdp.UploadCallBack() {
            @Override
            public void onUpload() {
                mUploadType = 1;
                PictureConfig.getPictureConfig().init(mVideoOptions).openPhoto(mContext, resultCallback);
            }

            @Override
            public void onPicDelete(int position, UploadCoursePicBean uploadCoursePicBean) {
                mUploadCourseVideoList.remove(position);
                mUploadCourseVideoAdp.resetItems(mUploadCourseVideoList);
            }
        });
        // Checks run in this order: text, then video, then pictures. The first check that fails
        // shows a toast and returns without posting anything.
        click(btnHand).subscribe(o -> {
            String exStr = etExperience.getText().toString();
            if (TextUtils.isEmpty(exStr)){
                ToastUtil.show("心得体会不能为空");
                return;
            }
            // Until a video uploads, index 0 is the placeholder with its empty id, because uploads
            // go in front of it. Only this first video's key is sent.
            if (TextUtils.isEmpty(mUploadCourseVideoList.get(0).getPicId())){
                ToastUtil.show("请上传一个视频");
                return;
            }
            String videoUp = mUploadCourseVideoList.get(0).getPicId();
            String picIds = "";
            // A size above one means at least one entry besides the placeholder. Each non-empty id
            // gets a leading comma, and the first comma is then cut off. For example, ids "a" and
            // "b" plus the placeholder build ",a,b", which becomes "a,b".
            if (mUploadCoursePicList.size() > 1) {
                for (UploadCoursePicBean uploadCoursePicBean : mUploadCoursePicList) {
                    if (!TextUtils.isEmpty(uploadCoursePicBean.getPicId())) {
                        picIds += "," + uploadCoursePicBean.getPicId();
                    }
                }
                picIds = picIds.substring(1);
            }else {
                ToastUtil.show("请上传照片");
                return;
            }
            mPresenter.postWork(exStr,mWorkRequireData.getWorkDetailId(),videoUp,picIds);
        });
    }


    //Picture回调
    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            // A null or empty selection returns before the dialog is shown, so no dialog is left
            // open. Otherwise only the first selected item is used.
            if (resultList == null || resultList.size() == 0) {
                return;
            }
            mOperationVideoPath = resultList.get(0).getPath();
            mUploadDialog.show();
            switch (mUploadType) {
                case 0:
                    // Pictures are compressed with Luban first, and the compressed file rather
                    // than the original is what gets uploaded.
                    Luban.compress(mContext, new File(resultList.get(0).getPath()))
                            .setMaxSize(500)
                            .putGear(4)
                            .asObservable()
                            .subscribe(file -> {
                                        mOperationVideoPath = file.getAbsolutePath();
                                        // The upload key comes from MyTools.getRandomStr(), but
                                        // the key stored in the list is the one read from the
                                        // response JSON.
                                        uploadManager.put(file, MyTools.getRandomStr(), qiNiuToken, (s, info, object) -> {
                                                    if (info.isOK()) {
                                                        Log.i("qiniu", "Upload Success");
                                                        mUploadDialog.dismiss();
                                                        try {
                                                            // Inserting at size()-1 places the new item before
                                                            // the placeholder, so [placeholder] becomes [new,
                                                            // placeholder]. A JSON error here only logs, after
                                                            // the dialog has already closed, and leaves the list
                                                            // unchanged.
                                                            mUploadCoursePicList.add(mUploadCoursePicList.size() - 1, new UploadCoursePicBean(mOperationVideoPath, object.getString("key")));
                                                            mUploadCoursePicAdp.resetItems(mUploadCoursePicList);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    } else {
                                                        ToastUtil.show("上传图片失败,请重新上传");
                                                        mUploadDialog.dismiss();
                                                        Log.i("qiniu", "Upload Fail");
                                                    }
                                                    Log.i("qiniu", s + ",\r\n " + info + ",\r\n " + object);
                                                }, new UploadOptions(null, null, false,
                                                        (s, d) -> mUploadDialog.setMessage("上传中..." + ((int) (d * 100)) + "%"), null
                                                )
                                        );
                                    }, e -> {
                                        // A compression error closes the dialog and shows a toast;
                                        // no upload is attempted.
                                        Logger.e(e, "luban");
                                        mUploadDialog.dismiss();
                                        ToastUtil.show("压缩图片失败!");
                                    }
                            );
                    break;
                case 1:
                    // Videos upload the picked file unchanged, with the same key and list handling
                    // as pictures. A failure only logs and dismisses the dialog, without a toast.
                    // In both progress handlers the fraction d is shown as a whole percent: 0.375
                    // gives (int) 37.5 = 37%.
                    uploadManager.put(new File(mOperationVideoPath), MyTools.getRandomStr(), qiNiuToken, (s, info, object) -> {
                                if (info.isOK()) {
                                    Log.i("qiniu", "Upload Success");
                                    mUploadDialog.dismiss();
                                    try {
                                        mUploadCourseVideoList.add(mUploadCourseVideoList.size() - 1, new UploadCoursePicBean(mOperationVideoPath, object.getString("key")));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mUploadCourseVideoAdp.resetItems(mUploadCourseVideoList);
                                } else {
                                    Log.i("qiniu", "Upload Fail");
                                    mUploadDialog.dismiss();
                                }
                                Log.i("qiniu", s + ",\r\n " + info + ",\r\n " + object);
                            }, new UploadOptions(null, null, false, (s, d) -> mUploadDialog.setMessage("上传中..." + ((int) (d * 100)) + "%"), null
                            )
                    );
                    break;
            }
        }
    };


    @Override
    public void getSuccess(int workId, ResultBean data) {
        super.getSuccess(workId, data);
        // Only request id 10102 shows the success toast, posts Event(1008) on the RxBus and closes
        // the screen. Every other id receives only the base class handling.
        if (workId == 10102){
            ToastUtil.show("上交作业成功");
            RxBusUtil.getDefault().post(new Event(1008));
            finish();
        }
    }
}
