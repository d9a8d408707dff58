// Stand-in for pl.charmas.android reactive location (not served here): geofence registration of the served
// play-services-location, as Observables.
package pl.charmas.android.reactivelocation;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import pl.charmas.android.reactivelocation.observables.StatusException;
import rx.Observable;
import rx.Subscriber;

public class ReactiveLocationProvider {
    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
    }

    /** Emits the success Status once the geofences are added; a failed Status arrives as a StatusException. */
    public Observable<Status> addGeofences(final PendingIntent geofenceTransitionPendingIntent, final GeofencingRequest request) {
        return Observable.create(new Observable.OnSubscribe<Status>() {
            @Override public void call(Subscriber<? super Status> subscriber) {
                // This stub calls the Task-based GeofencingClient directly, where the library's
                // Observables connect a GoogleApiClient of their own for each subscription.
                deliver(LocationServices.getGeofencingClient(context).addGeofences(request, geofenceTransitionPendingIntent), subscriber);
            }
        });
    }

    /** Emits the success Status once every geofence registered with the PendingIntent is removed. */
    public Observable<Status> removeGeofences(final PendingIntent pendingIntent) {
        return Observable.create(new Observable.OnSubscribe<Status>() {
            @Override public void call(Subscriber<? super Status> subscriber) {
                deliver(LocationServices.getGeofencingClient(context).removeGeofences(pendingIntent), subscriber);
            }
        });
    }

    private static void deliver(Task<Void> task, final Subscriber<? super Status> subscriber) {
        task.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override public void onComplete(Task<Void> done) {
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                if (done.isSuccessful()) {
                    subscriber.onNext(Status.RESULT_SUCCESS);
                    subscriber.onCompleted();
                } else if (done.getException() instanceof ApiException) {
                    ApiException failure = (ApiException) done.getException();
                    subscriber.onError(new StatusException(new Status(failure.getStatusCode(), failure.getStatusMessage())));
                } else if (done.getException() != null) {
                    subscriber.onError(done.getException());
                } else {
                    subscriber.onError(new StatusException(Status.RESULT_CANCELED));
                }
            }
        });
    }
}
