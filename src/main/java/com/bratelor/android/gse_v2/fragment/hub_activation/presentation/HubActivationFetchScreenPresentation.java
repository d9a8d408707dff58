/*
 * Screens the fetch presenter can show: loading, error, no hub, unsupported V1 hub, Hive
 * activation or success.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presentation;

public interface HubActivationFetchScreenPresentation {
  void showHiveActivation();
  void showSuccess();
  void showError();
  void showLoading();
  void showNoHub();
  void showV1HubUnsupported();
}
