/*
 * RxJava observer for the rename request. On completion it finishes the hosting activity if the
 * fragment still has one. On error it restores the delete button, hides the progress bar and shows
 * an alert built from a string resource.
 */
package com.bratelor.android.fragments.location;

import rx.Observer;

class UpdateModeFragment$UpdateModeObserver implements Observer<Void> {
  final UpdateModeFragment fragment;

  UpdateModeFragment$UpdateModeObserver(UpdateModeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNext(Void updates) {
    handleResult(updates);
  }

  @Override
  public void onCompleted() {
    // getActivity returns null once the fragment is detached, so the check avoids a crash when the
    // request ends after the screen is gone.
    if (fragment.getActivity() != null) {
      fragment.getActivity().finish();
    }
  }

  @Override
  public void onError(Throwable e) {
    fragment.hideProgress();
    fragment.showErrorAlert(fragment.getString(2131165551));
  }

  // The update carries no payload; completion is handled in onCompleted.
  public void handleResult(Void result) {
  }
}
