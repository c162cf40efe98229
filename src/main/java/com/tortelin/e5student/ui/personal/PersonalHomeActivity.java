/*
 * Shows a member's profile page. The member ID arrives in the launching Intent, initData builds
 * five page fragments, and every onResume asks the presenter for the home page data. The presenter
 * reports back through getSuccess with a result code. The home page response fills the header
 * views, sets the follow button and, on the first response only, attaches the fragments and tab
 * titles to the ViewPager. Header taps open the follow, fan and collection lists, toggle following
 * through the presenter, or open a private chat after connecting to RongIM if needed. Video
 * playback is released on page change and on pause, and the player gets the first chance to handle
 * back.
 */
package com.tortelin.e5student.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.NoDestroyPagerAdapter;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.OtherPersonBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.courselist.CourseListFragment;
import com.tortelin.e5student.ui.mine.CollectionActivity;
import com.orhanobut.logger.Logger;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonalHomeActivity extends BaseActivity<PersonalContract.Presenter>
        implements PersonalContract.View {

    public static final String MEMBERID = "memberID";
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_creditScore)
    TextView tvCreditScore;
    @BindView(R.id.tv_follow_TA)
    TextView tvFollowTA;
    @BindView(R.id.tv_contact_TA)
    TextView tvContactTA;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tablayout_tab)
    TabLayout tablayoutTab;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_level_v)
    TextView tvLevelV;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    /**
     * Whose home page this is. It is compared with UserInfoUtil.getUid() to set isCoach, and it is
     * passed to every fragment and request.
     */
    private String mMemberId = "";
    private List<Fragment> mFragLists;
    private NoDestroyPagerAdapter mPagerAdp;
    private String[] mTitles;
    /**
     * Set on the first home page response so the adapter and tabs are built once, even though
     * onResume refetches each time.
     */
    private boolean mIsShowFragment = false;
    private String mClassifyId;
    private String mStoreId;
    /**
     * Follow state shown on tvFollowTA. It is seeded from each home page response and flipped
     * locally after each follow request succeeds.
     */
    private boolean isFollow;
    /**
     * Last home page response. It is null until the first one arrives, which is why the collection
     * click checks it.
     */
    private OtherPersonBean otherPersonBean;
    private boolean isCoach;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_home;
    }

    /**
     * Start the screen through this so the member ID is stored under MEMBERID, the key initData
     * reads back.
     */
    public static Intent newIntent(Context context, String memberId) {
        Intent intent = new Intent(context, PersonalHomeActivity.class);
        intent.putExtra(MEMBERID, memberId);
        return intent;
    }

    @Override
    public void initData() {
        mPresenter = new PersonalPresenter(this);
        mMemberId = getIntent().getStringExtra(MEMBERID);
        isCoach = !TextUtils.equals(mMemberId, UserInfoUtil.getUid());//自己进入自己的主页（false）
        mFragLists = new ArrayList<>();
        // The order here must match the tab titles built in getSuccess: note, experience, the
        // HonorFragment with "0" under the certificate title, the one with "1" under the album
        // title, then courses.
        mFragLists.add(NoteFragment.newInstance(isCoach, mMemberId));
        mFragLists.add(TeachExpFragment.newInstance(isCoach, mMemberId));
        mFragLists.add(HonorFragment.newInstance(isCoach, "0", mMemberId));
        mFragLists.add(HonorFragment.newInstance(isCoach, "1", mMemberId));
        mFragLists.add(CourseListFragment.newInstance(3, mClassifyId, mStoreId, mMemberId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume rather than once in initNetData keeps the counts and follow
        // state current after returning from the follow, fan or collection screens.
        mPresenter.getMemberHomePage(mMemberId);
    }

    @Override
    public void initView() {
        // Fills the @BindView fields through PersonalHomeActivity_ViewBinding, so it must run
        // before any of them is used below.
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.personal_home);
        MyTools.tvDidotType(mContext, tvLevelV);

        // Relies on isCoach already being set in initData. On one's own page the llBtn row is
        // hidden.
        if(!isCoach){
            llBtn.setVisibility(View.GONE);
        }

    }

    @Override
    public void initEvent() {
        // Every header action below runs only when MyTools.showLoginDialog returns true.
        click(llFans).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                //我的粉丝
                startActivity(MyFollowActivity.newIntent(mContext, "1", mMemberId));
            }
        });
        click(llFollow).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                //我关注的人
                startActivity(MyFollowActivity.newIntent(mContext, "0", mMemberId));
            }
        });
        click(llCollection).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                // The collection screen needs the member's coach flag from the response, so taps
                // before the first load do nothing.
                if (otherPersonBean != null)
                    //我的收藏
                    startActivity(CollectionActivity.newIntent(mContext, mMemberId, otherPersonBean.isIsCoach()));
            }
        });
        click(tvFollowTA).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                //关注&取消关注 他人
                mPresenter.followMember(mMemberId);
            }
        });
        // Connects with the signed-in user's own RongIM token. The chat partner, mMemberId, is
        // chosen later in connectSuccess.
        click(tvContactTA).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext)) {
                //单聊
                connect(UserInfoUtil.getUserInfo().getRongyunToken());
            }
        });
        //切换页面时释放所有视频播放
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                JCVideoPlayer.releaseAllVideos();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initNetData() {
    }

    @Override
    public void getSuccess(int code, ResultBean result) {
        super.getSuccess(code, result);
        switch (code) {
            case 10017://关注&取消关注 他人
                // The new state is inferred by flipping rather than read from the response, so it
                // stays right only while each successful call toggles the server state exactly
                // once.
                isFollow = !isFollow;
                if (isFollow) {
                    tvFollowTA.setText("取消关注");
                } else {
                    tvFollowTA.setText("关注TA");
                }

                break;
            case 10025://个人主页基本信息
                otherPersonBean = (OtherPersonBean) result.getData();
                GlideUtil.displayImageAvatar(mContext, otherPersonBean.getHeadImgUrl(), ivAvatar);
                tvName.setText(otherPersonBean.getNickName());
                // Appending "" makes the argument a String, so setText shows the number itself; a
                // bare int would be taken as a string resource ID. The same applies to the counts
                // below.
                tvLevel.setText("" + otherPersonBean.getLevel());
                tvNameTitle.setText(otherPersonBean.getLevelName());
                tvInfo.setText(otherPersonBean.getSignature());
                // credit_score is a format string that is filled with the score and then parsed as
                // HTML, so any markup in the resource styles the text.
                tvCreditScore.setText(Html.fromHtml(getResources().getString(R.string.credit_score,
                        otherPersonBean.getCreditScore())));
                tvFollow.setText(otherPersonBean.getConcernCount() + "");
                tvFans.setText(otherPersonBean.getFansCount() + "");
                tvCollection.setText(otherPersonBean.getCollectCount() + "");
                isFollow = otherPersonBean.isIsConcern();
                if (otherPersonBean.isIsConcern()) {
                    tvFollowTA.setText("取消关注");
                } else {
                    tvFollowTA.setText("关注TA");
                }
                //viewpager赋值
                if (!mIsShowFragment) {
                    // The flag is set before building so that a later response cannot attach a
                    // second adapter.
                    mIsShowFragment = true;
                    String s = "";
                    // The second tab title follows the viewed member's coach flag from the
                    // response, not the isCoach field.
                    if (otherPersonBean.isIsCoach()) {
                        s = "教学经历";
                    } else {
                        s = "学习经历";
                    }
                    mTitles = new String[]{mContext.getResources().getString(R.string.note),
                            s, mContext.getResources().getString(R.string.certificate_of_honor),
                            mContext.getResources().getString(R.string.album),
                            mContext.getResources().getString(R.string.allcourse)};
                    // Titles and fragments are paired by index, so both must stay five long and in
                    // the same order.
                    mPagerAdp = new NoDestroyPagerAdapter(getSupportFragmentManager(), mFragLists, mTitles);
                    viewpager.setAdapter(mPagerAdp);
                    tablayoutTab.setupWithViewPager(viewpager);

                    // Posted after the pager has laid out its pages, so the note page is already
                    // listening. This runs only once, because of mIsShowFragment.
                    int eBeans = otherPersonBean.geteBeans();
                    // eBeans is copied to a local so the posted lambda captures the value from
                    // this response.
                    viewpager.post(() -> RxBusUtil.getDefault().post(new Event(1007, eBeans)));
                }
                break;
        }
    }

    /**
     * 聊天
     */
    private void connect(String token) {

        // When RongIM is already connected, the connect callback is skipped and the chat opens at
        // once with the signed-in user's ID.
        if (RongIM.getInstance().getCurrentConnectionStatus().getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue()) {

            connectSuccess(UserInfoUtil.getUid());
            return;
        }

        // Connects only when running in the app's main process, that is, when the current process
        // name equals the package name. In any other process the tap does nothing.
        if (getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(getApplicationContext()))) {
            showLoading();
            // Each callback hides the loading indicator; only onSuccess goes on to open the chat.
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    hideLoading();
                }

                @Override
                public void onSuccess(String userid) {
                    Logger.i("--onSuccess" + userid);
                    connectSuccess(userid);
                    hideLoading();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    ToastUtil.show("连接服务器失败,请重新连接");
                    Logger.i(errorCode.toString());
                    hideLoading();
                }
            });
        }
    }

    private void connectSuccess(String s) {

        // TextUtils.isEmpty is also true for null, so a null avatar URL becomes "" before
        // Uri.parse uses it below.
        if (TextUtils.isEmpty(UserInfoUtil.getUserInfo().getHeadImgUrl())) {
            UserInfoUtil.getUserInfo().setHeadImgUrl("");
        }
        Logger.i(UserInfoUtil.getUserInfo().getHeadImgUrl());
        // Caches the signed-in user's name and avatar under ID s so the chat screen can show them.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(s,
                UserInfoUtil.getUserInfo().getNickName(),
                Uri.parse(UserInfoUtil.getUserInfo().getHeadImgUrl())));
        // The title falls back to a fixed label while tvName is still empty, for example when the
        // chat opens before the home page has loaded.
        RongIM.getInstance().startPrivateChat(mContext, mMemberId,
                TextUtils.isEmpty(tvName.getText().toString()) ? "单人聊天" : tvName.getText().toString());
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself and returns true, the activity stays
        // open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video so it does not keep running while the screen is hidden.
        JCVideoPlayer.releaseAllVideos();
    }



}
