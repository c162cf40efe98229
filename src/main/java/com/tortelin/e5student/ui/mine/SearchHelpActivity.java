/*
 * Runs a help-center search: the text in the search box is sent to the presenter as a "HelpCenter"
 * content query, and each result list the presenter returns replaces the adapter's items. Tapping
 * a result opens a web page built from that item's id. mHelpList is shared by getSuccess and the
 * item click handler, so clicks always index into the most recently received results.
 */
package com.tortelin.e5student.ui.mine;

import com.tortelin.e5student.net.RetrofitManager;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.data.ContentListBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.mine.adapter.HelpAdp;

import java.util.List;

public class SearchHelpActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.rv_help)
    RecyclerView rvHelp;
    @BindView(R.id.activity_help)
    LinearLayout activityHelp;
    private HelpAdp mHelpAdp;
    private List<ContentListBean> mHelpList;

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Binding has to happen before rvHelp is used on the next lines, or those fields are still
        // null.
        ButterKnife.bind(this);
        mHelpAdp = new HelpAdp();
        rvHelp.setLayoutManager(new LinearLayoutManager(mContext));
        rvHelp.setAdapter(mHelpAdp);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        click(ivCancel).subscribe(o -> {
            finish();
        });
        // Search on the keyboard's send action or the enter key; only the key release triggers the request
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if ((actionId == EditorInfo.IME_ACTION_SEND)
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // An IME send action arrives with a null event, so it is treated as a key release
                // and searches at once. A hardware enter key fires both down and up, and only the
                // up searches.
                int action = event != null ? event.getAction() : KeyEvent.ACTION_UP;
                switch (action) {
                    case KeyEvent.ACTION_DOWN:
                        break;
                    case KeyEvent.ACTION_UP:
                        String searchStr = etSearch.getText().toString();
                        // An empty query shows a toast and sends no request.
                        if (TextUtils.isEmpty(searchStr)) {
                            ToastUtil.show("请输入搜索的内容!");
                        } else {
                            mPresenter.getContentList("HelpCenter", searchStr);
                        }
                        break;
                    default:
                        break;
                }
                // Returning true for both the down and up events consumes the whole enter key
                // press.
                return true;
            }
            return false;
        });
        mHelpAdp.setOnItemOnListener((viewType, position) -> {
            // The position maps straight onto mHelpList because the adapter was given that same
            // list in getSuccess.
            startActivity(WebViewActivity.newIntent(mContext, mHelpList.get(position).getTitle(),
                    RetrofitManager.BASEURL + "api/v1/content/get.ns?contentId=" +
                            mHelpList.get(position).getOid() + "&isContract=false"));
        });
    }

    @Override
    public void getSuccess(int dataCode, ResultBean resultBean) {
        super.getSuccess(dataCode, resultBean);
        // The data is cast without a check to a list of ContentListBean. The same list object is
        // both shown and kept for item clicks.
        mHelpList = (List<ContentListBean>) resultBean.getData();
        mHelpAdp.resetItems(mHelpList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_help;
    }
}
