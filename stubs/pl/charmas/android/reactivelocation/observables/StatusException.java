// Stand-in for pl.charmas.android reactive location (not served here): the error of a location-services call that
// answered with a failed Status.
package pl.charmas.android.reactivelocation.observables;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    private final Status status;

    public StatusException(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
