/*
 * Runs a keyword search for coaches and courses and shows each group in its own list. initData
 * creates the presenter and empty lists that later results replace. The search field's editor
 * action sends the text and 1 to mPresenter.search. getSuccess stores the returned
 * SearchResultBean, feeds both adapters, and toggles section visibility and the empty state.
 * Tapping a coach opens that coach's home page, and tapping a course opens the screen matching its
 * type flag. The more-courses link passes the typed text and the stored result to
 * MoreSearchReusltActivity.
 */
package com.tortelin.e5student.ui.findsearch;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.ToastUtil;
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
import com.tortelin.e5student.view.widget.recycleview.DividerItemWidthDecoration;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

//查找页面的搜索
public class FindSearchActivity extends BaseActivity<FindContract.Presenter> implements FindContract.View {
    /**
     * Extra keys used when opening MoreSearchReusltActivity; the typed text goes under the literal
     * key mInputContent instead.
     */
    private static final String TYPE = "type";
    private static final String MOREDATA = "moreData";
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_more_course)
    TextView tvMoreCourse;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.ll_result_course)
    LinearLayout llResultCourse;
    @BindView(R.id.rv_coach)
    RecyclerView rvCoach;
    @BindView(R.id.ll_result_coach)
    LinearLayout llResultCoach;
    @BindView(R.id.activity_find_search)
    LinearLayout activityFindSearch;
    @BindView(R.id.multiState)
    MultiStateView multiState;
    private SearchCourseAdp mSearchCourseAdp;
    private SearchCoachAdp mSearchCoachAdp;
    private List<SearchResultBean.CoachViewsEntity> mSearchCoachList;
    private List<SearchResultBean.CourseViewsEntity> mSearchCourseList;
    //输入的内容
    private String mInputContent;
    private static final String CONTENT = "";
    /**
     * Assigned only in getSuccess, so the more-courses link sends the latest completed result even
     * if the text in the field has changed since.
     */
    private SearchResultBean searchResultBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_search;
    }

    @Override
    public void initData() {
        mPresenter = new FindPresenter(this);
        mSearchCoachList = new ArrayList<>();
        mSearchCourseList = new ArrayList<>();
    }

    @Override
    public void initView() {
        // Binds the annotated views, so it must run before the adapters and decorations below are
        // attached to rvCoach and rvCourse.
        ButterKnife.bind(this);

        mSearchCoachAdp = new SearchCoachAdp();
        mSearchCourseAdp = new SearchCourseAdp();
        MyTools.initRecycleView(mContext, rvCoach);
        MyTools.initRecycleView(mContext, rvCourse);

        rvCoach.addItemDecoration(new DividerItemWidthDecoration(mContext, 1,
                1, R.color.line_color));
        rvCourse.addItemDecoration(new DividerItemWidthDecoration(mContext, 1,
                1, R.color.line_color));
        rvCoach.setAdapter(mSearchCoachAdp);
        rvCourse.setAdapter(mSearchCourseAdp);

    }

    @Override
    public void initEvent() {
        click(ivClose)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        finish();
                    }
                });

        click(tvMoreCourse).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The typed text and the last search result are sent together. An empty entry
                // shows a hint and opens nothing.
                mInputContent = etSearch.getText().toString();
                if (TextUtils.isEmpty(mInputContent)) {
                    ToastUtil.show("请输入搜索的内容!");
                    return;
                }
                // Posts (CircleContentBean) cannot be parcelled, and the course list does not use them.
                searchResultBean.setPostInfoViews(null);
                Intent intent = new Intent(mContext, MoreSearchReusltActivity.class);
                intent.putExtra(TYPE, 1);
                intent.putExtra("mInputContent", mInputContent);
                intent.putExtra(MOREDATA, searchResultBean);
                mContext.startActivity(intent);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id 4 or an Enter key event both count as a submit; any other action
                // returns false so the editor keeps its default handling.
                if (actionId == 4 ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    // IME search actions arrive without a key event
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        // Enter delivers a down and an up event; only the up, or an IME action
                        // with no event, starts a search, so one key press searches once while
                        // both events are consumed.
                        mInputContent = etSearch.getText().toString();
                        if (TextUtils.isEmpty(mInputContent)) {
                            ToastUtil.show("请输入搜索的内容!");
                        } else {
                            // Results come back later through getSuccess rather than as a return
                            // value.
                            mPresenter.search(mInputContent, 1);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        //点击进入教练主页
        mSearchCoachAdp.setOnItemOnListener(new BaseRecyclerAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int viewType, int position) {
                // The position indexes mSearchCoachList, which getSuccess sets from the same list
                // it passes to the coach adapter.
                startActivity(PersonalHomeActivity.newIntent(mContext,
                        mSearchCoachList.get(position).getCoachId()));
            }
        });
        //根据不同的课程类型点击进入不同界面
        mSearchCourseAdp.setOnItemOnListener(new BaseRecyclerAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int viewType, int position) {
                // A type flag other than the three cases below opens nothing.
                switch (mSearchCourseList.get(position).getTypeFlag()) {
                    //公开课
                    case "OPENTYPE":
                        // Only the open-course screen takes a third argument, passed as null here.
                        startActivity(OpenCourseActivity.newIntent(mContext,
                                mSearchCourseList.get(position).getCourseComboId(), null));
                        break;
                    //私教课
                    case "PRIVATETYPE":
                        startActivity(PrivateCourseActivity.newIntent(mContext,
                                mSearchCourseList.get(position).getCourseComboId()));
                        break;
                    //班级课程
                    case "CLOSETYPE":
                        startActivity(CloseCourseActivity.newIntent(mContext,
                                mSearchCourseList.get(position).getCourseComboId()));
                        break;
                }
            }
        });
    }

    @Override
    public void getSuccess(int what, ResultBean resultBean) {
        super.getSuccess(what, resultBean);
        // Only responses tagged 10067 are handled here; other tags reach only the base class.
        if (what == 10067) {
            searchResultBean = (SearchResultBean) resultBean.getData();
            // Both fields are replaced with the result's own lists, so the click handlers read the
            // same lists the adapters were reset with.
            mSearchCoachList = searchResultBean.getCoachViews();
            mSearchCourseList = searchResultBean.getCourseViews();
            mSearchCoachAdp.resetItems(mSearchCoachList);
            mSearchCourseAdp.resetItems(mSearchCourseList);
            // Each section is shown only when its list is non-empty; for example, 0 coaches and 3
            // courses hides the coach section, shows the course section and selects the content
            // state.
            if (mSearchCoachList.size() != 0) {
                llResultCoach.setVisibility(View.VISIBLE);
            } else {
                llResultCoach.setVisibility(View.GONE);
            }
            if (mSearchCourseList.size() != 0) {
                llResultCourse.setVisibility(View.VISIBLE);
            } else {
                llResultCourse.setVisibility(View.GONE);
            }
            // The empty state appears only when both lists are empty.
            if (mSearchCoachList.size() == 0 && mSearchCourseList.size() == 0) {
                multiState.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            } else {
                multiState.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            }
        }

    }
}
