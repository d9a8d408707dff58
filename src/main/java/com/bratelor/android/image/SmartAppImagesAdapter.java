/*
 * Supplies ImagesAdapter with the images of one installed SmartApp's IMAGE events, which can
 * include future events. Each list emitted after subscribe goes to addEvents, which adds unseen
 * events to a sorted set and rebuilds the image id list from the whole set. Image URLs are the
 * endpoint's base URL followed by the image id, and each caption is the time of the image's event.
 * subscribe and unsubscribe keep at most one active request.
 */
package com.bratelor.android.image;

import android.view.LayoutInflater;

import com.bratelor.android.rx.CommonSchedulers;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.Endpoint;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.event.data.ImageEventData;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class SmartAppImagesAdapter extends ImagesAdapter {

    /**
     * A TreeSet orders and de-duplicates events through their compareTo, so Event must be
     * comparable.
     */
    private TreeSet<Event> events = new TreeSet<>();
    private List<String> imageIds = new ArrayList<>();
    /**
     * Entries are only added or overwritten, and never removed.
     */
    private HashMap<String, Event> eventsByImageId = new HashMap<>();

    private Subscription subscription = Subscriptions.empty();
    private String installedSmartAppId;
    private boolean includeFutureEvents;

    public SmartAppImagesAdapter(LayoutInflater inflater, FenreRo fenreRo, Endpoint endPoint, Picasso picasso, String installedSmartAppId, boolean includeFutureEvents) {
        super(inflater, fenreRo, endPoint, picasso);
        this.installedSmartAppId = installedSmartAppId;
        this.includeFutureEvents = includeFutureEvents;
    }

    @Override
    public String getImageUrl(final int index) {
        // Plain concatenation, so the image id must be a path relative to the base URL.
        return endpoint.getBaseUrl() + imageIds.get(index);
    }

    @Override
    public int getItemCount() {
        return imageIds.size();
    }

    @Override
    public String getImageId(int index) {
        return imageIds.get(index);
    }

    @Override
    public int indexOfImage(final String imageId) {
        return imageIds.indexOf(imageId);
    }

    @Override
    public String getCaption(int index) {
        Event event = eventsByImageId.get(imageIds.get(index));
        // The output is the full weekday name, the short month and the day, then "at" and a
        // 12-hour time with AM/PM, always in US English.
        return new SimpleDateFormat("EEEE, MMM d 'at' h:mm a", Locale.US).format(event.getUnixTime());
    }

    /**
     * The id list is rebuilt after each new event. Inserting every id at the front reverses the
     * set's order: events A then B with images [a1, a2] and [b1] give b1, a2, a1.
     */
    private void addEvents(List<Event> newEvents) {
        for (Event event : newEvents) {
            if (!events.contains(event)) {
                events.add(event);

                List<Event> orderedEvents = new ArrayList<>(events);
                imageIds.clear();
                for (Event orderedEvent : orderedEvents) {
                    // Events whose data is null or has no images add nothing to the list.
                    ImageEventData data = fenreRo.parseEventData(ImageEventData.class, orderedEvent).get();
                    if (data != null && data.getImages() != null) {
                        for (String image : data.getImages()) {
                            // reverse order
                            imageIds.add(0, image);
                            eventsByImageId.put(image, orderedEvent);
                        }
                    }
                }
            }
        }
        // Called once per emitted batch, even when every event in it was already known.
        notifyDataSetChanged();
    }

    @Override
    public void unsubscribe() {
        // Replaced with an empty subscription, so that a second unsubscribe, or the one at the
        // start of subscribe, does nothing.
        subscription.unsubscribe();
        subscription = Subscriptions.empty();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribe() {
        // Cancels any earlier request first, so calling subscribe twice leaves only one active.
        unsubscribe();
        subscription = fenreRo.getSmartAppEventsAndFutureEvents(installedSmartAppId, EnumSet.of(Event.EventType.IMAGE), includeFutureEvents)
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitObserver<List<Event>>() {
                    @Override
                    public void onNext(List<Event> events) {
                        addEvents(events);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        // Errors are only logged; the images already shown stay as they are.
                        Timber.d(error, "Failed to subscribe to installedSmartApp images.");
                    }
        });
    }
}
