package com.bratelor.android.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MultiplePageViewAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragments = new ArrayList<>();

	public MultiplePageViewAdapter(FragmentManager fm) {
		super(fm);
	}

	public void setFragments(final List<Fragment> newFragments) {
		// Copies the list, so later edits to the caller's list do not change the pages until
		// setFragments is called again.
		this.fragments = new ArrayList<>(newFragments);
		notifyDataSetChanged();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
