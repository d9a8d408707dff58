/*
 * Shows the page held in a PageActionBundle and, when an element asks for a page by name, runs the
 * PageAction mapped to that name. newInstance stores the bundle and modal flag in @State fields so
 * they survive recreation; onActivityCreated gives the bundle's page to PageFragment and captures
 * the hosting PageBuilderActivity, which fetchPageWithName later passes to each action.
 */
package com.bratelor.android.pages.builder;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.google.common.base.Preconditions;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.PageFragment;
import com.squareup.otto.Bus;

import icepick.State;

import javax.inject.Inject;

public final class PageBuilderFragment extends PageFragment {
  @State PageActionBundle pageActionBundle;
  /**
   * PageBuilderActivity passes true only for the SLIDE_UP_MODAL transition; here it only changes
   * the home icon in onCreateOptionsMenu.
   */
  @State boolean isModal = false;

  /**
   * Filled from busProvider.get() separately from the bus members of the base classes.
   */
  @Inject Bus bus2;

  /**
   * Null until onActivityCreated runs. fetchPageWithName hands it to every action.
   */
  private PageBuilderActivity activity;

  public static PageBuilderFragment newInstance(PageActionBundle pageActionBundle) {
    return newInstance(pageActionBundle, false);
  }

  public static PageBuilderFragment newInstance(PageActionBundle pageActionBundle, boolean isModal) {
    PageBuilderFragment fragment = new PageBuilderFragment();
    // Null is rejected here because onActivityCreated and getActionBarTitle dereference this bundle without a
    // check.
    fragment.pageActionBundle = Preconditions.checkNotNull(pageActionBundle, "pageActionBundle may not be null.");
    fragment.isModal = isModal;
    return fragment;
  }

  @Override public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setPage(pageActionBundle.getPage());
    try {
      // A host other than PageBuilderActivity fails here with a message naming both classes;
      // setPage has already run by then.
      activity = (PageBuilderActivity) getActivity();
    } catch (ClassCastException cce) {
      throw new RuntimeException(String.format("%s can only be attached to a %s", getClass().getName(), PageBuilderActivity.class.getName()));
    }
  }

  @Override public String getActionBarTitle() {
    // orNull gives null when the page has no name.
    return pageActionBundle.getPage().getName().orNull();
  }

  /**
   * Dynamically change the actionbar and menu items
   * @param menu menu object
   * @param inflater inflater object
   */
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // The CLOSE event is what PageBuilderActivity's @Subscribe handler turns into a new home-as-up
    // indicator.
    if (isModal) {
      bus2.post(new ActionBarHomeIconEvent(ActionBarHomeIconEvent.HomeIcon.CLOSE));
    }
  }

  @Override protected void inject(FragmentComponent fragmentComponent) {
    super.inject(fragmentComponent);
    fragmentComponent.injectPageBuilderFragment(this);
  }

  @Override protected void fetchPageWithName(String name, Element elementToFetchFrom) {
    // Keys are the element names in the bundle's map: with {"share": a}, a call with "share" runs
    // a.action(element, activity), while "help" finds no entry and throws. The activity argument
    // is still null if this runs before onActivityCreated.
    PageAction pageAction = pageActionBundle.getActions().get(name);
    if (pageAction == null) {
      throw new NullPointerException("Calling a page action but there is not action for " + name);
    }
    pageAction.action(elementToFetchFrom, activity);
  }
}
