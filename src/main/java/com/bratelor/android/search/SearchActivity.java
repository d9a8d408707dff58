/*
 * Shows the results of a search as a page. navigateTo packs a search term and the result node into
 * an Intent. onCreate reads them back, sets the action bar title, hides the location image and
 * counts the body entries across all of the node's sections. A count above zero pushes a
 * PlusNodeFragment for the node, and zero pushes NoResultsFragment. The two @Icicle fields are the
 * ones SearchActivity$$Icicle saves and restores.
 */
package com.bratelor.android.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.pages.PageFragmentManager;
import com.bratelor.android.pages.PageStyle;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.plus.fragment.PlusNodeFragment;
import com.bratelor.android.util.BackgroundImageUtil;

import icepick.Icicle;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.models.plus.PlusNode;
import fenrero.models.smartapp.Body;
import fenrero.models.smartapp.Section;

public final class SearchActivity extends PagesActivity {
  private static final String PAGE_EXTRA        = "search_activity_page_extra";
  private static final String SEARCH_TERM_EXTRA = "search_activity_search_term";

  @Inject      BackgroundImageUtil backgroundImageUtil;
  @Icicle      PlusNode            plusNode;
  @Icicle      String              searchTerm;

  public static void navigateTo(Context context, String searchTerm, PlusNode plusNode) {
    final Intent intent = new Intent(Preconditions.checkNotNull(context), SearchActivity.class);
    // plusNode is required and checked here. searchTerm may be null, in which case the title uses
    // the node's name.
    intent.putExtra(PAGE_EXTRA, Preconditions.checkNotNull(plusNode));
    intent.putExtra(SEARCH_TERM_EXTRA, searchTerm);
    context.startActivity(intent);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The graph holds no BackgroundImageUtil; it reads this activity's layout, as the getting-started
    // steps build it.
    backgroundImageUtil = new BackgroundImageUtil(this);
    final Bundle extras = getIntent().getExtras();
    // Intent values replace the fields when present. If neither the intent nor an earlier value
    // supplies plusNode, it stays null and the check below throws.
    if (extras != null) {
      if (extras.containsKey(PAGE_EXTRA)) {
        plusNode = (PlusNode) extras.getSerializable(PAGE_EXTRA);
      }
      if (extras.containsKey(SEARCH_TERM_EXTRA)) {
        searchTerm = extras.getString(SEARCH_TERM_EXTRA);
      }
    }
    if (plusNode == null) {
      throw new IllegalArgumentException("Page is null, access this activity with the navigateTo method");
    }
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(buildTitle());
    }
    backgroundImageUtil.setUnBlurredLocationImageVisibility(View.GONE);
    // Observable.from over a list emits synchronously, so the count and the fragment push happen
    // within onCreate. For example, sections holding 2 and 0 bodies count 2 and load the results;
    // a page whose sections are all empty counts 0.
    Observable.from(plusNode.getPage().getSections())
        .flatMap(new Func1<Section, Observable<Body>>() {
          @Override
          public Observable<Body> call(Section pageSection) {
            return Observable.from(pageSection.getBody());
          }
        })
        .count()
        .subscribe(new Action1<Integer>() {
          @Override
          public void call(Integer integer) {
            // The analytics label embeds the term, which prints as null when none was passed.
            Smartlytics.trackEvent("Smart Setup", "Search Result", String.format("Search term: %s; returned %d results", searchTerm, integer));
            if(integer>0) {
              loadResults();
            } else {
              showNoResults();
            }
          }
        });
  }

  private String buildTitle() {
    // For example, a term of lamp is placed into the search_result format; with no term, the
    // node's name is used.
    return String.format(getString(R.string.search_result), (searchTerm != null ? searchTerm : plusNode.getName()));
  }

  private void showNoResults() {
    // Shown with no transition animation.
    getPageFragmentManager().pushFragment(NoResultsFragment.newInstance(), null, PageFragmentManager.FragmentTransition.NONE, false);
  }

  private void loadResults() {
    // Reuses buildTitle so the fragment's title matches the action bar.
    PlusNodeFragment plusNodeFragment = PlusNodeFragment.newInstanceWithTitle(plusNode, PageStyle.PLUS_NODE_CHILD, buildTitle());
    getPageFragmentManager().pushPage(plusNodeFragment);
  }
}
