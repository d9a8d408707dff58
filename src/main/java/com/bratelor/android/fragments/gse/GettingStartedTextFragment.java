/*
 * Plain wizard step that shows a title in the action bar and a message in its body. Next is always
 * allowed and finishes immediately with no extra work. The three strings are kept through
 * recreation by the Icepick helper. The analytics screen name is sent each time the fragment
 * starts.
 */
package com.bratelor.android.fragments.gse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;

import icepick.Icicle;

public class GettingStartedTextFragment extends GettingStartedStepFragment {

  /**
   * Set by newInstance or the setters and saved and restored by the generated Icicle helper; they
   * are not passed as fragment arguments.
   */
  @Icicle String titleText;
  @Icicle String messageText;
  @Icicle String analyticsMessage;

  public static GettingStartedTextFragment newInstance(String titleText, String messageText) {
    // Leaves the analytics screen name null.
    return newInstance(titleText, messageText, null);
  }

  public static GettingStartedTextFragment newInstance(String titleText, String messageText, String analyticsMessage) {
    GettingStartedTextFragment textFragment = new GettingStartedTextFragment();
    textFragment.titleText = titleText;
    textFragment.messageText = messageText;
    textFragment.analyticsMessage = analyticsMessage;
    return textFragment;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Passes a result received here on to the current top step when this fragment is not that
    // step. The check against this stops a result from being forwarded back to this fragment
    // again.
    if(getGSEActivity() != null && getGSEActivity().getCurrentTopFragment() != this) {
      getGSEActivity().getCurrentTopFragment().onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_gse_text_step, null);
    updateMessageText(view);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start, so returning to the step tracks the screen again.
    Smartlytics.trackScreen(getActivity(), analyticsMessage);
  }

  private void updateMessageText(View view) {
    // Before onCreateView, or after the view is gone, getView is null; the stored text is then
    // applied when onCreateView runs.
    if (view != null) {
      TextView textView = (TextView) view.findViewById(R.id.fragment_gse_text_step_text_view);
      textView.setText(messageText);
    }
  }

  public void setTitleText(String titleText) {
    this.titleText = titleText;
    // Invalidating the menu makes onCreateOptionsMenu read the new title through getStepTitle.
    // This needs the GSE activity to be set.
    getGSEActivity().invalidateOptionsMenu();
  }

  public void setMessageText(String messageText) {
    this.messageText = messageText;
    updateMessageText(getView());
  }

  @Override
  public String getStepTitle() {
    return titleText;
  }

  @Override
  public boolean canGoNext() {
    return true;
  }

  @Override
  protected void doNextWork() {
    // The step has no work, so it signals completion straight away.
    nextFinished();
  }

}
