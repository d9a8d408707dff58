/*
 * Serves ViewPager pages from an array of Instantiate. getItem creates each fragment the first
 * time it is asked for and caches it by position. setFragments swaps the array, clears the cache
 * and notifies the pager.
 */
package com.bratelor.android.common.ui.tabfragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class TabAdapter extends FragmentStatePagerAdapter {
	/**
	 * Empty by default, so getCount is 0 until fragments are supplied.
	 */
	private Instantiate[] fragments = new Instantiate[0];
	private Fragment[] cached = new Fragment[0];

	public TabAdapter(FragmentManager fm) {
		super(fm);
	}

	public TabAdapter(FragmentManager fm, Instantiate[] fragments) {
		super(fm);
		this.fragments = fragments;
		cached = new Fragment[fragments.length];
	}

	@Override
	public Fragment getItem(int position) {
		// A position outside the array throws ArrayIndexOutOfBoundsException.
		if (cached[position] != null) {
			return cached[position];
		} else {
			cached[position] = fragments[position].call();
			return cached[position];
		}
	}

	@Override
	public int getCount() {
		return fragments.length;
	}

	@Override
	public int getItemPosition(Object object) {
		// Every page counts as changed, so after notifyDataSetChanged the pager drops all current
		// pages and asks getItem again.
		return POSITION_NONE;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		String title = fragments[position].getTitle();
		if (title == null) {
			title = "";
		}
		return title;
	}

	public void setFragments(Instantiate[] fragments) {
		this.fragments = fragments;
		cached = new Fragment[fragments.length];
		notifyDataSetChanged();
	}
}
