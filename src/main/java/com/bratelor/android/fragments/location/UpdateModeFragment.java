/*
 * Fragment for renaming or deleting one Mode. onCreate reads the mode and an optional deletable
 * flag from the arguments. onCreateView fills the name field and disables delete when needed. The
 * two buttons start an update, or a delete after confirmation, through FenreRo. Each request runs
 * on an I/O thread, is observed on the main thread and is registered with the subscription
 * manager, which onStart refreshes and onStop unsubscribes. While a request runs, the progress bar
 * replaces the delete button; the observers restore it on error and finish the activity on
 * completion.
 */
package com.bratelor.android.fragments.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.common.base.Preconditions;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.pages.view.TextInputElementView;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;
import fenrero.models.location.Mode;

public final class UpdateModeFragment extends BaseFragment {
  @Inject SubscriptionManager subscriptionManager;

  @Inject FenreRo fenreRo;

  Mode mode;

  TextInputElementView nameTextView;

  ProgressBar progressBar;

  Button updateButton;

  Button deleteButton;

  /**
   * Defaults to true, and stays true when the arguments lack the deletable key.
   */
  Boolean deletable = true;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments are required: a missing bundle throws on this line, and a missing mode fails the
    // precondition check just below.
    mode = (Mode) getArguments().getSerializable("MODE_KEY_ID");
    Preconditions.checkNotNull(mode, "Mode can't be null.");
    // Checks for the key first, because getBoolean on a missing key would return false and disable
    // delete. For example, no key gives true and a stored false gives false.
    deletable = getArguments().get("MODE_KEY_DELETABLE") == null ? true : getArguments().getBoolean(
            "MODE_KEY_DELETABLE");
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    View view = inflater.inflate(2130903226, container, false);
    bindViews(view);
    nameTextView.setTitle(2131165870);
    populateNameField();
    // The delete button is only disabled here, not hidden.
    if (!deletable) {
      deleteButton.setEnabled(false);
    }
    return view;
  }

  /**
   * refresh runs on every start, pairing with unsubscribeAll in onStop.
   */
  @Override public void onStart() {
    super.onStart();
    subscriptionManager.refresh();
  }

  @Override public void onStop() {
    super.onStop();
    subscriptionManager.unsubscribeAll();
  }

  /**
   * Injects the base class's fields first, then this fragment's fields, through the component
   * passed in.
   */
  @Override protected void inject(final FragmentComponent activityComponent) {
    super.inject(activityComponent);
    activityComponent.inject(this);
  }

  void updateModeButtonPressed(View view) {
    // Blank or whitespace-only names are ignored with no feedback. Otherwise the name is trimmed
    // before sending, so "  Home " is sent as "Home".
    String modeName = nameTextView.getText();
    if (modeName != null && modeName.trim().length() > 0) {
      updateMode(modeName.trim());
    }
  }

  void deleteModeButtonPressed(View view) {
    confirmDelete();
  }

  private void updateMode(String modeName) {
    showProgress();
    // subscribeOn moves the call off the main thread, and observeOn brings the callbacks back to
    // it, because the observer touches views.
    final Observable<Void> observable = fenreRo.updateMode(mode, modeName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    subscriptionManager.add(observable.subscribe(new UpdateModeFragment$UpdateModeObserver(this)));
  }

  private void confirmDelete() {
    AlertDialogFragment deleteDialog = AlertDialogFragment.createWithResourcesAndNegative(
            2131165469
            , 2131166124
            , 2131166165
            , 2131165875
    );
    deleteDialog.setClickListener(new UpdateModeFragment$DeleteConfirmListener(this));
    // Shown under the tag "warning"; the attached listener deletes only when the positive button
    // is pressed.
    deleteDialog.show(getFragmentManager(), "warning");
  }

  /**
   * Package-visible so the confirmation listener can call it.
   */
  final void deleteMode() {
    showProgress();
    final Observable<Void> deleteObservable = fenreRo.deleteMode(mode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    subscriptionManager.add(deleteObservable.subscribe(new UpdateModeFragment$DeleteModeObserver(this)));
  }

  protected void showProgress() {
    progressBar.setVisibility(View.VISIBLE);
    // Hiding delete while a request runs stops a second delete from being started before the first
    // finishes.
    deleteButton.setVisibility(View.GONE);
  }

  protected final void hideProgress() {
    progressBar.setVisibility(View.GONE);
    deleteButton.setVisibility(View.VISIBLE);
  }

  private void populateNameField() {
    // onCreate already rejects a null mode, so this guard only matters if the view is built while
    // mode is unset.
    if (mode != null) {
      nameTextView.setText(mode.getName());
    }
  }
}
