package com.bratelor.android.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.fragments.BaseFragment;

/**
 * Shown by SearchActivity in place of the results when a search returns none.
 */
public final class NoResultsFragment extends BaseFragment {

  public static NoResultsFragment newInstance() {
    return new NoResultsFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_search_no_results, container, false);
  }
}
