/*
 * Shows the member's profile and lets the user edit it. Each edit goes to the presenter, which
 * reports back through getSuccess. getSuccess fills the views and, for each edit case it handles,
 * asks getMemberBaseInfo again, so the screen is redrawn from the server's copy rather than from
 * what was typed. An avatar change takes four steps: pick a picture, compress it with Luban,
 * upload it to Qiniu, then send the returned key to the presenter. The city picker loads three
 * levels one at a time and keeps each fetched list in a field, so the next level can look up its
 * parent id by position.
 */
package com.tortelin.e5student.ui.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.ISelectAble;
import chihane.jdaddressselector.Selector;

import com.bigkoo.pickerview.TimePickerView;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.DateUtil;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.PictureSelectOption;
import com.tortelin.e5student.base.util.QiNiuConfig;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.MemberBasicBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.greendao.city_select.CityBean;
import com.tortelin.e5student.net.ServiceManager;
import com.tortelin.e5student.net.scheduler.RxSchedulers;
import com.tortelin.e5student.net.service.UserService;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.shaohui.advancedluban.Luban;

import org.json.JSONException;

import rx.Observer;

/**
 * Implements MineContract.View so the presenter's results arrive in getSuccess, and
 * OnTimeSelectListener so the birthday picker, built with this as listener, calls onTimeSelect.
 */
public class BasicInfoActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View, TimePickerView.OnTimeSelectListener {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_detailAddr)
    TextView tvDetailAddr;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;
    @BindView(R.id.ll_exp)
    LinearLayout llExp;
    @BindView(R.id.ll_recommend_code)
    LinearLayout llRecommendCode;
    @BindView(R.id.ll_creditScore)
    LinearLayout llCreditScore;
    @BindView(R.id.ll_nickName)
    LinearLayout llNickName;
    @BindView(R.id.ll_signature)
    LinearLayout llSignature;
    @BindView(R.id.ll_detailAddr)
    LinearLayout llDetailAddr;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_birth)
    LinearLayout llBirth;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.activity_basic_info)
    LinearLayout activityBasicInfo;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.rb_baomi)
    RadioButton rbBaomi;
    @BindView(R.id.tv_qualification)
    TextView tvQualification;
    @BindView(R.id.tv_exp)
    TextView tvExp;
    @BindView(R.id.tv_creditScore)
    TextView tvCreditScore;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_tv_right)
    TextView mToolbarTvRight;
    @BindView(R.id.toolbar_iv_right)
    ImageView mToolbarIvRight;
    private TimePickerView mTimePickerView;
    private FunctionOptions mPicOptions;
    /**
     * Created once in initView and reused: showDialog gives it a fresh Selector through init on
     * every opening.
     */
    private BottomDialog mDialog;
    /**
     * Not cancelable, so it stays up until one of three outcomes: upload success, upload failure
     * or compression error. Each of these calls dismiss.
     */
    private ProgressDialog mUploadDialog;
    /**
     * Lists are kept per level because the data provider looks up the previous level's entry by
     * position. mProvinceList serves depth 1 and mCityList serves depth 2.
     */
    List<CityBean> mCityList;
    List<CityBean> mProvinceList;
    List<CityBean> mAreaList;
    List<CityBean> mOperateCityList;
    /**
     * Shared by every provider call of the city selector and overwritten before each request.
     * Depth 0 resets it to empty.
     */
    private String mCityParentId = "";

    @Override
    public void getSuccess(int err, ResultBean resultBean) {
        super.getSuccess(err, resultBean);
        switch (err) {
            case 10029:
                ToastUtil.show("修改头像成功");
                mPresenter.getMemberBaseInfo();
                break;
            case 10027:
                // The cast relies on this code always carrying a MemberBasicBean. Any other data
                // type would throw ClassCastException here.
                MemberBasicBean memberBasicBean = (MemberBasicBean) resultBean.getData();
                tvNickName.setText(memberBasicBean.getNickName());
                tvSignature.setText(memberBasicBean.getSignature());
                tvCity.setText(memberBasicBean.getCity());
                tvDetailAddr.setText(memberBasicBean.getDetailAddress());
                // Only the three exact strings check a button. Any other value, including null,
                // leaves the group's current check unchanged.
                if (TextUtils.equals("MALE", memberBasicBean.getSex())) {
                    rgSex.check(rbMale.getId());
                } else if (TextUtils.equals("FEMALE", memberBasicBean.getSex())) {
                    rgSex.check(rbFemale.getId());
                } else if (TextUtils.equals("BAOMI", memberBasicBean.getSex())) {
                    rgSex.check(rbBaomi.getId());
                }
                tvBirth.setText(memberBasicBean.getBirthday());
                tvName.setText(memberBasicBean.getRealName());

                GlideUtil.displayImageAvatar(mContext, memberBasicBean.getHeadImgUrl(), ivAvatar);

                // Avatar and nickname are written both to the in-memory user info and to SPUtils
                // under the keys headImgUrl and nickName, so other screens can read the new
                // values.
                UserInfoUtil.getUserInfo().setHeadImgUrl(memberBasicBean.getHeadImgUrl());
                SPUtils.getInstance().setString("headImgUrl", memberBasicBean.getHeadImgUrl());

                UserInfoUtil.getUserInfo().setNickName(memberBasicBean.getNickName());
                SPUtils.getInstance().setString("nickName", memberBasicBean.getNickName());

                if (TextUtils.isEmpty(UserInfoUtil.getUserInfo().getHeadImgUrl())) {
                    UserInfoUtil.getUserInfo().setHeadImgUrl("");
                }
                Logger.i(UserInfoUtil.getUserInfo().getHeadImgUrl());
                // Refreshes RongIM's cached user so chat screens show the new nickname and avatar
                // for this uid.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(UserInfoUtil.getUid(), UserInfoUtil.getUserInfo().getNickName(), Uri.parse(UserInfoUtil.getUserInfo().getHeadImgUrl())));
                break;
            case 10069:
                ToastUtil.show("修改资料成功");
                mPresenter.getMemberBaseInfo();
                break;
            case 10068:
                ToastUtil.show("修改城市成功");
                mPresenter.getMemberBaseInfo();
                break;
        }

    }

    @Override
    public void initData() {
        // The presenter is created here, and every click handler and getSuccess case depend on it
        // through mPresenter.
        mPresenter = new MinePresenter(this);
        mPicOptions = PictureSelectOption.selectSinglePic();
        mCityList = new ArrayList<>();
        mProvinceList = new ArrayList<>();
        mAreaList = new ArrayList<>();
        // A single UploadManager built from QiNiuConfig is reused for every avatar upload in
        // resultCallback.
        uploadManager = new UploadManager(QiNiuConfig.getConfig());
		
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.basic_info);
        Calendar selectCalendar;
        Calendar startCalendar;
        Calendar endCalendar;
        selectCalendar = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January: the default is 1 January 1990 within
        // 1900 to today (children of the kid version are born late).
        selectCalendar.set(1990, 0, 1);
        // endCalendar keeps the current time, so the picker cannot go past today.
        startCalendar = Calendar.getInstance();
        startCalendar.set(1900, 0, 1);
        endCalendar = Calendar.getInstance();
        // Passing this as listener sends the chosen date to onTimeSelect. The boolean array shows
        // only year, month and day, so hours, minutes and seconds keep whatever the picker's Date
        // carries.
        mTimePickerView = new TimePickerView.Builder(mContext, this)// 选择结果回调到onTimeSelect
                .setRangDate(startCalendar, endCalendar)
                .setDate(selectCalendar)
                // 依次控制年、月、日、时、分、秒是否显示，false为不显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .build();
        // One BottomDialog serves every city selection.
        mDialog = new BottomDialog(this);

        mUploadDialog = new ProgressDialog(mContext);
        mUploadDialog.setCancelable(false);
        mUploadDialog.setMessage("请稍等...");
    }

    UploadManager uploadManager;

    /**
     * The four text rows open ModifyInfoActivity with index 0 to 3 (nickname, signature, detail
     * address, real name) and the row's current text. All use request code 100, which
     * onActivityResult turns into a profile reload.
     */
    @Override
    public void initEvent() {
        //我的等级
        click(llExp).subscribe(o -> startActivity(new Intent(mContext, MyLevelActivity.class)));
        //推广二维码
        click(llRecommendCode).subscribe(o -> startActivity(new Intent(mContext, QRCodeActivity.class)));
        //信用分
        click(llCreditScore).subscribe(o -> startActivity(new Intent(mContext, CreditActivity.class)));
        //上传头像
        click(llAvatar).subscribe(o -> PictureConfig.getPictureConfig().init(mPicOptions).openPhoto(mContext, resultCallback));
        //修改城市
        click(llCity).subscribe(o -> showDialog());
        //修改生日
        click(llBirth).subscribe(o -> mTimePickerView.show());
        //修改昵称
        click(llNickName).subscribe(o -> startActivityForResult(ModifyInfoActivity.newIntent(mContext, 0, tvNickName.getText().toString()), 100));
        //修改签名
        click(llSignature).subscribe(o -> startActivityForResult(ModifyInfoActivity.newIntent(mContext, 1, tvSignature.getText().toString()), 100));
        //修改地址
        click(llDetailAddr).subscribe(o -> startActivityForResult(ModifyInfoActivity.newIntent(mContext, 2, tvDetailAddr.getText().toString()), 100));
        //修改姓名
        click(llName).subscribe(o -> startActivityForResult(ModifyInfoActivity.newIntent(mContext, 3, tvName.getText().toString()), 100));
        // A sex click sends its value at once. The group is checked again from the reloaded data
        // when the profile case runs in getSuccess.
        click(rbMale).subscribe(o -> mPresenter.putSex("MALE"));
        click(rbFemale).subscribe(o -> mPresenter.putSex("FEMALE"));
        click(rbBaomi).subscribe(o -> mPresenter.putSex("BAOMI"));
    }


    /**
     * Only the first picked image is used. A null or empty selection does nothing and shows no
     * dialog.
     */
    private PictureConfig.OnSelectResultCallback resultCallback = list -> {
        if (list != null && list.size() != 0) {
            // The dialog is shown before compression starts, so it covers both compression and
            // upload. Its text is later replaced by upload progress.
            mUploadDialog.show();
            Logger.i(list.get(0).getPath());
            // Compresses the picked file with a size cap of 500 and gear 4. The compressed file,
            // not the original, is what gets uploaded.
            Luban.compress(mContext, new File(list.get(0).getPath())).
                    setMaxSize(500).
                    putGear(4).
                    asObservable().
                    subscribe(
                            file -> {
                                // Size logging is wrapped so that an exception from the size
                                // helpers only prints a stack trace and cannot stop the upload.
                                try {
                                    Logger.i("filepath==>" + file.getAbsolutePath() + "\nsize==>" + MyTools.formetFileSize(MyTools.getFileSize(file)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The upload token comes from the stored user info. If it is
                                // stale, Qiniu reports a failure and the else branch shows the
                                // retry toast.
                                String token = UserInfoUtil.getUserInfo().getQiniuToken();
                                // Uploads under a random key string. The UploadOptions progress
                                // callback rewrites the dialog, for example percent 0.456 becomes
                                // 45.6, then 45 after the int cast, giving "上传中...45%".
                                uploadManager.put(file, MyTools.getRandomStr(), token, (key, info, res) -> {
                                    if (info.isOK()) {
                                        Log.i("qiniu", "Upload Success");
                                        mUploadDialog.dismiss();
                                        try {
                                            // Sends the key from Qiniu's JSON response to the
                                            // presenter. If that field is missing, the
                                            // JSONException is only printed: the dialog is already
                                            // gone and no avatar update is sent.
                                            mPresenter.putHeadUrl(res.getString("key"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {

                                        ToastUtil.show("上传图片失败,请重新上传");
                                        mUploadDialog.dismiss();
                                        Log.i("qiniu", "Upload Fail");
                                    }
                                    // Logged for both outcomes, after the branch has already
                                    // dismissed the dialog.
                                    Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                                }, new UploadOptions(null, null, false, (key, percent) -> mUploadDialog.setMessage("上传中..." + (int) (percent * 100) + "%"), null));

                            }, e -> {
                                // A compression error dismisses the dialog and shows a toast;
                                // nothing is uploaded.
                                mUploadDialog.dismiss();
                                Logger.e(e, "luban");
                                ToastUtil.show("压缩图片失败!");

                            }
                    );
        }
    };

    @Override
    public void initNetData() {
        // Also called from onActivityResult, so returning from ModifyInfoActivity reloads the
        // whole profile.
        mPresenter.getMemberBaseInfo();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_basic_info;
    }


    private void showDialog() {
        // The selector has three levels: province, city and area. Each level is fetched only when
        // the previous one is chosen.
        Selector selector = new Selector(mContext, 3);
        selector.setDataProvider((deep, preId, receiver) -> {
            Logger.i("provideData: currentDeep >>> " + deep + " preId >>> " + preId);
            // preId is the position of the chosen item in the previous level, because getId below
            // returns the list index. For example, picking the third province gives preId 2, so
            // depth 1 requests children of mProvinceList.get(2).getOid().
            switch (deep) {
                case 0:
                    mCityParentId = "";
                    break;
                case 1:
                    mCityParentId = mProvinceList.get(preId).getOid();
                    break;
                case 2:
                    mCityParentId = mCityList.get(preId).getOid();
                    break;
            }
            // The request runs on the IO scheduler and delivers to the main thread through
            // RxSchedulers.io_main, so the receiver is fed on the UI thread.
            ServiceManager.create(UserService.class).getCityList(mCityParentId)
                    .compose(RxSchedulers.io_main())
                    .subscribe(new Observer<ResultBean<ArrayList<CityBean>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a failed request the receiver is never sent a list, so that level
                            // of the selector gets no data.
                            showError(e);
                        }

                        @Override
                        public void onNext(ResultBean<ArrayList<CityBean>> listResultBean) {
                            // deep is captured from the provider call, so each response is stored
                            // in its own level's list even though mCityParentId has been
                            // overwritten since.
                            switch (deep) {
                                case 0:
                                    mProvinceList = listResultBean.getData();
                                    break;
                                case 1:
                                    mCityList = listResultBean.getData();
                                    break;
                                case 2:
                                    mAreaList = listResultBean.getData();
                                    break;
                            }
                            mOperateCityList = listResultBean.getData();
                            List<ISelectAble> list1 = new ArrayList<>();
                            // Each CityBean is wrapped as an item whose id is its list position,
                            // the value the next provider call gets as preId. Its arg is the oid,
                            // which is what the final selection reports.
                            for (int i = 0; i < mOperateCityList.size(); i++) {
                                final CityBean cityBean = mOperateCityList.get(i);
                                final int finalI = i;
                                list1.add(new ISelectAble() {
                                    @Override
                                    public String getName() {
                                        return cityBean.getName();
                                    }

                                    @Override
                                    public int getId() {
                                        return finalI;
                                    }

                                    @Override
                                    public Object getArg() {
                                        return cityBean.getOid();
                                    }
                                });
                            }
                            receiver.send(list1);
                        }
                    });
        });
        // Expects three selections and sends their oids in order (province, city, area). The
        // dialog is dismissed before the presenter call.
        selector.setSelectedListener(list -> {
            mDialog.dismiss();
            mPresenter.putAddress((String) list.get(0).getArg(), (String) list.get(1).getArg(), (String) list.get(2).getArg());
        });
        // init binds the new selector to the shared dialog before show, so each opening starts
        // from the province level.
        mDialog.init(this, selector);
        mDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code under request 100, including a cancelled edit, triggers a reload.
        if (requestCode == 100) {
            initNetData();
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // DateUtil.getDateToTime turns the picked Date into the form putBirthday sends. The shown
        // birthday changes only after the presenter's success leads to a reload.
        mPresenter.putBirthday(DateUtil.getDateToTime(date));
    }
}
