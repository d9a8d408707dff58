/*
 * Follows the attempt to add the invitee's phone as a mobile presence device. A failure becomes a
 * user-facing message, chosen by the error's type, and goes to the step's onNextFailed. The step's
 * addingPresence flag is then cleared and the gse activity records that no presence was added.
 */
package com.bratelor.android.gse;

import com.google.android.gms.location.GeofenceStatusCodes;
import com.bratelor.android.R;
import com.bratelor.android.geofence.GeofenceException;
import com.bratelor.android.geofence.MobilePresenceException;
import com.bratelor.android.rx.CommonSchedulers;

import pl.charmas.android.reactivelocation.observables.StatusException;

import fenrero.RetrofitError;

import rx.Observer;

import fenrero.models.device.Device;

import timber.log.Timber;

class GettingStartedInviteeStartStep$PresenceObserver implements Observer {
    final GettingStartedInviteeStartStep step;

    GettingStartedInviteeStartStep$PresenceObserver(GettingStartedInviteeStartStep gettingStartedInviteeStartStep) {
        this.step = gettingStartedInviteeStartStep;
    }

    @Override
    public void onNext(Object deviceObj) {
        // Each emitted item is taken to be the added Device.
        onDeviceAdded((Device) deviceObj);
    }

    @Override
    public void onError(Throwable e) {
        // Each error type picks its own text. RetrofitError and GeofenceException texts come after
        // the authentication-failed prefix.
        String errorMessage;
        int errorCode;
        if (e instanceof RetrofitError) {
            // The parsed server message is appended straight after the prefix, with no separator.
            errorMessage = this.step.getString(R.string.inviteeIllustrationAuthenticationFailedError) + this.step.errorParser.parseErrorMessage((RetrofitError) e);
        } else if (e instanceof GeofenceException) {
            errorMessage = this.step.getString(R.string.inviteeIllustrationAuthenticationFailedError) + ((GeofenceException) e).userFacingMessage(this.step.getActivity());
        } else if (e instanceof StatusException) {
            errorCode = ((StatusException) e).getStatus().getStatusCode();
            // GEOFENCE_NOT_AVAILABLE gets the turn-on-location text plus retry-later. Any other
            // status gets the unsupported-location-services text.
            if (errorCode == GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE) {
                errorMessage = String.format("%s %s", new Object[]{this.step.getString(R.string.turn_on_location), this.step.getString(R.string.could_not_register_mobile_presence_retry_later)});
            } else {
                errorMessage = this.step.getString(R.string.error_unsupported_location_services);
            }
        } else if (e instanceof MobilePresenceException) {
            // A MobilePresenceException gets the geofence-order failure text. Any other throwable
            // falls back to the unsupported-location-services text.
            errorMessage = this.step.getString(R.string.geofence_order_failure);
        } else {
            errorMessage = this.step.getString(R.string.error_unsupported_location_services);
        }
        // The message goes to onNextFailed first; the two flags are reset only after that.
        this.step.onNextFailed(errorMessage);
        Timber.i("Warning: Invitee GSE addMobilePresence  update Failed, reason = " + errorMessage);
        this.step.addingPresence = false;
        this.step.getGseActivity().setPresenceAdded(false);
    }

    @Override
    public void onCompleted() {
    }

    public void onDeviceAdded(Device device) {
        // Adding the device does not advance the step. The location is reloaded first, and
        // LocationReloadObserver moves on.
        this.step.fenreRo.loadLocation(this.step.locationIdPreference.get()).compose(CommonSchedulers.ioTransform()).subscribe(new GettingStartedInviteeStartStep$PresenceObserver$LocationReloadObserver(this));
    }
}
