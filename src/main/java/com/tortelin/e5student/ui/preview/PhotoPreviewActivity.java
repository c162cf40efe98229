/*
 * Full-screen image preview: one of two static factories builds an intent carrying a list of
 * images, a start index and, optionally, a flag marking the list as plain URL strings. initView
 * reads these extras, binds the matching recycling pager adapter, jumps to the start index and
 * shows a current/total counter that onPageScrolled keeps up to date. The flag chosen at launch
 * decides, for the whole session, which of the two list fields is used.
 */
package com.tortelin.e5student.ui.preview;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.common.PicOrVideosBean;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
    /**
     * Extra keys shared by both factories and initView. PHOTO_COUNT holds the start page index,
     * not a count.
     */
    static final String PHOTO_COUNT = "photo_count";
    static final String PHOTO_LIST = "photo_list";
    static final String IS_STR = "is_str";
    /**
     * Tells initView which extra type to read; carried in the intent by the factory that built it.
     */
    private boolean isStr;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp_pager)
    GFViewPager mVpPager;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private int mPhotoCount = 0;

    private PhotoPreviewAdapter mPhotoPreviewAdapter;
    private List<PicOrVideosBean> mPhotoList;
    private PhotoStrPreviewAdapter mPhotoStrPreviewAdapter;
    private List<String> mPhotoStrList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_preview;
    }

    /**
     * Leaves IS_STR unset, so initView reads it as false and expects a parcelable PicOrVideosBean
     * list.
     */
    public static Intent newIntent(Context context, ArrayList<PicOrVideosBean> photoList, int position) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putParcelableArrayListExtra(PHOTO_LIST, photoList);
        intent.putExtra(PHOTO_COUNT, position);
        return intent;
    }
    public static Intent newIntentStr(Context context, ArrayList<String> photoList, int position) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra(PHOTO_LIST, photoList);
        intent.putExtra(PHOTO_COUNT, position);
        intent.putExtra(IS_STR, true);
        return intent;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.preview);
        // A missing index defaults to page 0.
        mPhotoCount = getIntent().getIntExtra(PHOTO_COUNT, 0);
        isStr = getIntent().getBooleanExtra(IS_STR, false);

        // The list is read with the getter that matches the factory used; the other list field
        // stays null.
        if (isStr){
            mPhotoStrList = getIntent().getStringArrayListExtra(PHOTO_LIST);
            mPhotoStrPreviewAdapter =  new PhotoStrPreviewAdapter(this, mPhotoStrList);
            // The counter starts at 1 whatever the start index is. It changes only when the pager
            // reports a scroll.
            tvIndicator.setText(1 + "/" + mPhotoStrList.size());
            mVpPager.setAdapter(mPhotoStrPreviewAdapter);
        }else {
            mPhotoList = getIntent().getParcelableArrayListExtra(PHOTO_LIST);
            mPhotoPreviewAdapter =  new PhotoPreviewAdapter(this, mPhotoList);
            tvIndicator.setText(1 + "/" + mPhotoList.size());
            mVpPager.setAdapter(mPhotoPreviewAdapter);
        }
        // The listener is attached before setCurrentItem, so any scroll callback that jump
        // produces reaches onPageScrolled.
        mVpPager.setOnPageChangeListener(this);
        mVpPager.setCurrentItem(mPhotoCount);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position + 1 is added as numbers before the string is joined, so position 2 in a list of
        // 5 shows 3/5. During a drag, position is the first page currently displayed.
        if (isStr){
            tvIndicator.setText(position + 1 + "/" + mPhotoStrList.size());
        }else {
            tvIndicator.setText(position + 1 + "/" + mPhotoList.size());
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
