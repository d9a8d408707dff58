/*
 * Dagger binding that creates SearchActivity and fills its injected fields. attach requests the
 * BackgroundImageUtil binding and the members binding of PagesActivity, getDependencies lists both
 * as field injections, and injectMembers sets backgroundImageUtil before handing the object to the
 * PagesActivity injector.
 */
package com.bratelor.android.search;

import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.util.BackgroundImageUtil;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SearchActivity$$InjectAdapter extends Binding<SearchActivity> implements MembersInjector<SearchActivity>, Provider<SearchActivity> {
  private Binding<BackgroundImageUtil> backgroundImageUtil;
  private Binding<PagesActivity> supertype;

  public SearchActivity$$InjectAdapter() {
    // The false argument makes this a non-singleton binding.
    super("com.bratelor.android.search.SearchActivity", "members/com.bratelor.android.search.SearchActivity", false, SearchActivity.class);
  }

  @Override public void attach(Linker linker) {
    backgroundImageUtil = (Binding<BackgroundImageUtil>) linker.requestBinding("com.bratelor.android.util.BackgroundImageUtil", SearchActivity.class, getClass().getClassLoader());
    // The members/ key asks for PagesActivity's field injector rather than a provider, so
    // inherited injected fields are filled too.
    supertype = (Binding<PagesActivity>) linker.requestBinding("members/com.bratelor.android.pages.PagesActivity", SearchActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(backgroundImageUtil);
    injectMembersBindings.add(supertype);
  }

  @Override public SearchActivity get() {
    // Uses the no-argument constructor and then fills fields, so attach must have run first.
    SearchActivity result = new SearchActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SearchActivity object) {
    object.backgroundImageUtil = backgroundImageUtil.get();
    supertype.injectMembers(object);
  }

}
