/*
 * Screen for writing a post with attached pictures or a video, chosen by the int extra under TYPE,
 * then publishing it through the circle presenter. Picking a file opens the picture selector.
 * Pictures are compressed with Luban first, and each file is uploaded to Qiniu with the stored
 * token. Each returned storage key is kept in a list bound to the grid adapter. The publish click
 * checks agreement, content, tags and uploads, joins the keys and passes them to publishNote. A
 * successful result posts an RxBus event and closes the screen.
 */
package com.tortelin.e5student.ui.circle;

import com.tortelin.e5student.net.RetrofitManager;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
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
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.UploadCoursePicBean;
import com.tortelin.e5student.ui.mine.WebViewActivity;
import com.tortelin.e5student.ui.onlinecourse.SelectInterestTagActivity;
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

/**
 * 发表帖子
 */

public class PublishCircleActivity extends BaseActivity<CircleContract.Presenter>
        implements CircleContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_note_pic)
    RecyclerView rvNotePic;
    @BindView(R.id.activity_publish_circle)
    LinearLayout activityPublishCircle;
    @BindView(R.id.tv_tag_name)
    TextView tvTagName;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;

    /**
     * Intent extra key. A value of 0 selects the picture mode and 1 the video mode; other values
     * set no adapter and leave mNoteType null.
     */
    public static final String TYPE = "type";
    private int mType;
    private FunctionOptions mPicOptions, mVideoOptions;

    UploadCoursePicAdp mUploadCoursePicAdp;
    /**
     * Each list starts with one blank entry (empty path and id) from initData. Uploads are
     * inserted before it, so the blank entry always stays last.
     */
    List<UploadCoursePicBean> mUploadCoursePicList;
    UploadCourseVideoAdp mUploadCourseVideoAdp;
    List<UploadCoursePicBean> mUploadCourseVideoList;
    /**
     * Starts as an empty string, so the publish check fails until a tag selection returns through
     * onActivityResult.
     */
    private String mSelectTagIds = "", mSelectTagNames;
    /**
     * Set by the adapter callbacks just before the picker opens. The shared resultCallback uses it
     * to choose between the picture branch and the video branch.
     */
    int mUploadType;
    String qiNiuToken;
    UploadManager uploadManager;
    ProgressDialog mUploadDialog;
    private String mNoteType;
    /**
     * Holds the path of the last picked file. In the picture branch it is replaced by the
     * compressed file's path, which becomes the local path stored with the uploaded key.
     */
    String mOperationVideoPath = "";
    /**
     * Default city. initView replaces it with the value saved in SPUtils, and the result is sent
     * with the post.
     */
    private String mCityName = "杭州市";

    public static Intent newIntent(Context context, int type) {
        Intent intent = new Intent(context, PublishCircleActivity.class);
        intent.putExtra(TYPE, type);
        return intent;
    }

    @Override
    public void initData() {
        mPresenter = new CirclePresenter(this);
        // With no extra, the screen falls back to picture mode.
        mType = getIntent().getIntExtra(TYPE, 0);
        mPicOptions = PictureSelectOption.selectSinglePic();
        mVideoOptions = PictureSelectOption.selectSingleVideo();
        mUploadCoursePicList = new ArrayList<>();
        mUploadCoursePicList.add(new UploadCoursePicBean("", ""));
        mUploadCourseVideoList = new ArrayList<>();
        mUploadCourseVideoList.add(new UploadCoursePicBean("", ""));
        uploadManager = new UploadManager(QiNiuConfig.getConfig());
        // The Qiniu token is read once here and reused for every upload made on this screen.
        qiNiuToken = UserInfoUtil.getUserInfo().getQiniuToken();
    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBarRightText(this, R.string.publish_topic, R.string.publish);
        // The same default as the field is used when no city has been saved.
        mCityName = SPUtils.getInstance().getString("cityName", "杭州市");
        tvCity.setText(mCityName);

        mUploadCoursePicAdp = new UploadCoursePicAdp();
        mUploadCourseVideoAdp = new UploadCourseVideoAdp();
        // The picture grid and the video grid share this one RecyclerView with three columns; only
        // the adapter differs.
        MyTools.initGridRecycleView(mContext, rvNotePic, 3);

        // mNoteType is the type string sent to publishNote, and it must match the adapter chosen
        // here.
        if (mType == 0) {
            mNoteType = "pic";
            rvNotePic.setAdapter(mUploadCoursePicAdp);
            mUploadCoursePicAdp.resetItems(mUploadCoursePicList);
        } else if (mType == 1) {
            mNoteType = "video";
            rvNotePic.setAdapter(mUploadCourseVideoAdp);
            mUploadCourseVideoAdp.resetItems(mUploadCourseVideoList);
        }

        mUploadDialog = new ProgressDialog(mContext);
        // The dialog cannot be cancelled, so it stays up until an upload or compression callback
        // dismisses it.
        mUploadDialog.setCancelable(false);
        mUploadDialog.setMessage("请稍等...");
    }

    @Override
    public void initEvent() {
        mUploadCoursePicAdp.setUploadCallBack(new UploadCoursePicAdp.UploadCallBack() {
            @Override
            public void onPicDelete(int pos, UploadCoursePicBean info) {
                // pos indexes the same list that was handed to the adapter, so the removal and the
                // redraw stay in step.
                mUploadCoursePicList.remove(pos);
                mUploadCoursePicAdp.resetItems(mUploadCoursePicList);
            }

            @Override
            public void onUpload() {
                mUploadType = 0;
                PictureConfig.getPictureConfig().init(mPicOptions).openPhoto(mContext, resultCallback);
            }
        });
        mUploadCourseVideoAdp.setUploadCallBack(new UploadCourseVideoAdp.UploadCallBack() {
            @Override
            public void onPicDelete(int pos, UploadCoursePicBean info) {
                mUploadCourseVideoList.remove(pos);
                mUploadCourseVideoAdp.resetItems(mUploadCourseVideoList);
            }

            @Override
            public void onUpload() {
                mUploadType = 1;
                PictureConfig.getPictureConfig().init(mVideoOptions).openPhoto(mContext, resultCallback);
            }
        });

        // Request code 1001 must match the check in onActivityResult. The current ids are passed
        // along so the tag screen can show them.
        click(llTag).subscribe(o -> {
            startActivityForResult(SelectInterestTagActivity.newIntent(mContext, 0,
                    mSelectTagIds), 1001);
        });

        click(toolbarTvRight).subscribe(o -> {
            // The checks run in order: agreement, non-empty content, a selected tag, then at least
            // one uploaded id. Each failure shows a toast and stops.
            if (!cbAgree.isChecked()) {
                ToastUtil.show("请阅读并同意《示例平台用户发帖规范》");
                return;
            }
            String content = etContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show("帖子内容不能为空");
                return;
            }
            if (TextUtils.isEmpty(mSelectTagIds)) {
                ToastUtil.show("请选择兴趣标签");
                return;
            }
            String picIds = "";
            if (mType == 0) {
                // A size above 1 means at least one uploaded entry sits before the trailing blank
                // one. Blank ids are skipped while joining.
                if (mUploadCoursePicList.size() > 1) {
                    for (UploadCoursePicBean info : mUploadCoursePicList) {
                        if (!TextUtils.isEmpty(info.getPicId())) {
                            picIds += "," + info.getPicId();
                        }
                    }
                    // Each id is added with a leading comma, and substring(1) drops the first one.
                    // For example, keys k1 and k2 give ",k1,k2", which becomes "k1,k2".
                    picIds = picIds.substring(1);
                }
            } else if (mType == 1) {
                // Only the first video entry is sent. Before any upload that entry is the blank
                // one, so picIds stays empty and the toast below fires.
                if (!TextUtils.isEmpty(mUploadCourseVideoList.get(0).getPicId())) {
                    picIds = mUploadCourseVideoList.get(0).getPicId();
                }
            }
            if (TextUtils.isEmpty(picIds)) {
                ToastUtil.show("请上传图片或者视频");
                return;
            }
            // The result comes back through getSuccess.
            mPresenter.publishNote(content, mSelectTagIds, picIds, mCityName, mNoteType);
        });

        click(tvContract).subscribe(o -> {
            // Opens the posting rules page, served from the API base URL, in the in-app web view.
            startActivity(WebViewActivity.newIntent(mContext, "示例平台用户发帖规范",
                    RetrofitManager.BASEURL + "api/v1/content/get.ns?contentId=16&isContract=true"));
        });

    }

    @Override
    public void getSuccess(int id, ResultBean data) {
        super.getSuccess(id, data);
        // Only response id 10086 is handled here. It shows a toast, posts Event(1010) so listeners
        // elsewhere can react, and closes the screen.
        if (id == 10086) {
            ToastUtil.show("帖子上传成功");
            RxBusUtil.getDefault().post(new Event(1010));
            finish();
        }
    }

    /**
     * 选择图片或者视频回调
     */
    private PictureConfig.OnSelectResultCallback resultCallback =
            new PictureConfig.OnSelectResultCallback() {
                @Override
                public void onSelectSuccess(List<LocalMedia> resultList) {
                    // A cancelled or empty selection returns before the dialog is shown, so the
                    // dialog is never left open.
                    if (resultList == null || resultList.size() == 0) {
                        return;
                    }
                    // Only the first selected item is used, because both picker options select a
                    // single file.
                    mOperationVideoPath = resultList.get(0).getPath();
                    mUploadDialog.show();
                    switch (mUploadType) {
                        // 图片上传
                        case 0:
                            // The picked image is compressed before upload, with a maximum size of
                            // 500 and gear 4. The compressed file is what gets uploaded.
                            Luban.compress(mContext, new File(resultList.get(0).getPath())).
                                    setMaxSize(500).
                                    putGear(4).
                                    asObservable().
                                    subscribe(compressFile -> {
                                                mOperationVideoPath = compressFile.getAbsolutePath();
                                                // A random string from MyTools is used as the
                                                // storage key for pictures.
                                                uploadManager.put(compressFile, MyTools.getRandomStr(), qiNiuToken,
                                                        (key, info, res) -> {
                                                            if (info.isOK()) {
                                                                Log.i("qiniu", "Upload Success");
                                                                mUploadDialog.dismiss();
                                                                try {
                                                                    // The uploaded key is read from the response's "key"
                                                                    // field. Inserting at size minus one keeps the blank
                                                                    // entry last; for example, [blank] becomes [pic,
                                                                    // blank].
                                                                    mUploadCoursePicList.add(mUploadCoursePicList.size() - 1,
                                                                            new UploadCoursePicBean(mOperationVideoPath, res.getString("key")));
                                                                    mUploadCoursePicAdp.resetItems(mUploadCoursePicList);
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            } else {
                                                                ToastUtil.show("上传图片失败,请重新上传");
                                                                mUploadDialog.dismiss();
                                                                Log.i("qiniu", "Upload Fail");
                                                            }
                                                            Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                                                        }, new UploadOptions(null, null, false,
                                                                (key, percent) -> {
                                                                    // Qiniu reports progress as a fraction, which is
                                                                    // shown as a whole percent; for example, 0.456 shows
                                                                    // as "上传中...45%".
                                                                    mUploadDialog.setMessage("上传中..." + (int) (percent * 100) + "%");
                                                                }, null));
                                            }
                                            , throwable -> {
                                                Logger.e(throwable, "luban");
                                                mUploadDialog.dismiss();
                                                ToastUtil.show("压缩图片失败!");
                                            });
                            break;
                        // 视频上传
                        case 1:
                            // Videos are uploaded without compression and with a null key. The
                            // stored value is the "key" returned in the response.
                            uploadManager.put(new File(mOperationVideoPath), null, qiNiuToken,
                                    (key, info, res) -> {
                                        if (info.isOK()) {
                                            Log.i("qiniu", "Upload Success");
                                            mUploadDialog.dismiss();
                                            try {
                                                // As with pictures, the new entry goes in front of
                                                // the trailing blank one. When the upload fails, the
                                                // dialog only closes, with no toast.
                                                mUploadCourseVideoList.add(mUploadCourseVideoList.size() - 1,
                                                        new UploadCoursePicBean(mOperationVideoPath, res.getString("key")));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            mUploadCourseVideoAdp.resetItems(mUploadCourseVideoList);
                                        } else {
                                            Log.i("qiniu", "Upload Fail");
                                            mUploadDialog.dismiss();
                                        }
                                        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                                    }, new UploadOptions(null, null, false,
                                            (key, percent) -> {
                                                mUploadDialog.setMessage("上传中..." + (int) (percent * 100) + "%");
                                            }, null));
                            break;
                    }
                }
            };

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_circle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 1001 that carries data updates the tags. The names
        // are only displayed, while the ids are what publishNote sends.
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            mSelectTagNames = data.getStringExtra("selectNames");
            mSelectTagIds = data.getStringExtra("selectIds");
            tvTagName.setText(mSelectTagNames);
        }
    }
}
