/*
 * Shows a three-page, non-looping image pager and leaves it for MainActivity once the user taps
 * the open button on the last page. initData fills the image list that initEvent hands to the
 * banner, so initData must run before initEvent. initView binds the two views that initEvent then
 * uses. Tapping the button clears the isFirstOpen preference that SplashAty reads.
 */
package com.tortelin.e5student.ui.splash;

import android.content.Intent;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.ui.main.MainActivity;
import com.tortelin.e5student.view.widget.LocalImageResHolderView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 功能描述 : 引导页<br/>
 */

public class GuideActivity extends BaseActivity {
    @BindView(R.id.convenient_banner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.btn_open)
    Button btnOpen;

    /**
     * Drawable ids of the guide pages in display order; its size of three fixes the last page
     * index checked in onPageSelected.
     */
    private List<Integer> mPicResList;


    @Override
    public void initData() {
        mPicResList = new ArrayList<>();
        mPicResList.add(R.mipmap.guide1);
        mPicResList.add(R.mipmap.guide2);
        mPicResList.add(R.mipmap.guide3);
    }

    @Override
    public void initView() {
        // Binds convenientBanner and btnOpen; both stay null until this runs, and initEvent
        // dereferences them, so this must happen before initEvent.
        ButterKnife.bind(this);
        // FLAG_TRANSLUCENT_STATUS exists from API level 19, so older versions keep the opaque
        // status bar.
        if (Build.VERSION.SDK_INT >= 19) {//状态栏透明
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void initEvent() {
        click(btnOpen)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        // Storing false makes SplashAty go straight to MainActivity on later
                        // launches.
                        SPUtils.getInstance().setBoolean("isFirstOpen", false);
                        startActivity(new Intent(mContext, MainActivity.class));
                        // Finishing removes the guide from the back stack, so Back from
                        // MainActivity does not return here.
                        finish();
                    }
                });

        // Each page gets a new LocalImageResHolderView for one id from mPicResList; with looping
        // off, swiping stops at the first and last page.
        convenientBanner.setPages(new CBViewHolderCreator<LocalImageResHolderView>() {
            @Override
            public LocalImageResHolderView createHolder() {
                return new LocalImageResHolderView();
            }
        }, mPicResList)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setCanLoop(false);//设置是否循环播放

        convenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Index 2 is the third and last of the three images, so the button shows only
                // there and hides again if the user swipes back; adding a page means changing this
                // index.
                btnOpen.setVisibility(i == 2 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

}
