/*
 * Click handler for the claim row that is shown when the location has no hubs. It starts one of
 * two flows for the fragment's current location, and the GSE_V1 toggle picks which.
 */
package com.bratelor.android.fragments.location;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.gse.GSEActivity;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.module.configuration.HubClaimGseConfiguration;

class EditLocationFragment$ClaimHubClickListener
  implements View.OnClickListener {
  final EditLocationFragment fragment;

  final ViewGroup container;

  EditLocationFragment$ClaimHubClickListener(EditLocationFragment fragment, ViewGroup container) {
    this.fragment = fragment;
    this.container = container;
  }

  @Override
  public void onClick(View view) {
    // With GSE_V1 off, GseV2Activity starts with a HubClaimGseConfiguration for the location id.
    // With it on, GSEActivity is launched with the hub-only-mode extra set to true and the
    // location id as the initial location.
    if (!this.fragment.featureToggle.isEnabled(Feature.GSE_V1)) {
      GseV2Activity.start(this.fragment.getActivity(), new HubClaimGseConfiguration(this.fragment.location.getId()));
      return;
    }
    Intent intent = new Intent(this.container.getContext(), GSEActivity.class);
    intent.putExtra("com.bratelor.android.gse.GSEActivity.extra_hub_only_mode", true);
    intent.putExtra("GSE_INITIAL_LOCATION_ID", this.fragment.location.getId());
    this.fragment.startIntent(intent);
  }
}
