package com.bratelor.android.pages.builder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.pages.PagesActivity;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public final class PageBuilderActivity extends PagesActivity {
  /**
   * The class name prefix keeps this key from colliding with other extras in the same intent.
   */
  static final String pageBundleKey = PageBuilderActivity.class.getName() + ":pageBundle";

  @Inject FragmentManager fragmentManager;

  /**
   * Starts the navigable page builder using the supplied bundle of elements and their associated actions.
   *
   * @param currentContext  the context used to start the activity
   * @param pageActionBundle the page and element actions to build and handle the page.
   */
  public static void start(Context currentContext, PageActionBundle pageActionBundle) {
    startWithTransition(currentContext, pageActionBundle, AncillaryActivity.Transition.SLIDE_IN);
  }

  /**
   * Starts the navigable page builder as a modal using the supplied bundle of elements and their associated actions.
   *
   * @param currentContext  the context used to start the activity
   * @param pageActionBundle the page and element actions to build and handle the page.
   */
  public static void startModal(Context currentContext, PageActionBundle pageActionBundle) {
    startWithTransition(currentContext, pageActionBundle, AncillaryActivity.Transition.SLIDE_UP_MODAL);
  }

  /**
   * Starts the navigable page builder using the supplied bundle of elements and their associated actions.
   *
   * @param currentContext  the context used to start the activity
   * @param pageActionBundle the page and element actions to build and handle the page.
   * @param transition as to what the activity transition should be
   */
  public static void startWithTransition(Context currentContext, PageActionBundle pageActionBundle, AncillaryActivity.Transition transition) {
    Preconditions.checkNotNull(currentContext, "currentContext may not be null.");
    Preconditions.checkNotNull(pageActionBundle, "pageActionBundle may not be null.");

    final Intent navigableIntent = new Intent(currentContext, PageBuilderActivity.class);
    // onCreate reads this key back. Only SLIDE_UP_MODAL makes the fragment modal.
    navigableIntent.putExtra("FragmentWrapperActivity_FragmentTransition", transition);
    // The bundle goes through the intent as a Serializable, which is why PageActionBundle and
    // PageAction implement it.
    navigableIntent.putExtra(pageBundleKey, pageActionBundle);
    // A context that is not an Activity can't start an activity without this flag.
    navigableIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    currentContext.startActivity(navigableIntent);
  }

  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle bundle = getIntent().getExtras();
    // Fails fast instead of building a page with nothing to show. The start methods above always
    // put this key.
    if (bundle == null || !bundle.containsKey(pageBundleKey)) {
      throw new RuntimeException("Missing pageActionBundle. Use the navigateTo command to correctly navigate to this activity.");
    }

    // If the transition extra is absent, this is null and the fragment is created non-modal.
    AncillaryActivity.Transition transition = (AncillaryActivity.Transition) bundle.getSerializable("FragmentWrapperActivity_FragmentTransition");
    PageBuilderFragment fragment = PageBuilderFragment.newInstance((PageActionBundle) bundle.getSerializable(pageBundleKey), transition == AncillaryActivity.Transition.SLIDE_UP_MODAL);
    if (savedInstanceState == null) {
      fragmentManager.beginTransaction().add(R.id.activity_container, fragment).commit();
    }
  }


  @Override protected void resolveDependencies(ActivityComponent activityComponent) {
    super.resolveDependencies(activityComponent);
    // Fills this class's own fragmentManager field after the superclass fields are resolved.
    // onCreate uses that field.
    activityComponent.injectPageBuilderActivity(this);
  }


  /**
   * Changes the home icon
   * @param event event that will have icon resource id change
   */
  @Subscribe
  public void onActionbarHomeIconChange(ActionBarHomeIconEvent event) {
    ActionBar supportActionBar = getSupportActionBar();
    // The action bar may be absent. In that case the icon event is dropped.
    if (supportActionBar != null) {
      supportActionBar.setHomeAsUpIndicator(event.getIconResId());
    }
  }

  /**
   * Listens for any title change event to update the action bar title.
   * @param event An event with title to update the action bar title.
   */
  @Subscribe @Override public void onActionBarTitleChangeEvent(final ActionBarTitleEvent event) {
    // Overridden so that @Subscribe is declared on this class, because Otto only registers
    // annotated methods declared on the subscriber's own class.
    super.onActionBarTitleChangeEvent(event);
  }

}
