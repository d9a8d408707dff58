/*
 * Screen for naming a new mode. It inflates a text input and a progress bar, then adds a toolbar
 * confirm button whose click trims the entered text and, if the text is not blank, passes it with
 * the stored preference value to FenreRo's createMode on an IO thread. Results arrive on the main
 * thread: completion finishes the host activity, while an error hides the progress bar and shows
 * an alert. Subscriptions live in a manager that is refreshed on resume and unsubscribed on pause,
 * so a request still running at pause delivers no callbacks.
 */
package com.bratelor.android.fragments.location;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.pages.view.TextInputElementView;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;

public final class AddModeFragment extends BaseFragment {

  @Inject StringPreference preferences;
  @Inject SubscriptionManager subscriptions;
  @Inject Bus bus;
  @Inject FenreRo fenreRo;

  TextInputElementView newNameTextView;
  ProgressBar progressBar;

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_add_mode, container, false);

    // Binding must come before setTitle, because it is what fills newNameTextView.
    bindViews(view);
    newNameTextView.setTitle(R.string.mode_name);
    setHasOptionsMenu(true);

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    subscriptions.refresh();
    bus.post(new ActionBarTitleEvent(getString(R.string.mode_add_title)));
  }

  @Override
  public void onPause() {
    super.onPause();
    subscriptions.unsubscribeAll();
  }

  @Override
  public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);

    inflater.inflate(R.menu.location_edit_menu, menu);
    final MenuItem item = menu.findItem(R.id.location_edit_save);
    final TextView actionView = (TextView)MenuItemCompat.getActionView(item).findViewById(R.id.save_toolbar_button);
    actionView.setText(R.string.confirm);
    actionView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        String newValue = newNameTextView.getText();
        // Null, empty or whitespace-only input such as "   " starts no request and leaves the
        // progress bar hidden.
        if (newValue != null && newValue.trim().length() > 0) {
          final String newName = newValue.trim();
          createMode(newName);
        }
      }
    });
  }

  @Override
  protected void inject(final FragmentComponent activityComponent) {
    super.inject(activityComponent);
    activityComponent.inject(this);
  }

  private void createMode(final String newMode) {
    // On success the bar is never hidden, because the activity finishes; only onError calls
    // hideProgress.
    progressBar.setVisibility(View.VISIBLE);

    final Subscription subscription = fenreRo.createMode(preferences.get(), newMode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Void>() {
          @Override public void onCompleted() {
            // The fragment may already be detached when completion arrives, in which case there is
            // nothing to finish.
            if (getActivity() != null) {
              getActivity().finish();
            }
          }

          @Override public void onError(final Throwable throwable) {
            hideProgress();
            showErrorAlert(getString(R.string.oops));
          }

          @Override public void onNext(final Void aVoid) {
            // Nothing to do here; completion closes the screen.
          }
        });
    // Registering with the manager lets onPause cancel this request along with any others.
    subscriptions.add(subscription);
  }

  protected void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }
}
