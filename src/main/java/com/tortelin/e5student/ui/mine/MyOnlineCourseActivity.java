/*
 * Shows two course pages in a ViewPager, each an OnlineCourseFragment, with a two-button
 * RadioGroup kept in step with the pager in both directions. Checking a button moves the pager,
 * and swiping selects the matching button. Back presses and pauses are passed to JCVideoPlayer, so
 * video inside the pages is handled first on back and stopped when the screen pauses.
 */
package com.tortelin.e5student.ui.mine;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.MyPagerAdapter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class MyOnlineCourseActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rb_myBuy)
    RadioButton rbMyBuy;
    @BindView(R.id.rb_myPublish)
    RadioButton rbMyPublish;
    @BindView(R.id.rg_classType)
    RadioGroup rgClassType;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.activity_online_course)
    LinearLayout activityOnlineCourse;
    private List<Fragment> mFragments;
    private List<String> mTitles;
    private MyPagerAdapter mPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_online_course;
    }

    @Override
    public void initData() {
        // Fragments and titles are added in the same order, so the title at index i labels the
        // fragment at index i. Page 0 gets the argument "0" and page 1 gets "1".
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        mTitles.add(getResources().getString(R.string.my_buy_courses));
        mTitles.add(getResources().getString(R.string.my_publish_courses));
        mFragments.add(OnlineCourseFragment.newInstance("0"));
        mFragments.add(OnlineCourseFragment.newInstance("1"));
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vpContent.setAdapter(mPagerAdapter);
    }

    @Override
    public void initEvent() {
        // Each click on the back icon finishes the activity.
        click(ivBack).subscribe(view -> finish());
        rgClassType.setOnCheckedChangeListener((group, checkedId) -> {
            // The button ids map to pages 0 and 1 with a smooth scroll, so they must match the
            // page order set in initData.
            switch (checkedId) {
                case R.id.rb_myBuy:
                    vpContent.setCurrentItem(0, true);
                    break;
                case R.id.rb_myPublish:
                    vpContent.setCurrentItem(1, true);
                    break;
            }
        });
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any page other than 0 checks the second button, which is enough for the two
                // pages here. When a swipe checks a button, the radio listener then asks for the
                // page already shown, so the two listeners do not keep calling each other.
                if (position == 0) {
                    rgClassType.check(R.id.rb_myBuy);
                } else {
                    rgClassType.check(R.id.rb_myPublish);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void onBackPressed() {
        // When JCVideoPlayer reports that it handled the back press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback once the screen is no longer in front.
        JCVideoPlayer.releaseAllVideos();
    }
}
