/*
 * Supplies the fragment_album layout to the base fragment and leaves every setup hook empty, so
 * the screen shows only that static layout.
 */
package com.tortelin.e5student.ui.personal;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;

public class AlbumFragment extends BaseFragment {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initNetData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album;
    }
}
