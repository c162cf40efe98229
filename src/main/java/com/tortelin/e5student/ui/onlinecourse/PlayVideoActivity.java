/*
 * Plays a single video whose URL comes in through the launching intent. newIntent stores the URL
 * as an extra, initData reads it back, and initView hands it to the bound MyJCVideoPlayerStandard
 * along with a cover image built from the same URL. Back presses and pausing go through
 * JCVideoPlayer's static helpers to leave full screen or stop playback.
 */
package com.tortelin.e5student.ui.onlinecourse;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.view.widget.MyJCVideoPlayerStandard;
import com.orhanobut.logger.Logger;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * @description 播放录制界面
 */

public class PlayVideoActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.video_view)
    MyJCVideoPlayerStandard videoView;
    @BindView(R.id.activity_play_video)
    LinearLayout activityPlayVideo;
    private String mPlayUrl;
    /**
     * Extra key written by newIntent and read by initData; a launch without it leaves mPlayUrl
     * null.
     */
    private static final String PLAYURL = "playUrl";

    public static Intent newIntent(Context mContext, String playUrl) {
        Intent intent = new Intent(mContext, PlayVideoActivity.class);
        intent.putExtra(PLAYURL, playUrl);
        return intent;
    }

    @Override
    public void initData() {
        mPlayUrl = getIntent().getStringExtra(PLAYURL);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.play_video);
        // This relies on initData having already read mPlayUrl and on ButterKnife having bound
        // videoView just above.
        videoView.setUp(mPlayUrl, 0, "");
        // 用视频第一帧作为封面
        GlideUtil.displayImage(mContext, mPlayUrl + "?vframe/jpg/offset/0", videoView.thumbImageView);
        // Replaces the start button's click handling, so a tap logs and calls startPlay on this
        // player.
        videoView.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.i("startButton------------------");
                videoView.startPlay();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 全屏时候退出全屏
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the activity leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }
}
