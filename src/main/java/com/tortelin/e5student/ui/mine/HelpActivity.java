/*
 * Shows help-center entries. It asks the presenter for the "HelpCenter" content list, puts the
 * returned items into a RecyclerView, and opens each tapped item as a web page built from that
 * item's oid. The search box takes no input here; tapping it starts SearchHelpActivity. Each
 * success replaces mHelpList and hands it to the adapter, so adapter positions index into that
 * list when an item is clicked.
 */
package com.tortelin.e5student.ui.mine;

import com.tortelin.e5student.net.RetrofitManager;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.data.ContentListBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.mine.adapter.HelpAdp;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.rv_help)
    RecyclerView rvHelp;
    @BindView(R.id.activity_help)
    LinearLayout activityHelp;
    private HelpAdp mHelpAdp;
    /**
     * Starts empty and is replaced, not appended to, by getSuccess; item clicks read it by adapter
     * position.
     */
    private List<ContentListBean> mHelpList;

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
        mHelpList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(HelpActivity.this);
        mHelpAdp = new HelpAdp();
        rvHelp.setLayoutManager(new LinearLayoutManager(mContext));
        rvHelp.setAdapter(mHelpAdp);
        // With focus off, a tap reaches the click handler instead of opening the keyboard.
        etSearch.setFocusable(false);
        click(etSearch).subscribe(avoid -> {
            startActivity(new Intent(mContext, SearchHelpActivity.class));
        });
        
    }

    @Override
    public void initEvent() {
        click(ivCancel).subscribe(avoid -> {
            finish();
        });
        // Uses mHelpAdp, so initView must have run before this method.
        mHelpAdp.setOnItemOnListener((view, pos) -> {
            // The title and the contentId both come from the same entry, and isContract is always
            // false.
            startActivity(WebViewActivity.newIntent(mContext, 
                    mHelpList.get(pos).getTitle(), 
                    RetrofitManager.BASEURL + "api/v1/content/get.ns?contentId=" + mHelpList.get(pos).getOid() + "&isContract=false"));
        });
    }


    @Override
    public void initNetData() {
        mPresenter.getContentList("HelpCenter", "");
    }

    @Override
    public void getSuccess(int code, ResultBean data) {
        super.getSuccess(code, data);
        // Any success code is handled as the content list, whatever its value.
        mHelpList = (List<ContentListBean>) data.getData();
        mHelpAdp.resetItems(mHelpList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }
}
