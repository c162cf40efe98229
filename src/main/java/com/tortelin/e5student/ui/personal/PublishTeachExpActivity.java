/*
 * Screen for publishing an experience entry. The user picks a start and an end date with one
 * shared date picker and types an intro. Pictures are added one at a time: each is compressed with
 * Luban and uploaded to Qiniu storage. Uploaded pictures are kept in mUploadCoursePicList, which
 * ends with an empty placeholder that stays last because new pictures are inserted before it.
 * Saving validates the fields, joins the uploaded keys into a comma list and calls
 * PersonalPresenter.uploadTeachExp. When getSuccess sees tag 10087, it posts an Event and closes
 * the screen.
 */
package com.tortelin.e5student.ui.personal;

import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.DateUtil;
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
import com.tortelin.e5student.ui.onlinecourse.adapter.UploadCoursePicAdp;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.orhanobut.logger.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.shaohui.advancedluban.Luban;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishTeachExpActivity extends BaseActivity<PersonalContract.Presenter> implements PersonalContract.View, TimePickerView.OnTimeSelectListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.et_exp_intro)
    EditText etExpIntro;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.rv_exp_pic)
    RecyclerView rvExpPic;
    @BindView(R.id.activity_publish_teach_exp)
    LinearLayout activityPublishTeachExp;

    private TimePickerView mTimePickerView;
    private FunctionOptions mPicOptions;
    /**
     * Tells onTimeSelect which date the shared picker is editing; the start or end row click sets
     * it just before showing the picker.
     */
    private boolean mIsStartTime;
    /**
     * Formatted dates sent to the server. onTimeSelect sets each one together with its Date below,
     * so a non-empty string means its Date is non-null.
     */
    private String mStartDateStr, mEndDateStr;
    private Date mStartDate, mEndDate;
    private ProgressDialog mUploadDialog;
    /**
     * Picture entries in display order. The last entry is the empty placeholder added in initData,
     * and uploads are inserted just before it.
     */
    private List<UploadCoursePicBean> mUploadCoursePicList;
    private UploadCoursePicAdp mUploadCoursePicAdp;
    UploadManager uploadManager;
    /**
     * Path of the picture being processed: first the picked file, then the compressed one. The
     * upload callback reads it when adding the entry.
     */
    private String mOperationVideoPath = "";

    @Override
    public void initData() {
        mPresenter = new PersonalPresenter(this);
        mPicOptions = PictureSelectOption.selectSinglePic();
        mUploadCoursePicList = new ArrayList<>();
        //添加一个空图片
        mUploadCoursePicList.add(new UploadCoursePicBean("", ""));
        // One upload manager, configured from QiNiuConfig, is reused for every picture upload.
        uploadManager = new UploadManager(QiNiuConfig.getConfig());
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        ToolbarUtil.setToolBarRightText(this, R.string.publish_exp, R.string.save);

        // Date-only picker: the flags enable year, month and day and hide hour, minute and second.
        // It reports picks to this activity's onTimeSelect.
        mTimePickerView = new TimePickerView.Builder(mContext, this)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .build();

        MyTools.initGridRecycleView(mContext, rvExpPic, 3);
        mUploadCoursePicAdp = new UploadCoursePicAdp();
        rvExpPic.setAdapter(mUploadCoursePicAdp);
        mUploadCoursePicAdp.resetItems(mUploadCoursePicList);

        mUploadDialog = new ProgressDialog(mContext);
        // Not cancelable, so the user cannot dismiss it during compression or upload; only the
        // callbacks dismiss it.
        mUploadDialog.setCancelable(false);
        mUploadDialog.setMessage("请稍等...");
    }

    @Override
    public void initEvent() {
        click(llStartTime).subscribe(unused -> {
            mIsStartTime = true;
            mTimePickerView.show();
        });
        click(llEndTime).subscribe(unused -> {
            mIsStartTime = false;
            mTimePickerView.show();
        });

        // Checks run in this order and stop at the first failure: start date, end date, intro,
        // then date order.
        click(toolbarTvRight).subscribe(unused -> {
            if (TextUtils.isEmpty(mStartDateStr)) {
                ToastUtil.show("开始时间不能为空");
                return;
            }
            if (TextUtils.isEmpty(mEndDateStr)) {
                ToastUtil.show("结束时间不能为空");
                return;
            }
            String expIntro = etExpIntro.getText().toString();
            if (TextUtils.isEmpty(expIntro)) {
                ToastUtil.show("学习经历不能为空");
                return;
            }
            // Both Dates are set here, because the two string checks passed and onTimeSelect sets
            // each string with its Date. Equal dates pass; only an end before the start is
            // rejected.
            if (mEndDate.compareTo(mStartDate) < 0) {
                ToastUtil.show("开始时间不能在结束时间之后");
                return;
            }
            // Joins the non-empty picture keys with commas. For entries k1 and k2 plus the
            // placeholder, the loop builds ",k1,k2" and substring(1) leaves "k1,k2". With only the
            // placeholder, picIds stays empty.
            String picIds = "";
            if (mUploadCoursePicList.size() > 1) {
                for (UploadCoursePicBean picBean : mUploadCoursePicList) {
                    if (!TextUtils.isEmpty(picBean.getPicId())) {
                        picIds += "," + picBean.getPicId();
                    }
                }
                picIds = picIds.substring(1);
            }

            mPresenter.uploadTeachExp(mStartDateStr, mEndDateStr, expIntro, picIds);
        });

        RxTextView.textChanges(etExpIntro).subscribe(textView -> {
            // Shows the current length against 200, so 37 characters display as 37/200; the length
            // itself is not checked here.
            tvTextNum.setText(textView.length() + "/200");
        });

        mUploadCoursePicAdp.setUploadCallBack(new UploadCoursePicAdp.UploadCallBack() {
            @Override
            public void onPicDelete(int index, UploadCoursePicBean uploadCoursePicBean) {
                // Removes the entry at the index the adapter reports, then redraws the adapter
                // from the whole list.
                mUploadCoursePicList.remove(index);
                mUploadCoursePicAdp.resetItems(mUploadCoursePicList);
            }

            @Override
            public void onUpload() {
                showCoursePic();
            }
        });
    }

    @Override
    public void getSuccess(int tag, ResultBean resultBean) {
        super.getSuccess(tag, resultBean);
        // 10087 is the tag that uploadTeachExp passes in PersonalPresenter, so only a successful
        // publish posts Event 1011 on the default bus and closes the screen. Other tags get only
        // the base handling.
        if (tag == 10087) {
            ToastUtil.show("发布学习经历成功");
            RxBusUtil.getDefault().post(new Event(1011));
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_teach_exp;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // mIsStartTime decides which pair of fields the picked date fills. Each Date is stored
        // together with its formatted string, so the two stay in step.
        if (mIsStartTime) {
            mStartDate = date;
            mStartDateStr = DateUtil.getDateToTime(date);
            tvStartTime.setText(mStartDateStr);
        } else {
            mEndDate = date;
            mEndDateStr = DateUtil.getDateToTime(date);
            tvEndTime.setText(mEndDateStr);
        }
    }

    private void showCoursePic() {
        // Opens the picker with the single-picture options built in initData; the result arrives
        // in resultCallback.
        PictureConfig.getPictureConfig().init(mPicOptions).openPhoto(mContext, resultCallback);
    }

    private PictureConfig.OnSelectResultCallback resultCallback = list -> {
        // Only the first selected item is used. A null or empty result does nothing, and the
        // dialog is not shown.
        if (list != null && list.size() != 0) {
            //开始压缩图片
            mOperationVideoPath = ((LocalMedia) list.get(0)).getPath();
            mUploadDialog.show();
            // Compresses toward at most 500 KB before uploading. If compression fails, the error
            // branch hides the dialog and shows a toast.
            Luban.compress(mContext, new File(((LocalMedia) list.get(0)).getPath()))
                    .setMaxSize(500)                // limit the final image size（unit：Kb）
                    .putGear(4)                     // compression gear
                    .asObservable()
                    .subscribe(file -> {
                        mOperationVideoPath = file.getAbsolutePath();
                        String qiniuToken = UserInfoUtil.getUserInfo().getQiniuToken();
                        // Uploads under a random key with the user's Qiniu token. The completion
                        // handler receives the response JSON, whose "key" field becomes the stored
                        // picture id.
                        uploadManager.put(file, MyTools.getRandomStr(), qiniuToken, (String key, ResponseInfo info, JSONObject object) -> {
                                    if (info.isOK()) {
                                        Log.i("qiniu", "Upload Success");
                                        mUploadDialog.dismiss();
                                        try {
                                            // Inserting at size() - 1 keeps the placeholder last.
                                            // For example, with [placeholder] the index is 0, so
                                            // the list becomes [new, placeholder].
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
                                    Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + object);
                                }, new UploadOptions(null, null, false, (key, percent) -> {
                                    // Shows progress, which runs from 0 to 1, as a whole percent;
                                    // 0.426 becomes 42 after the int cast.
                                    mUploadDialog.setMessage("上传中..." + (int) (percent * 100) + "%");
                                }, null)
                        );
                    }, throwable -> {
                        Logger.e(throwable, "luban");
                        mUploadDialog.dismiss();
                        ToastUtil.show("压缩图片失败!");
                    });
        }
    };

}
