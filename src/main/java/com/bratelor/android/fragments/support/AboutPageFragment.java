/*
 * Shows an about page. onCreateView inflates the layout, binds three text views and fills them
 * with formatted strings built from a version string, a build number and a year. Building the
 * options menu posts a title event on the injected bus, and each resume reports the screen under
 * the name "About". The bus field is read in onCreateOptionsMenu, so inject must have run before
 * the menu is built.
 */
package com.bratelor.android.fragments.support;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class AboutPageFragment extends BaseFragment {
  @BindView(R.id.about_version_text) TextView versionNumberView;
  @BindView(R.id.about_build_number_text) TextView buildNumberView;
  @BindView(R.id.about_copyright) TextView copyrightView;
  @Inject Bus bus;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(2130903162, container, false);
    // Must come before the setText calls, because the three view fields stay null until they are
    // bound.
    bindViews(rootView);

    // getString with format arguments puts each value into the resource's format string, so the
    // text on screen depends on that resource's placeholders.
    versionNumberView.setText(getString(2131297810, "2.18.0"));
    buildNumberView.setText(getString(2131296819,
      551380));
    copyrightView.setText(getString(2131296918, 2019));

    return rootView;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // The title goes out as a bus event, not as a direct call on the activity, so it relies on bus
    // having been filled by inject.
    bus.post(new ActionBarTitleEvent(getString(2131296477)));
  }

  @Override
  public void onResume() {
    super.onResume();
    Smartlytics.trackScreen(getActivity(), "About");
  }

  @Override
  protected void inject(FragmentComponent fragmentComponent) {
    super.inject(fragmentComponent);
    // The base class's injection runs first, and then the component fills this fragment's own bus
    // field.
    fragmentComponent.injectAboutPageFragment(this);
  }
}
