/*
 * Handles an NFC tag launch by parsing the launching intent's URI path into a device id and
 * component id and asking FenreRo to run that device tile action. The activity finishes once the
 * call emits. A parse failure or request error shows an error alert, and dismissing it finishes
 * the activity through onDismissed. While open, each message from UrbanAirshipEventReceiver is
 * shown as an info alert. Both subscriptions live in the injected SubscriptionManager until
 * onDestroy, and onStart/onStop report foreground and background to the application.
 */
package com.bratelor.android.activities;

import android.net.Uri;
import android.os.Bundle;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.receivers.UrbanAirshipEventReceiver;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import retrofit2.Response;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class NfcListenerActivity extends BaseActivity implements SmartAlert.OnDismissListener {
  @Inject FenreRo fenreRo;
  @Inject SubscriptionManager subscriptionManager;

  /**
   * Starts as SmartAlert.create() so the field is never null; each alert shown later replaces it.
   */
  private SmartAlert alert = SmartAlert.create();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nfc_listener);

    // Injection has to happen before fenreRo and subscriptionManager are used below.
    BaseActivity.get(this).getActivityComponent().injectNfcListenerActivity(this);

    final NfcParams nfcParams = NfcParams.parse(getIntent().getData());
    // NfcParams does not override equals, so this is a reference check; it works because parse
    // returns the shared EMPTY instance on every failure. Returning here skips both subscriptions.
    if (nfcParams.equals(NfcParams.EMPTY)) {
      showErrorAlert();
      return;
    }

    subscriptionManager.add(fenreRo.executeDeviceTileAction(nfcParams.getDeviceId(), nfcParams.getComponentId())
            .compose(CommonSchedulers.<Void>ioTransform())
            .subscribe(new RetrofitObserver<Void>() {
              @Override public void onError(RetrofitError e) {
                Timber.d(e, "Error performing action with NFC Tag");
                final Response errorResponse = e.getResponse().orNull();
                // A network failure gets the localized network error text; otherwise the HTTP
                // response's status message is used if a response exists, and the message stays
                // empty when neither applies.
                String errorMessage = "";
                if (e.getKind() == RetrofitError.Kind.NETWORK) {
                  errorMessage = getString(R.string.error_network);
                }
                else if (errorResponse != null) {
                  errorMessage = errorResponse.message();
                }

                // The dismiss listener makes closing this alert finish the activity.
                alert = new SmartAlert.Builder(NfcListenerActivity.this, SmartAlert.NotificationType.ERROR)
                        .appendMessage(errorMessage)
                        .setDismissListener(NfcListenerActivity.this)
                        .build();
                alert.show();
              }

              // A successful action ends the activity with no confirmation shown.
              @Override public void onNext(Void aVoid) {
                finish();
              }
            }));

    subscriptionManager.add(UrbanAirshipEventReceiver.messages()
            .compose(CommonSchedulers.ioTransform())
            .subscribe(new OnNextObserver<String>() {
              @Override public void onNext(String item) {
                final String description = item;
                alert = SmartAlert.info(NfcListenerActivity.this, description).show();
              }
            }));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Drops both subscriptions so their callbacks no longer reach this activity after it is
    // destroyed.
    subscriptionManager.unsubscribeAll();
  }

  /**
   * Runs when an alert that has this listener is dismissed, ending the NFC flow after an error.
   */
  @Override public void onDismissed() {
    finish();
  }

  @Override protected void onStart() {
    super.onStart();
    BrateLorApplication.from(this).onForeground();
  }

  @Override protected void onStop() {
    super.onStop();
    BrateLorApplication.from(this).onBackground();
  }

  private static final class NfcParams {
    static final NfcParams EMPTY = new NfcParams("", "");

    /**
     * Expects a path like /api/devices/abc/42: removing the prefix leaves /abc/42, which splits
     * into "", abc and 42, giving deviceId abc and componentId 42. A path without the prefix, such
     * as /abc/42, parses the same way. A null URI, a null path or any other segment count yields
     * EMPTY.
     */
    static NfcParams parse(Uri data) {
      NfcParams result = null;
      if (data == null) {
        Timber.d("No data in intent");
        result = EMPTY;
      }
      else {
        final String path = data.getEncodedPath();
        if (path == null) {
          Timber.d("No encoded path");
          result = EMPTY;
        }
        else {
          // replace removes every occurrence of the prefix, not only a leading one.
          final String stripped = path.contains("/api/devices") ? path.replace("/api/devices", "") : path;
          // format becomes /:deviceId/:componentId
          final String[] splits = stripped.split("/");
          // String.split drops trailing empty strings, so /abc/42/ still gives three parts, while
          // /abc gives two and is rejected.
          if (splits.length != 3) {
            Timber.d("Bad values passed in");
            result = EMPTY;
          }
          else {
            final String deviceId = splits[1];
            final String componentId = splits[2];
            result = new NfcParams(deviceId, componentId);
          }
        }
      }

      return result;
    }

    private final String deviceId;
    private final String componentId;

    NfcParams(String deviceId, String componentId) {
      // Null ids are rejected here, so the getters never return null.
      this.deviceId = Preconditions.checkNotNull(deviceId);
      this.componentId = Preconditions.checkNotNull(componentId);
    }

    String getDeviceId() {
      return deviceId;
    }

    String getComponentId() {
      return componentId;
    }
  }

  private void showErrorAlert() {
    alert = new SmartAlert.Builder(this, SmartAlert.NotificationType.ERROR)
            .appendMessageResource(R.string.nfc_error_tag)
            .setDismissListener(this)
            .build();
    alert.show();
  }
}
