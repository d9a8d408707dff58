/*
 * Shows one text step of the getting-started flow, with a title reported by getTitle and a message
 * bound into the description view. newInstance fills the three fields directly, not through
 * fragment arguments. The companion Icicle helper carries those fields across state saves. On
 * resume the fragment reports analyticsMessage as a screen to Smartlytics. Next is always enabled
 * and simply proceeds, and activity results that land on a step other than the current one are
 * forwarded to the current step.
 */
package com.bratelor.android.gse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;

public class GettingStartedTextFragment extends GettingStartedStepFragment {

  String titleText;
  String messageText;
  String analyticsMessage;

  /**
   * Leaves analyticsMessage null, and that null is what onResume later passes to Smartlytics.
   */
  public static GettingStartedTextFragment newInstance(String titleText, String messageText) {
    return newInstance(titleText, messageText, null);
  }

  public static GettingStartedTextFragment newInstance(String titleText,
                                                       String messageText,
                                                       String analyticsMessage) {
    GettingStartedTextFragment fragment = new GettingStartedTextFragment();
    fragment.titleText = titleText;
    fragment.messageText = messageText;
    fragment.analyticsMessage = analyticsMessage;
    return fragment;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (getGseActivity() != null && getGseActivity().getCurrentStep() != this) {
      // If this fragment isn't the current active fragment, pass activity result to active fragment
      getGseActivity().getCurrentStep().onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_getting_started_text, container, false);
    bindMessage(v);
    return v;
  }

  @Override public void onResume() {
    super.onResume();
    // Runs on every resume, so returning to this step reports the same screen again.
    Smartlytics.trackScreen(getActivity(), analyticsMessage);
  }

  private void bindMessage(final View v) {
    // getView() is null before onCreateView and after the view is destroyed. In that case
    // setMessageText only stores the text, and onCreateView binds it later.
    if (v != null) {
      TextView description = (TextView) v.findViewById(R.id.description);
      description.setText(this.messageText);
    }
  }

  public void setMessageText(String messageText) {
    this.messageText = messageText;
    bindMessage(getView());
  }

  @Override public String getTitle() {
    return this.titleText;
  }

  @Override public boolean isNextEnabled() {
    // Always valid
    return true;
  }

  @Override protected void onNext() {
    proceedToNextStep();
  }
}
