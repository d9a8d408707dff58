/*
 * A dialog fragment with two actions: close dismisses it, and the order-form action starts a
 * wrapper activity hosting the extend-request fragment with a slide-up modal transition.
 */
package com.bratelor.android.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.fragments.RequestExtendFragment;

public class ExtendEducationDialog extends BaseDialogFragment
{
  public static ExtendEducationDialog newInstance()
  {
    Bundle bundle = new Bundle();
    ExtendEducationDialog dialog = new ExtendEducationDialog();
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    super.onCreateDialog(savedInstanceState);
    return new Dialog(getActivity(), 2131362186);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    super.onCreateView(inflater, container, savedInstanceState);
    // The layout is inflated without a parent, so the root's layout params are not applied;
    // bindViews then attaches the two click handlers.
    View view = inflater.inflate(2130903134, null);
    bindViews(view);
    return view;
  }

  void onCloseClicked()
  {
    dismiss();
  }

  void onOpenOrderFormClicked()
  {
    openExtendRequest();
  }

  private void openExtendRequest()
  {
    // The wrapper activity receives the fragment class to host and the transition to use.
    Intent intent = FragmentWrapperActivity.createIntent((Context) getActivity(), RequestExtendFragment.class, AncillaryActivity.Transition.SLIDE_UP_MODAL);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    getActivity().startActivity(intent);
  }
}
