/*
 * Shows one member's certificate images or photos in a three-column grid and, for non-coach
 * viewers, lets them upload or delete them. The type argument picks the set: "0" for certificates
 * and "1" for photos. That choice steers the button label, the load call, the delete call and
 * where an uploaded key goes. An upload runs from the button through the single-picture picker to
 * resultCallback, which compresses the image with Luban, sends it to Qiniu and passes the stored
 * key to the presenter. Presenter replies come back through getSuccess, which either fills the
 * adapter or reloads the list.
 */
package com.tortelin.e5student.ui.personal;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.PictureSelectOption;
import com.tortelin.e5student.base.util.QiNiuConfig;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.personal.adapter.CertiPicAdp;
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

public class HonorFragment extends BaseFragment<PersonalContract.Presenter> implements PersonalContract.View {
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.btn_upload)
    Button btnUpload;

    /**
     * Built in initData from QiNiuConfig and used only by resultCallback, so initData must have
     * run before any picture is picked.
     */
    UploadManager uploadManager;

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and initData, which reads
     * them.
     */
    public static final String TYPE = "type";
    public static final String MEMBERID = "memberID";
    public static final String ISCOACH = "isCoach";

    /**
     * Holds "0" for certificates or "1" for photos; any other value leaves the button label unset
     * and makes load, delete and upload do nothing.
     */
    private String mType;
    private String mMemberId;
    /**
     * When true, the upload button is hidden and the flag is also handed to CertiPicAdp.
     */
    private boolean isCoach;
    private CertiPicAdp mCertiPicAdp;

    private List<String> mCertiPicList;

    private FunctionOptions mPicOptions;

    /**
     * Non-cancelable dialog created in initView; shown before compression and dismissed on
     * compression failure, on upload success and on upload failure.
     */
    private ProgressDialog mUploadDialog;

    /**
     * Only the first selected item is compressed and uploaded; a null or empty selection does
     * nothing and the dialog is never shown.
     */
    private PictureConfig.OnSelectResultCallback resultCallback = mMediaList -> {
        if (mMediaList != null && mMediaList.size() != 0) {
            mUploadDialog.show();
            Luban.compress(mContext, new File(((LocalMedia) mMediaList.get(0)).getPath()))
                    .setMaxSize(500)
                    .putGear(4)
                    .asObservable()
                    .subscribe(file -> {
                                // The token is read fresh from the stored user info for each
                                // upload rather than cached.
                                String token = UserInfoUtil.getUserInfo().getQiniuToken();
                                // The object is stored under a random key, and the key echoed in
                                // the response JSON is what goes to the presenter; the progress
                                // handler shows percent as a fraction times 100 truncated, so
                                // 0.437 displays as 43%.
                                uploadManager.put((File) file, MyTools.getRandomStr(), token,
                                        (key, info, res) -> {
                                            if (info.isOK()) {
                                                Log.i("qiniu", "Upload Success");
                                                mUploadDialog.dismiss();
                                                // The dialog is already dismissed here, so if the
                                                // response lacks "key" the JSONException is only
                                                // printed and no presenter call is made.
                                                try {
                                                    if (TextUtils.equals(mType, "0")) {
                                                        mPresenter.uploadCertificate(res.getString("key"));
                                                    }
                                                    if (TextUtils.equals(mType, "1")) {
                                                        mPresenter.uploadPhoto(res.getString("key"));
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                // Failed uploads show a retry toast and report
                                                // nothing to the presenter.
                                                ToastUtil.show("上传图片失败,请重新上传");
                                                mUploadDialog.dismiss();
                                                Log.i("qiniu", "Upload Fail");
                                                //如果失败，这里可以把info信息上报自己的服务器，便于后面分析上传错误原因
                                            }
                                            // Logs key, response info and body for both outcomes.
                                            Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                                        }, new UploadOptions(null, null, false,
                                                (key, percent) -> mUploadDialog.setMessage("上传中..." + (int) (percent * 100.0) + "%"), null));
                            }, throwable -> {
                                // A compression error ends the flow before any upload, so the
                                // dialog has to be closed here as well.
                                mUploadDialog.dismiss();
                                Logger.e(throwable, "luban");
                                ToastUtil.show("压缩图片失败!");
                            }
                    );
        }
    };

    /**
     * Arguments go into a Bundle rather than fields, because Android restores fragment arguments
     * when it recreates the fragment.
     */
    public static HonorFragment newInstance(boolean isCoach, String type, String memberId) {
        HonorFragment frag = new HonorFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(MEMBERID, memberId);
        bundle.putBoolean(ISCOACH, isCoach);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void initData() {
        mPresenter = new PersonalPresenter(this);
        mCertiPicList = new ArrayList<>();
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance.
        mType = getArguments().getString(TYPE);
        mMemberId = getArguments().getString(MEMBERID);
        isCoach = getArguments().getBoolean(ISCOACH);
        uploadManager = new UploadManager(QiNiuConfig.getConfig());
    }

    @Override
    public void initView() {
        // Views are bound against baseView, so this needs the inflated layout.
        ButterKnife.bind(this, baseView);
        mPicOptions = PictureSelectOption.selectSinglePic();
        if (TextUtils.equals(mType, "0")) {
            btnUpload.setText("上传荣誉证书");
        }
        if (TextUtils.equals(mType, "1")) {
            btnUpload.setText("上传相片");
        }
        mCertiPicAdp = new CertiPicAdp(isCoach);
        // Three columns per row.
        rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvPhoto.setAdapter(mCertiPicAdp);

        if (isCoach) {
            btnUpload.setVisibility(View.GONE);
        } else {
            btnUpload.setVisibility(View.VISIBLE);
        }

        // Each delete sends the item id to the matching presenter call; the grid refreshes only
        // when a success code from the reload group in getSuccess arrives.
        mCertiPicAdp.setUploadCallBack((position, id) -> {
            if (TextUtils.equals(mType, "0")) {
                mPresenter.delCertificate(id);
            }
            if (TextUtils.equals(mType, "1")) {
                mPresenter.delPhoto(id);
            }
        });

        //上传对话框
        mUploadDialog = new ProgressDialog(mContext);
        // Not cancelable, so it stays up until one of the upload outcomes dismisses it.
        mUploadDialog.setCancelable(false);
        mUploadDialog.setMessage("请稍等...");
    }

    @Override
    public void initEvent() {
        // Opens the picker with the single-picture options from initView; results arrive in
        // resultCallback.
        click(btnUpload).subscribe(o -> {
            PictureConfig.getPictureConfig().init(mPicOptions).openPhoto(mContext, resultCallback);
        });
    }

    @Override
    public void initNetData() {
        // A switch on a null String throws NullPointerException, so mType must be set; unknown
        // types request nothing.
        switch (mType) {
            case "0":
                mPresenter.getCertificate(mMemberId);
                break;
            case "1":
                mPresenter.getPhoto(mMemberId);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_honor;
    }

    @Override
    public void getSuccess(int type, ResultBean result) {
        // The base handler runs before the type-specific handling.
        super.getSuccess(type, result);
        switch (type) {
            // 10056 and 10057 both replace the list with the result data, cast unchecked to
            // List<String>.
            case 10056:
                mCertiPicList = (List<String>) result.getData();
                mCertiPicAdp.resetItems(mCertiPicList);
                break;

            case 10057:
                mCertiPicList = (List<String>) result.getData();
                mCertiPicAdp.resetItems(mCertiPicList);
                break;

            // These codes reload the current set through initNetData instead of editing the list
            // locally.
            case 10088:
            case 10089:
            case 10090:
            case 10091:
            case 10110:
                initNetData();
                break;
        }
    }
}
