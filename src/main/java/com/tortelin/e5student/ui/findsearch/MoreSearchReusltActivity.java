/*
 * Shows the full list of either coach or course search results for one search text, and fetches
 * further pages of results from the presenter. The caller packs the type, the search text and an
 * initial result into the intent through newIntent. initData unpacks them, initView picks the
 * toolbar title and adapter for type 0 (coaches) or 1 (courses), and initEvent sends the first
 * request and wires up refresh, load-more and item clicks. Every request passes mPageNo to
 * mPresenter.search, and getSuccess merges the returned page into the list that matches mType.
 * Refresh resets mPageNo to 1, load-more raises it before asking, and getSuccess reads it to
 * decide whether to replace the list or append to it.
 */
package com.tortelin.e5student.ui.findsearch;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.SearchResultBean;
import com.tortelin.e5student.ui.coursedetail.CloseCourseActivity;
import com.tortelin.e5student.ui.coursedetail.OpenCourseActivity;
import com.tortelin.e5student.ui.coursedetail.PrivateCourseActivity;
import com.tortelin.e5student.ui.find.FindContract;
import com.tortelin.e5student.ui.find.FindPresenter;
import com.tortelin.e5student.ui.findsearch.adapter.SearchCoachAdp;
import com.tortelin.e5student.ui.findsearch.adapter.SearchCourseAdp;
import com.tortelin.e5student.ui.personal.PersonalHomeActivity;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;

import java.util.ArrayList;
import java.util.List;

public class MoreSearchReusltActivity extends BaseActivity<FindContract.Presenter> implements FindContract.View {


    private static final String MOREDATA = "moreData";
    private static final String TYPE = "type";
    private static final String CONTENT = "";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_more_search_reuslt)
    LinearLayout activityMoreSearchReuslt;
    @BindView(R.id.multi_rv)
    MultiRecycleView multiRv;


    private SearchCoachAdp mSearchCoachAdp;
    private int mType;
    private SearchResultBean mSearchResult;
    private List<SearchResultBean.CoachViewsEntity> mSearchCoachList;
    private List<SearchResultBean.CourseViewsEntity> mSearchCourseList;
    private SearchCourseAdp mSearchCourseAdp;
    private String mInputContent;
    private SearchResultBean searchResultBean;
    private int mPageNo=1;
    private boolean isHasMore = true;


    /**
     * Type 0 selects coaches and 1 selects courses. key is the search text, sent again with every
     * page request. result supplies the list shown until the first reply arrives. The search text
     * is stored under a literal key, and initData reads it back with the same literal.
     */
    public static Intent newIntent(Context con, int type, String key, SearchResultBean result) {
        Intent intent = new Intent(con, MoreSearchReusltActivity.class);
        intent.putExtra(MOREDATA, result);
        intent.putExtra(TYPE, type);
        intent.putExtra("mInputContent", key);
        return intent;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_search_reuslt;
    }


    @Override
    public void initData() {
        super.initData();
        mPresenter = new FindPresenter(this);
        // Both lists start empty, so the one not chosen by mType stays an empty list.
        mSearchCoachList = new ArrayList<>();
        mSearchCourseList = new ArrayList<>();



        Intent intent = getIntent();
        mType = getIntent().getIntExtra(TYPE, 0);
        mSearchResult = getIntent().getParcelableExtra(MOREDATA);
        mInputContent = intent.getStringExtra("mInputContent");


        // Only the list matching the type is taken from the passed result. For any type other than
        // 0 or 1, both lists stay empty.
        if (mType==0) {
            mSearchCoachList = mSearchResult.getCoachViews();

        }else if (mType==1) {
            mSearchCourseList = mSearchResult.getCourseViews();

        }
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        if (mType==0) {
            ToolbarUtil.setToolBar(this, R.string.more_coach);
            // isMore true makes the coach adapter show every loaded item instead of capping the
            // list at five.
            mSearchCoachAdp = new SearchCoachAdp(true);
            multiRv.setAdapter(mSearchCoachAdp);
            mSearchCoachAdp.resetItems(mSearchCoachList);

        }else if (mType==1) {
            ToolbarUtil.setToolBar(this, R.string.more_course);
            mSearchCourseAdp = new SearchCourseAdp(true);
            multiRv.setAdapter(mSearchCourseAdp);
            mSearchCourseAdp.resetItems(mSearchCourseList);
        }
    }

    @Override
        public void initEvent() {
            super.initEvent();


            // The first request uses mPageNo, which starts at 1, so page 1 replaces the passed-in
            // list when the reply arrives.
            initNetData();

            multiRv.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
                @Override
                public void onRefresh() {
                    // Going back to page 1 makes getSuccess clear the list before adding results,
                    // so a refresh replaces the list instead of extending it.
                    mPageNo=1;
                    mPresenter.search( mInputContent,mPageNo);

                }

                @Override
                public void onLoadMore() {
                    // The page number is raised before the request, so getSuccess sees a page
                    // number above 1 and appends the results.
                    mPageNo++;
                    mPresenter.search( mInputContent,mPageNo);
                }
            });
            if (mType==0) {
                // position indexes mSearchCoachList, the list last handed to the adapter, so the
                // click opens the personal page of the coach in that row.
                mSearchCoachAdp.setOnItemOnListener((viewType, position) -> startActivity(PersonalHomeActivity.newIntent(mContext,mSearchCoachList.get(position).getCoachId())));
            }else if (mType==1) {
                mSearchCourseAdp.setOnItemOnListener((viewType, position) -> {
                    // The course's type flag picks the detail screen, and each screen gets the
                    // course combo id. A flag other than the three listed opens nothing.
                    switch (mSearchCourseList.get(position).getTypeFlag()) {
                        case "OPENTYPE":
                            startActivity(OpenCourseActivity.newIntent(mContext,mSearchCourseList.get(position).getCourseComboId(),null));
                            break;
                        case "CLOSETYPE":
                            startActivity(CloseCourseActivity.newIntent(mContext, mSearchCourseList.get(position).getCourseComboId()));
                            break;
                        case "PRIVATETYPE":
                            startActivity(PrivateCourseActivity.newIntent(mContext, mSearchCourseList.get(position).getCourseComboId()));
                            break;
                    }
                });
            }
        }

    @Override
    public void initNetData() {
        mPresenter.search(mInputContent,mPageNo);
    }

    @Override
    public void getSuccess(int code, ResultBean result) {
        super.getSuccess(code, result);
        // Only replies with code 10067 are handled here; any other code is handled by the base
        // class alone.
        if (code == 10067) {
            // Both indicators are stopped because this reply may answer either a refresh or a
            // load-more.
            multiRv.stopLoadingMore();
            multiRv.stopRefresh();
            mSearchResult = (SearchResultBean) result.getData();
            if (mType == 0) {
                List<SearchResultBean.CoachViewsEntity> coachList = mSearchResult.getCoachViews();
                // Example: page 1 returns 10 coaches, so the list holds 10 and load-more stays on.
                // Page 2 then returns 4, so the list holds 14 and load-more turns off because 4 <
                // 10.
                if (mPageNo == 1) {
                    mSearchCoachList.clear();
                }
                mSearchCoachList.addAll(coachList);
                mSearchCoachAdp.resetItems(mSearchCoachList);
                multiRv.setLoadMoreable(coachList.size() >= 10);
                return;
            }

                // The size check keeps an empty page from throwing when the first course name is
                // logged.
                if (!mSearchResult.getCourseViews().isEmpty()) {
                    Log.i("pageNo",mPageNo+"=="+mSearchResult.getCourseViews().get(0).getCourseName());
                }

                // a full page of 10 means more results may follow
                if (mPageNo == 1) {
                    mSearchCourseList.clear();
                    // On page 1 the field is set to the returned course list itself. Later pages
                    // append to that list, and item clicks look up positions in the same field.
                    mSearchCourseList = mSearchResult.getCourseViews();
                    mSearchCourseAdp.resetItems(mSearchCourseList);
                    multiRv.setLoadMoreable(mSearchCourseList.size() >= 10);
                } else {
                    List<SearchResultBean.CourseViewsEntity> courseList = mSearchResult.getCourseViews();
                    mSearchCourseList.addAll(courseList);
                    mSearchCourseAdp.resetItems(mSearchCourseList);
                    // Load-more depends on this page's size, not on the total. After two full
                    // pages of 10 the total is 20 and load-more stays on.
                    multiRv.setLoadMoreable(courseList.size() >= 10);
                }

            }
        }
    }
