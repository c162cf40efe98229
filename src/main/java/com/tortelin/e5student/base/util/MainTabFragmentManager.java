/*
 * Switches the visible tab in the fl_content container among three fragments, chosen by class
 * name. Each fragment is created and added on its first selection and is afterwards only shown or
 * hidden, so it keeps its state while another tab is showing. cAppFragment records the fragment
 * currently shown, and that fragment is hidden on the next switch.
 */
package com.tortelin.e5student.base.util;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.ui.circle.CircleFragment;
import com.tortelin.e5student.ui.find.FindFragment;
import com.tortelin.e5student.ui.mine.MineFragment;

/**
 * 根据传入的Fragment类名切换显示的Fragment。
 */
public class MainTabFragmentManager {
    // 用于记录上一次显示的Fragment
    private BaseFragment cAppFragment;

    CircleFragment circleFragment;
    FindFragment   findFragment;
    MineFragment  mineFragment;
    private FragmentManager mFragmentManager;

    public MainTabFragmentManager(FragmentManager sfm) {
        mFragmentManager = sfm;
    }

    /**
     * All changes go into one transaction committed at the end. A tag matching none of the three
     * class names commits an empty transaction and leaves the current tab as it is.
     */
    public void switchFragments(String tag) {
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        if (CircleFragment.class.getName().equals(tag)) {
            if (circleFragment == null) {
                circleFragment = new CircleFragment();
                fragmentTransaction.add(R.id.fl_content, circleFragment)
                        .show(circleFragment);
                // Nothing is shown before the first switch, so there is nothing to hide then.
                if (cAppFragment != null)
                    fragmentTransaction.hide(cAppFragment);
            } else {
                // Selecting the tab already shown changes nothing. Otherwise cAppFragment is
                // non-null here, because a fragment that was created has already been recorded.
                if (cAppFragment != circleFragment) {
                    fragmentTransaction
                            .hide(cAppFragment)
                            .show(circleFragment);
                }
            }
            cAppFragment = circleFragment;
        }
        else if (FindFragment.class.getName().equals(tag)) {
            if (findFragment == null) {
                findFragment = new FindFragment();
                fragmentTransaction.add(R.id.fl_content, findFragment)
                        .show(findFragment);
                if (cAppFragment != null)
                    fragmentTransaction.hide(cAppFragment);
            } else {
                if (cAppFragment != findFragment) {
                    fragmentTransaction.hide(cAppFragment)
                            .show(findFragment);
                }
            }

            cAppFragment = findFragment;
        }
        else if (MineFragment.class.getName().equals(tag)) {
            if (mineFragment == null) {
                mineFragment = new MineFragment();

                fragmentTransaction.add(R.id.fl_content, mineFragment)
                        .show(mineFragment);
                if (cAppFragment != null)
                    fragmentTransaction.hide(cAppFragment);
            } else {
                if (cAppFragment != mineFragment) {
                    fragmentTransaction.hide(cAppFragment)
                            .show(mineFragment);
                }
            }
            cAppFragment = mineFragment;
        }

        fragmentTransaction.commit();
    }

    public void switchTab(String tag) {
        switchFragments(tag);
    }


    public void clear() {
        // Do not call switchFragments after this, because it starts from mFragmentManager.
        mFragmentManager = null;
    }
}
