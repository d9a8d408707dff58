/*
 * Shows a device's camera events as a paged carousel of image and video items. bindModel resets
 * subscriptions and reads the device id and attribute name from the tile. It then subscribes to
 * live events for that attribute and loads a batch of past events, and both streams add items
 * through addCarouselItem. Scrolling onto the last page of an unlimited adapter requests further
 * events from that item's sort order. Subscriptions are ensured on attach and all dropped on
 * detach, and a tap opens the current item.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.http.FileDownloader;
import com.bratelor.android.common.parsing.CameraEventParser;
import com.bratelor.android.common.ui.carousel.CarouselImageItem;
import com.bratelor.android.common.ui.carousel.CarouselItem;
import com.bratelor.android.common.ui.carousel.CarouselPagerAdapter;
import com.bratelor.android.common.ui.carousel.CarouselVideoItem;
import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.TileViewModel;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.pushnotification.NotificationDisplayer;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ExternalStorageManager;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.event.data.VideoCookieInfo;
import fenrero.models.tiles.CarouselTile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class CarouselTileView extends FrameLayout implements TileView {
    /**
     * Null until onFinishInflate binds it.
     */
    @BindView(R.id.view_pager) ViewPager viewPager;
    private final CarouselPagerAdapter pagerAdapter;
    @Inject Picasso picasso;
    @Inject FenreRo fenreRo;
    @Inject DeviceEventPublisher deviceEventPublisher;
    @Inject CameraEventParser cameraEventParser;
    @Inject FileDownloader fileDownloader;
    @Inject ExternalStorageManager externalStorageManager;
    @Inject NotificationDisplayer notificationDisplayer;
    @Inject SubscriptionManager subscriptionManager;
    @Inject BooleanPreference includeEventsPreference;
    private String deviceId;
    /**
     * Starts empty so the name filter in eventObserver has a string to compare before bindModel
     * runs.
     */
    private String attributeName = "";

    public CarouselTileView(Context context, AttributeSet attr) {
        super(context, attr);
        // Injection runs first because the adapter below needs the injected Picasso; the context
        // must resolve to a BaseActivity.
        BaseActivity.get(context).getActivityComponent().injectCarouselTileView(this);
        pagerAdapter = new CarouselPagerAdapter(context, picasso, R.drawable.carousel_image_default);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The adapter already exists from the constructor, so it can be attached as soon as the
        // pager is bound.
        viewPager.setAdapter(pagerAdapter);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscriptionManager.ensureSubscribed();
    }

    @Override protected void onDetachedFromWindow() {
        // Cancels the live event feed and any page loads when the view leaves the window.
        subscriptionManager.unsubscribeAll();
        super.onDetachedFromWindow();
    }

    private final Observer<Event> eventObserver = new RetrofitObserver<Event>() {
        public void onNext(final Event event) {
            handleEvent(event);
        }

        @Override public void onError(final RetrofitError error) {
            Timber.d(error, "Error retrieving events.");
        }

        private void handleEvent(final Event event) {
            // Fetched events are kept only when their name equals the attribute name with every
            // "device." removed. For example, "device.motion" keeps events named "motion"; an
            // event without a name compares as an empty string.
            if (event.getName().or("").equals(attributeName.replace("device.", ""))) {
                addCarouselItem(event);
            }
        }
    };

    // Loads older events once the last page is reached.
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Only an adapter reporting itself unlimited pages further; otherwise scrolling never
            // fetches.
            if (pagerAdapter.isUnlimited()) {
                final boolean isLastPosition = position == (pagerAdapter.getCount() - 1);
                if (isLastPosition) {
                    // The last item's sort order becomes the DateTime passed to getDeviceEvents as
                    // the paging point.
                    final CarouselItem carouselItem = pagerAdapter.getItem(position);
                    subscriptionManager.add(fenreRo
                            .getDeviceEvents(deviceId, new DateTime(carouselItem.getSortOrder()), includeEventsPreference.get()).flatMap(new Func1<List<Event>, Observable<? extends Event>>() {
                                public Observable<Event> call(List<Event> events) {
                                    return Observable.from(events);
                                }
                            })
                            .compose(CommonSchedulers.<Event>ioTransform())
                            .subscribe(eventObserver));
                }
            }
        }
    };

    private void addCarouselItem(Event event) {
        String imageUrl = cameraEventParser.getImageUrl(event);
        String videoUrl = cameraEventParser.getVideoUrl(event);
        Optional<VideoCookieInfo> videoCookie = cameraEventParser.getVideoCookie(event);
        // Stays null when the parser gives neither URL, and then nothing is added.
        CarouselItem carouselItem = null;

        // A video URL takes precedence over an image URL; an event with only an image becomes an
        // image item that uses the download and notification helpers.
        if (!TextUtils.isEmpty(videoUrl)) {
            carouselItem = new CarouselVideoItem(
                    imageUrl,
                    videoUrl,
                    event.getUnixTime(),
                    videoCookie.orNull()
            );
        } else if (!TextUtils.isEmpty(imageUrl)) {
            carouselItem = new CarouselImageItem(externalStorageManager, imageUrl, event.getUnixTime(), fileDownloader, notificationDisplayer);
        }
        if (carouselItem != null) {
            pagerAdapter.addItem(carouselItem, true);
        }
    }

    /**
     * Live events from the publisher are added without eventObserver's name filter, and the pager
     * then returns to the first page.
     */
    private final Action1<Event> eventAction = new Action1<Event>() {
        @Override public void call(Event event) {
            handleEvent(event);
        }

        private void handleEvent(Event event) {
            addCarouselItem(event);
            viewPager.setCurrentItem(0);
        }
    };

    @Override public void bindModel(final TileViewModel model) {
        // Resets the subscription manager before this bind adds its own subscriptions.
        subscriptionManager.refresh();
        CarouselTile tile = (CarouselTile) TileType.get(model.tile);

        // get() throws if the tile has no member id.
        deviceId = tile.getMemberId().get();
        CurrentState currentState = tile.getCurrentState();
        attributeName = tile.getAttribute().or("");

        Subscription eventSubscription = deviceEventPublisher
                .subscribeToNamedDeviceEvents(
                        deviceId,
                        attributeName,
                        currentState.getUnixTime(), eventAction
                );
        subscriptionManager.add(eventSubscription);
        // Unlike the paging request, no start date is passed here.
        final Subscription subscription = fenreRo.getDeviceEvents(deviceId, null, includeEventsPreference.get())
                .flatMap(new Func1<List<Event>, Observable<? extends Event>>() {
                    @Override public Observable<Event> call(List<Event> events) {
                        return Observable.from(events);
                    }
                })
                .compose(CommonSchedulers.<Event>ioTransform())
                .subscribe(eventObserver);
        subscriptionManager.add(subscription);
        // Removing before adding keeps exactly one listener registered when the view is bound more
        // than once.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Caps the adapter at the tile's maximum image count.
        pagerAdapter.setMaxItems(tile.getMaxImages());
        pagerAdapter.setOnClickAction(new Action0() {
            @Override public void call() {
                onCurrentItemClick();
            }
        });
    }

    public void onCurrentItemClick() {
        int currentItem = viewPager.getCurrentItem();
        // Opens whichever item is currently showing, using this view's context.
        CarouselItem carouselItem = pagerAdapter.getItem(currentItem);
        carouselItem.open(getContext());
    }
}
