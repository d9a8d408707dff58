/*
 * Shows a pageable carousel of camera event images and videos for one device attribute. The
 * constructor injects dependencies and builds the pager adapter, and onFinishInflate attaches that
 * adapter to the ViewPager. bindTo starts two event streams into addEvent: live events from the
 * event register, which also jump the pager to the first item, and a fetch of past events filtered
 * by attribute name. When the adapter allows unlimited items, scrolling to the last page fetches
 * more events from that item's time onward. Both subscriptions are dropped on detach, and a click
 * opens the item that is currently shown.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.common.http.FileDownloader;
import com.bratelor.android.common.parsing.CameraEventParser;
import com.bratelor.android.common.ui.carousel.CarouselImageItem;
import com.bratelor.android.common.ui.carousel.CarouselItem;
import com.bratelor.android.common.ui.carousel.CarouselPagerAdapter;
import com.bratelor.android.common.ui.carousel.CarouselVideoItem;
import com.bratelor.android.util.IntentManager;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.joda.time.DateTime;

import fenrero.RetrofitError;

import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.CarouselTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class CarouselTileView extends FrameLayout implements TileView {

    @InjectView(R.id.carousel_pager) ViewPager viewPager;

    private String id;
    /**
     * This starts as an empty string so loadEvents can call replace on it even before bindTo has
     * set it.
     */
    private String tileAttribute = "";

    @Inject Picasso picasso;
    @Inject FenreRo fenreRo;
    @Inject DeviceTileEventRegister eventRegister;
    @Inject CameraEventParser cameraEventParser;
    @Inject FileDownloader fileDownloader;
    @Inject IntentManager intentManager;

    private final Observer<Event> loadEvents = new RetrofitObserver<Event>() {
            @Override public void onError(RetrofitError e) {
                Timber.e(e, "Error retrieving events.");
            }

            @Override public void onNext(Event event) {
                // The tile attribute may carry a device. prefix that event names lack, so for an
                // attribute of device.image only events named image are kept.
                String attribute = tileAttribute.replace("device.", "");
                String eventName = event.getName().or("");

                if (eventName.equals(attribute)) {
                    addEvent(event);
                }
            }
        };

        private final ViewPager.OnPageChangeListener infiniteOnPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The last index is count minus one, so with 10 items the fetch starts when page 9
                // scrolls.
                if (carouselPagerAdapter.hasUnlimitedItems() && position == (carouselPagerAdapter.getCount() - 1)) {
                    // reached end of carousel; request more events starting at the last item's time
                    CarouselItem carouselItem = carouselPagerAdapter.getCarouselItemAt(position);
                    // The start time is taken from the item on the last page, so the next batch
                    // continues from where the loaded items end.
                    fetchEventsSubscription = fenreRo.getDeviceEvents(id, new DateTime(carouselItem.getUnixTime()), loadEvents);
                }
            }
        };

        /**
         * Live events from the register are added and the pager is moved back to the first page.
         */
        private final Action1<Event> clientConnDeviceFilterAction = new Action1<Event>() {
            @Override public void call(Event event) {
                addEvent(event);
                viewPager.setCurrentItem(0);
            }
        };

    private final CarouselPagerAdapter carouselPagerAdapter;
    private Subscription eventSubscription = Subscriptions.empty();
    private Subscription fetchEventsSubscription = Subscriptions.empty();

    public CarouselTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BrateLorApplication.from(context).inject(this);
        // The adapter needs picasso, so it can only be built after injection on the line above,
        // and st_logo is passed in as a drawable for it.
        carouselPagerAdapter = new CarouselPagerAdapter(context, picasso, R.drawable.st_logo);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
        // The adapter is attached here because viewPager is only bound after inflation.
        viewPager.setAdapter(carouselPagerAdapter);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        eventSubscription.unsubscribe();
        // Both the live registration and any pending fetch are ended so no events arrive after the
        // view has left the window.
        fetchEventsSubscription.unsubscribe();
    }

    /**
     * A video URL takes priority over an image URL, and an event that has neither is dropped
     * without adding an item.
     */
    private void addEvent(Event event) {
        String imageUrl = cameraEventParser.parseImageUrl(event);
        String videoUrl = cameraEventParser.parseVideoUrl(event);
        CarouselItem carouselItem = null;

        if (!TextUtils.isEmpty(videoUrl)) {
            carouselItem = new CarouselVideoItem(imageUrl, videoUrl, event.getUnixTime());
        } else if (!TextUtils.isEmpty(imageUrl)) {
            carouselItem = new CarouselImageItem(imageUrl, event.getUnixTime(), fileDownloader, intentManager);
        }

        if (carouselItem != null) {
            carouselPagerAdapter.addItem(carouselItem, true);
        }
    }

    @Override public void bindTo(Tile tile) {
        CarouselTile carouselTile = (CarouselTile) TileType.get(tile);
        // get() assumes the carousel tile always has a member id, since both event sources are
        // keyed by it.
        id = carouselTile.getMemberId().get();
        CurrentState currentState = carouselTile.getCurrentState();
        tileAttribute = carouselTile.getAttribute().or("");

        // Registration passes the current state's time together with the attribute and the action
        // to call for each new event.
        eventSubscription = eventRegister.registerEvent(id,
                tileAttribute,
                currentState.getUnixTime(),
                clientConnDeviceFilterAction);

        fetchEventsSubscription = fenreRo.getDeviceEvents(id, loadEvents);

        viewPager.setOnPageChangeListener(infiniteOnPageListener);
        // Caps how many items the adapter holds at the tile's maximum image count.
        carouselPagerAdapter.setMaxNumItems(carouselTile.getMaxImages());
        carouselPagerAdapter.setOnClickAction(new Action0() {
            @Override public void call() {
                onItemClicked();
            }
        });
    }

    public void onItemClicked() {
        // The adapter item is looked up by the pager's current page, so a click acts on whatever
        // is on screen.
        final int index = viewPager.getCurrentItem();
        CarouselItem carouselItem = carouselPagerAdapter.getCarouselItemAt(index);
        carouselItem.handleClick(getContext());
    }
}
