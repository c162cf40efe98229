/*
 * Hands a fixed list of fragments and an array of titles to a ViewPager, indexing both by page
 * position.
 */
package com.tortelin.e5student.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * Like MyPagerAdapter, but the pages keep their views when they scroll out of reach.
 */
public class NoDestroyPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private String[] mTitles;

    public NoDestroyPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    /**
     * Leaving out the super call keeps FragmentPagerAdapter from detaching the fragment, so its
     * view and state survive paging away and back.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
