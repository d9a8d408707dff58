/*
 * A view animator that loads locations, shows them in a list and reports the tapped one. setUp
 * creates the adapter, attaches it to the bound ListView and subscribes to loadLocations. The
 * observer fills the adapter and reveals the list, and a row click maps back through the adapter
 * to the chosen ShardLocation. setUp must follow inflation, because locations is bound in
 * onFinishInflate. Detaching from the window ends the subscription.
 */
package com.bratelor.android.common.ui.location;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.bratelor.android.rx.CommonSchedulers;
import com.squareup.picasso.Picasso;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.subscriptions.Subscriptions;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.RetrofitError;
import fenrero.models.location.ShardLocation;

public final class LocationSelectView extends BetterViewAnimator {

    ListView locations;

    /**
     * Stays null until setUp, so a click or result arriving earlier would find no adapter.
     */
    LocationSelectAdapter adapter;

    /**
     * Starts as an empty subscription, so detaching without setUp still has something to
     * unsubscribe.
     */
    private Subscription subscription = Subscriptions.empty();
    /**
     * A no-op default, so clicks are harmless when setUp received no callback.
     */
    private Action1<ShardLocation> onLocationSelected = Actions.empty();

    public LocationSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the load from reaching the adapter and animator once the view has left the window.
        subscription.unsubscribe();
    }

    void onLocationClicked(int position) {
        // The position comes from the list click, so it indexes the adapter's current data.
        ShardLocation location = (ShardLocation) adapter.getItem(position);
        onLocationSelected.call(location);
    }

    public void setUp(FenreRo fenreRo,
                      Endpoint endpoint,
                      Picasso picasso,
                      Action1<ShardLocation> locationCallback,
                      Action1<RetrofitError> errorCallback) {
        // A null callback keeps the current one instead of clearing it.
        onLocationSelected = locationCallback == null ? onLocationSelected : locationCallback;

        adapter = new LocationSelectAdapter(getContext(), endpoint, picasso);
        locations.setAdapter(adapter);

        // The observer is given this view, so its results land in the adapter created just above.
        subscription = fenreRo.loadLocations().withCachedValue()
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new LocationSelectView$LocationsObserver(this, errorCallback));
    }
}
