/*
 * Reacts to the end of the post-removal wait: completion sends the user to the primary activity's
 * things screen, and an error is only logged.
 */
package com.bratelor.android.fragments.dialogs;

import android.support.v4.app.FragmentActivity;

import com.bratelor.android.main.activity.PrimaryActivity;

import fenrero.RetrofitError;

import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class DeviceRemoveDialogFragment$PostDeletionObserver extends RetrofitObserver<Void>
{
  final DeviceRemoveDialogFragment fragment;

  DeviceRemoveDialogFragment$PostDeletionObserver(DeviceRemoveDialogFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onCompleted()
  {
    FragmentActivity fragmentActivity = this.fragment.getActivity();
    // The fragment may be detached by the time the delay ends; getActivity is then null and
    // navigation is skipped.
    if (fragmentActivity != null)
      PrimaryActivity.startWithIntent(fragmentActivity, PrimaryActivity.PrimaryNavigationIntent.THINGS);
  }

  public void onDeletionComplete(Void response)
  {
  }

  @Override
  public void onError(RetrofitError error)
  {
    Timber.d(error, "onError postDeletionEventObserver");
  }

  @Override
  public void onNext(Void response)
  {
    // This forwards to a handler with no body; the empty stream used for the wait emits no items,
    // so completion is its only signal.
    onDeletionComplete(response);
  }
}
