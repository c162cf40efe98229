/*
 * Shows a member's collected courses or collected posts as a paged list, chosen by the type
 * argument: "0" uses the swipe list with the course adapter, "1" the note list with the note
 * adapter. initView reads mType set in initData, and initEvent uses the adapters created in
 * initView, so these steps must run in that order. initNetData asks the presenter for page
 * mPageNo, and the reply comes back through getSuccess, which replaces or extends the list, turns
 * load-more on or off and switches the state view between empty and content. Removing a row sends
 * presenter.collect and deletes the row at mDelPostion only when success arrives.
 */
package com.tortelin.e5student.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.DensityUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.CollectCourseBean;
import com.tortelin.e5student.data.NoteDetailBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.circle.NoteDetailActivity;
import com.tortelin.e5student.ui.coursedetail.CloseCourseActivity;
import com.tortelin.e5student.ui.coursedetail.OpenCourseActivity;
import com.tortelin.e5student.ui.coursedetail.PrivateCourseActivity;
import com.tortelin.e5student.ui.mine.adapter.CollecCourseAdp;
import com.tortelin.e5student.ui.mine.adapter.CollectNoteAdp;
import com.tortelin.e5student.view.widget.recycleview.DividerItemWidthDecoration;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.tortelin.e5student.view.widget.recycleview.MultiSwipeRecycleView;
import com.kennyc.view.MultiStateView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseFragment<MineContract.Presenter> implements MineContract.View {

    /**
     * Argument key whose value picks the list: "0" for courses, "1" for posts; any other value
     * leaves both adapters unset.
     */
    public static final String TYPE = "type";
    private static final String MEMBERID = "memberId";

    @BindView(R.id.multi_rv)
    MultiSwipeRecycleView multiRv;
    @BindView(R.id.multi_rv_note)
    MultiRecycleView multiRvNote;

    @BindView(R.id.multiState)
    MultiStateView multiState;

    private String mType;
    /**
     * Page to request next; both refresh listeners reset it to 1, and a reply for page 1 replaces
     * the list instead of adding to it.
     */
    private int mPageNo = 1;
    /** False while the last requested page has not yet arrived, so load-more asks for it again. */
    private boolean mPageLoaded = true;
    /**
     * Index of the row whose removal is waiting for a reply; it is read back in getSuccess, so a
     * second removal before the first reply overwrites it.
     */
    private int mDelPostion;
    private String mMemberId;


    private CollecCourseAdp mCollecCourseAdp;
    private CollectNoteAdp mCollectNoteAdp;


    private List<CollectCourseBean> mCourseList;
    private List<NoteDetailBean> mNoteList;

    /**
     * Adds one red delete item, 80dp wide and as tall as the row, to the right side of each swiped
     * course row.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, position) -> {
        int swipeRightWidth = DensityUtil.dip2px(80);
        rightMenu.addMenuItem(new SwipeMenuItem(mContext)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.red))
                .setText(getResources().getString(R.string.delete))
                .setTextColor(Color.WHITE)
                .setImage(R.mipmap.delete)
                .setWidth(swipeRightWidth)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
    };


    /**
     * Both values go into the arguments bundle, which the framework keeps when it recreates the
     * fragment; initData reads them back.
     */
    public static CollectionFragment newInstance(String type, String memberId) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        args.putString(MEMBERID, memberId);
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection;
    }

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);

        mType = getArguments().getString(TYPE);
        mMemberId = getArguments().getString(MEMBERID);

        mCourseList = new ArrayList<>();
        mNoteList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, baseView);

        // Stays in the loading state until the first page reply switches it to empty or content.
        multiState.setViewState(MultiStateView.VIEW_STATE_LOADING);


        // mType must not be null here, because a switch on a null String throws
        // NullPointerException.
        switch (mType) {
            case "0":
                multiRv.setVisibility(View.VISIBLE);
                multiRvNote.setVisibility(View.GONE);

                mCollecCourseAdp = new CollecCourseAdp(mContext, mCourseList);
                multiRv.getRecyclerView().setAdapter(mCollecCourseAdp);
                multiRv.getRecyclerView().addItemDecoration(new DividerItemWidthDecoration(mContext, 1, 1, R.color.div_color));


                // only the owner of the collection may swipe to remove courses
                if (TextUtils.equals(UserInfoUtil.getUid(), mMemberId)) {
                    // The swipe menu creator is only installed when the signed-in user's id equals
                    // the member id.
                    multiRv.setSwipeMenuCreator(swipeMenuCreator);
                }


                break;
            case "1":
                multiRv.setVisibility(View.GONE);
                multiRvNote.setVisibility(View.VISIBLE);

                // The adapter is told whether the signed-in user is this collection's member, the
                // same test that gates the course swipe menu.
                mCollectNoteAdp = new CollectNoteAdp(TextUtils.equals(UserInfoUtil.getUid(), mMemberId));

                multiRvNote.setAdapter(mCollectNoteAdp);
                break;


        }


    }

    @Override
    public void initEvent() {
        multiRv.setOnMutilRecyclerViewListener(new MultiSwipeRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the next reply clear the list before adding rows.
                mPageNo = 1;
                initNetData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced only once the previous page has arrived; otherwise the
                // same page is requested again.
                if (mPageLoaded) {
                    mPageNo++;
                }
                // Example: after page 2 arrives the flag is true, so load-more asks for page 3 and
                // sets it false; if page 3 never arrives, the next load-more leaves mPageNo at 3
                // and asks again.
                mPageLoaded = false;
                initNetData();
            }
        });

        multiRvNote.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
                mPageNo = 1;
                initNetData();
            }

            @Override
            public void onLoadMore() {
                if (mPageLoaded) {
                    mPageNo++;
                }
                mPageLoaded = false;
                initNetData();
            }
        });


        switch (mType) {
            case "0":
                // Stores the swiped row's index, then sends a collect request for that course's
                // combo id with kind "COURSE"; the row is removed later in getSuccess.
                multiRv.getRecyclerView().setSwipeMenuItemClickListener((closeable, position, menuPosition, direction) -> {
                    mDelPostion = position;
                    mPresenter.collect(mCourseList.get(mDelPostion).getCourseComboId(), "COURSE");
                });
                mCollecCourseAdp.setOnItemClickListener(position -> {
                    // The course's type flag picks the detail screen; only the open type also
                    // passes the course id, and any other flag opens nothing.
                    switch (mCourseList.get(position).getTypeFlag()) {
                        case "CLOSETYPE":

                            startActivity(CloseCourseActivity.newIntent(mContext, mCourseList.get(position).getCourseComboId()));
                            break;
                        case "OPENTYPE":

                            startActivity(OpenCourseActivity.newIntent(mContext, mCourseList.get(position).getCourseComboId(), mCourseList.get(position).getCourseId()));
                            break;
                        case "PRIVATETYPE":
                            startActivity(PrivateCourseActivity.newIntent(mContext, mCourseList.get(position).getCourseComboId()));
                            break;

                    }

                });

                break;
            case "1":
                // The bean supplies the post id to send, while the position is kept for removing
                // the row once the reply arrives.
                mCollectNoteAdp.setOnDelListener((position, bean) -> {

                    mDelPostion = position;
                    mPresenter.collect(bean.getOid(), "POST");
                });

                mCollectNoteAdp.setOnItemOnListener((v, position) -> {
                    // Reads the post from mNoteList by position, which matches the rows because
                    // every reply passes mNoteList to resetItems.
                    startActivity(NoteDetailActivity.newIntent(mContext, mNoteList.get(position).getOid()));

                });
                break;
        }

    }

    @Override
    public void initNetData() {
        // Asks for page mPageNo of this member's collection; the result arrives through
        // getSuccess.
        switch (mType) {
            case "0":
                mPresenter.getCollectCourse(mPageNo, mMemberId);
                break;
            case "1":
                mPresenter.getCollectNote(mPageNo, mMemberId);
                break;
        }

    }

    @Override
    public void getSuccess(int method, ResultBean data) {
        super.getSuccess(method, data);

        switch (method) {
            case 10020:
                // un-collect succeeded
                switch (mType) {
                    case "0":
                        ToastUtil.show("\u53d6\u6d88\u6536\u85cf\u8bfe\u7a0b\u6210\u529f");

                        // Removes the row stored when the delete was triggered; the note branch
                        // below passes the edited list to resetItems again.
                        mCourseList.remove(mDelPostion);
                        mCollecCourseAdp.notifyDataSetChanged();
                        break;
                    case "1":
                        ToastUtil.show("\u53d6\u6d88\u6536\u85cf\u5e16\u5b50\u6210\u529f");
                        mNoteList.remove(mDelPostion);
                        mCollectNoteAdp.resetItems(mNoteList);
                        break;
                }
                break;
            // Course page reply: the flag goes back to true so the next load-more advances the
            // page, and both spinners are stopped.
            case 10052:
                mPageLoaded = true;
                multiRv.stopRefresh();
                multiRv.stopLoadingMore();

                if (mPageNo == 1) {
                    mCourseList.clear();
                }

                if (data.getData() != null) {
                    mCourseList.addAll((List<CollectCourseBean>) data.getData());

                    mCollecCourseAdp.setData(mCourseList);

                    // A page with fewer than 10 items is taken as the last: 7 items turn load-more
                    // off, 10 items keep it on; a null payload leaves the setting unchanged.
                    multiRv.setLoadMoreable(!(((List<CollectCourseBean>) data.getData()).size() < 10));
                }


                // Empty state only when nothing is left after merging, for example when page 1
                // returns no items.
                if (mCourseList.size() == 0) {
                    multiState.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    multiState.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                }
                break;
            // Post page reply, handled with the same steps as the course reply but on the note
            // list and note adapter.
            case 10053:
                mPageLoaded = true;

                multiRvNote.stopRefresh();
                multiRvNote.stopLoadingMore();


                if (mPageNo == 1) {
                    mNoteList.clear();
                }

                if (data.getData() != null) {
                    mNoteList.addAll((List<NoteDetailBean>) data.getData());

                    mCollectNoteAdp.resetItems(mNoteList);

                    multiRvNote.setLoadMoreable(!(((List<NoteDetailBean>) data.getData()).size() < 10));


                }
                if (mNoteList.size() == 0) {
                    multiState.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    multiState.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                }
                break;
        }
    }
}
