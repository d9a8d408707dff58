package com.bratelor.android.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MultiplePageViewAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragments = new ArrayList<>();
	/**
	 * Counts the setFragments calls from 0, so the first pages keep their position ids, under which
	 * the fragment manager restores them, and later pages get new ones.
	 */
	private long pageSet = -1;

	public MultiplePageViewAdapter(FragmentManager fm) {
		super(fm);
	}

	public void setFragments(final List<Fragment> newFragments) {
		// Copies the list, so later edits to the caller's list do not change the pages until
		// setFragments is called again.
		this.fragments = new ArrayList<>(newFragments);
		pageSet++;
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

	@Override
	public long getItemId(int position) {
		return (pageSet << 32) + position;
	}

	@Override
	public int getItemPosition(Object object) {
		int index = fragments.indexOf(object);
		return index >= 0 ? index : POSITION_NONE;
	}
}
