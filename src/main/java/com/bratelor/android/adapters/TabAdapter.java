/*
 * Pager adapter that builds one tab fragment per TabItem. getItem instantiates the item's fragment
 * class by name with its optional arguments, and the titles and count come from the same list. The
 * list is kept by reference, not copied.
 */
package com.bratelor.android.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.google.common.base.Optional;

import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {

  private Context appContext;
  private List<TabItem> items;

  public TabAdapter(Context appContext, FragmentManager fm, List<TabItem> items) {
    super(fm);
    // Only the application context is kept, not the context that was passed in.
    this.appContext = appContext.getApplicationContext();
    this.items = items;
  }

  @Override public Fragment getItem(int i) {
    final TabItem item = items.get(i);

    // FragmentPagerAdapter calls this only when no fragment exists yet for the position. Missing
    // arguments pass null, so the fragment gets none.
    return Fragment.instantiate(appContext, item.getFragmentClass().getName(), item.getArguments().orNull());
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public CharSequence getPageTitle(int position) {
    return items.get(position).getTitle();
  }

  /**
   * Immutable description of one tab; the arguments bundle may be null.
   */
  public static class TabItem {
    private final Class<? extends Fragment> fragmentClass;
    private final Bundle arguments;
    private final String title;

    public TabItem(String title, Class<? extends Fragment> fragmentClass, Bundle arguments) {
      this.fragmentClass = fragmentClass;
      this.arguments = arguments;
      this.title = title;
    }

    public Optional<Bundle> getArguments() {
      return Optional.fromNullable(arguments);
    }

    public Class<? extends Fragment> getFragmentClass() {
      return fragmentClass;
    }

    public String getTitle() {
      return title;
    }
  }
}
