package com.bratelor.android.ui.location;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.bratelor.android.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import fenrero.RetrofitError;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.subscriptions.Subscriptions;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

/**
 * A simple view that loads and displays the locations an authenticated user has access to.
 * After this view has been inflated and injected by ButterKnife, it must be called with
 * {@link LocationSelectView#bindView} to load and display the locations.  An optional
 * {@code Action1<Location>} can be passed to this method to be notified when the user has
 * selected a location.
 */
public final class LocationSelectView extends BetterViewAnimator {
    private LocationSelectAdapter adapter;

    ListView locations;

    /**
     * Starts as an empty subscription so onDetachedFromWindow can unsubscribe even if bindView was
     * never called.
     */
    private Subscription request = Subscriptions.empty();
    /**
     * No-op default, so a click does nothing when no selection action has been supplied.
     */
    private Action1<Location> locationSelectedAction = Actions.empty();

    public LocationSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection has to run here, after the children exist, because it fills the locations
        // field.
        ButterKnife.inject(this);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending load so onNext never touches the adapter after the view has left the
        // window.
        request.unsubscribe();
    }

    /**
     * Called by the injected item click listener; position indexes the adapter's current list.
     */
    void onLocationClicked(int position) {
        final Location location = adapter.getItem(position);
        locationSelectedAction.call(location);
    }

    public void bindView(final FenreRo fenreRo,
                         final Endpoint endpoint,
                         final Picasso picasso,
                         final Action1<Location> locationSelectedAction,
                         final Action1<RetrofitError> errorAction) {
        // A null action keeps whatever action was set before.
        this.locationSelectedAction = locationSelectedAction == null ? this.locationSelectedAction : locationSelectedAction;
        adapter = new LocationSelectAdapter(getContext(), endpoint, picasso);
        locations.setAdapter(adapter);

        // The subscription is kept so detaching can cancel it. On error the displayed child stays
        // unchanged, and only a non-null errorAction hears about it.
        request = fenreRo.loadLocations(new RetrofitObserver<List<Location>>() {
            @Override
            public void onError(RetrofitError e) {
                if (errorAction != null) {
                    errorAction.call(e);
                }
            }

            @Override
            public void onNext(List<Location> locations) {
                adapter.replaceWith(locations);
                // Shows the list only once data has arrived; until then another child of the
                // animator stays displayed.
                setDisplayedChildId(R.id.phrases_widget_config_locations);
            }
        });
    }
}
