/*
 * Shows a location's hello-home screen: a list of notification events that loads older pages on
 * scroll, and a bottom drawer of phrases the user can run. The current location id comes from an
 * injected preference. onResume uses it to load the phrases and the first page of notifications
 * through FenreRo observables. Each request's Subscription goes into one shared list, which
 * onPause unsubscribes and empties, so no callbacks arrive while the fragment is paused. The
 * drawer switches between the action bar height and half the fragment's height, with an arrow
 * rotated to match. Buttons inside messages trigger installed smart app actions.
 */
package com.bratelor.android.fragments;

import android.content.Intent;
import com.bratelor.android.rx.CommonSchedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.WayfinderActivity;
import com.bratelor.android.activityfeed.feed.LocationActivityFragment;
import com.bratelor.android.adapters.HelloHomeActionAdapter;
import com.bratelor.android.adapters.HelloHomeMessageAdapter;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.BackwardsInfiniteScrollListener;
import com.bratelor.android.di.annotation.CurrentLocationId;
import com.bratelor.android.di.annotation.NotificationCount;
import com.bratelor.android.di.annotation.SeenHelloHomeWayfinder;
import com.bratelor.android.drawables.CircleDrawableManager;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.ElementViewListener;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.pages.view.ElementView;
import com.bratelor.android.pages.view.ElementViewFactory;
import com.bratelor.android.smartapp.SmartAppConfigFragment;
import com.bratelor.android.util.ActionBarUtil;
import com.bratelor.android.util.BackgroundImageUtil;
import com.bratelor.android.util.ResizeAnimation;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.location.HelloHome;
import fenrero.models.location.Location;
import fenrero.models.location.Phrase;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class HelloHomeFragment extends BaseFragment {

    /**
     * Passed to the BackwardsInfiniteScrollListener constructor for the message list.
     */
    private static final int NUMBER_OF_NOTIFICATIONS_TO_PRE_LOAD = 30;
    /**
     * Request code given to startActivityForResult when the activity feed is opened.
     */
    private static final int ACTIVITY_FEED = 4949;

    @Inject Picasso picasso;
    @Inject Endpoint endpoint;
    /**
     * Zeroed in onActivityCreated each time the fragment's activity is created.
     */
    @NotificationCount @Inject IntPreference notificationCount;
    /**
     * False until the first onStart, which sets it before launching the wayfinder.
     */
    @SeenHelloHomeWayfinder @Inject BooleanPreference seenWayfinder;

    /**
     * These view fields are set by the view injector and nulled by its reset. That is why the
     * pagination callback checks mainListView for null before using it.
     */
    ListView mainListView;
    ListView actionsListView;
    View bottomContainer;
    View arrowImageView;
    View progress;

    /**
     * The location id may be unset, or set to null. onResume loads nothing unless it is set and
     * non-null.
     */
    @CurrentLocationId @Inject StringPreference locationId;
    @Inject FenreRo fenreRo;
    @Inject ElementViewFactory viewFactory;
    @Inject BackgroundImageUtil backgroundImageUtil;

    /**
     * Recreated in every onStart. Its phrases are filled in by the request made in onResume.
     */
    private HelloHomeActionAdapter helloHomeAdapter;

    /**
     * Used as the delay before restoring the scroll position and as the window during which
     * drawing is held back.
     */
    private static final long ONE_TENTH_SECOND = 100L;
    /**
     * Allows only one notification request at a time. It is set to true before each request and
     * cleared on completion or error.
     */
    private boolean loadingNotifications;
    /**
     * Holds every request this fragment starts. onPause unsubscribes and clears it.
     */
    private final List<Subscription> subscriptions = Lists.newLinkedList();

    public static HelloHomeFragment newInstance() {
        return new HelloHomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hello_home, container, false);
        // Binds the views and click handlers through the generated view injector. The view fields
        // are usable only after this call.
        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        notificationCount.set(0);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The flag is stored before navigating, so the wayfinder opens only on the first start.
        if (!seenWayfinder.get()) {
            seenWayfinder.set(true);
            WayfinderActivity.navigateTo(getActivity(), WayfinderActivity.Wayfinders.HELLOHOME);
        }

        helloHomeAdapter = new HelloHomeActionAdapter(getActivity());
        actionsListView.setAdapter(helloHomeAdapter);
        Smartlytics.trackScreen(getActivity(), "Hello Home");
    }

    @Override
    public void onResume(){
        super.onResume();
        // The unblurred location image is hidden while this screen is resumed, and onPause makes
        // it visible again.
        backgroundImageUtil.setUnBlurredLocationImageVisibility(View.GONE);
        if(locationId.isSet() && locationId.get() != null) {
            configureHelloHomeMessages();
            // The loaded HelloHome's phrases replace the drawer adapter's contents, and errors are
            // reported. The subscription is tracked so that onPause cancels it.
            Subscription helloHomeSubscription = fenreRo.loadHelloHome(locationId.get()).compose(CommonSchedulers.<HelloHome>ioTransform()).subscribe(new RetrofitObserver<HelloHome>() {
                @Override
                public void onError(RetrofitError e) {
                    reportRetrofitError(e, "Error loading hello home");
                }

                @Override
                public void onNext(HelloHome helloHome) {
                    helloHomeAdapter.replaceWith(helloHome.getPhrases());
                }
            });

            subscriptions.add(helloHomeSubscription);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Each request is cancelled and the list is emptied, so it does not grow with every
        // resume.
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }

        subscriptions.clear();

        backgroundImageUtil.setUnBlurredLocationImageVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        // Only the activity-feed item is handled here. Every other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_actionbar_activity_feed:
                openActivityFeed();
                handled = true;

                break;

            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Opens FragmentWrapperActivity, passing the class name of the fragment to host and the
     * current location id as extras.
     */
    public void openActivityFeed() {
        Intent intent = new Intent(getActivity(), FragmentWrapperActivity.class);
        intent.putExtra("FragmentWrapperActivity_ClassName", LocationActivityFragment.class.getName());
        intent.putExtra("ActivityFeedFragmentIdExtraKey", locationId.get());
        startActivityForResult(intent, ACTIVITY_FEED);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_actionbar_activity_feed, menu);

        // Unlike onResume, this only checks that the id is set. When the location loads, the
        // action bar title becomes the prefix string followed by the location name.
        if (locationId.isSet()) {
            Subscription loadLoaction = fenreRo.loadLocation(locationId.get()).compose(CommonSchedulers.<Location>ioTransform()).subscribe(new RetrofitObserver<Location>() {
                @Override
                public void onError(RetrofitError e) {
                    reportRetrofitError(e, "Error loading location.");
                }

                @Override
                public void onNext(Location location) {
                    String prefix = getString(R.string.hello_home_title_prefix);
                    ActionBarUtil.setActionBarString(getActivity().getApplicationContext(), getActivity().getActionBar(), prefix + location.getName());
                }
            });

            subscriptions.add(loadLoaction);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Each touch on the bottom container flips the drawer between open and closed.
     */
    void bottomContainerTouched() {
        Timber.d("bottomContainerTouched!");
        toggleActionsDrawer();
    }

    void bottomGearTouched() {
        // Reloads the hello home to get its installed smart app id. That id and the hello-home
        // title are then passed to the smart app configuration page, opened in a new flow group.
        Subscription loadHelloHomeSubscription = fenreRo.loadHelloHome(locationId.get()).compose(CommonSchedulers.<HelloHome>ioTransform()).subscribe(new RetrofitObserver<HelloHome>() {
            @Override
            public void onError(RetrofitError e) {
                reportRetrofitError(e, "Error loading hello home");
            }

            @Override
            public void onNext(HelloHome helloHome) {
                Intent intent = new Intent();
                intent.putExtra("extra_installed_smartapp_id", helloHome.getInstalledSmartAppId());
                intent.putExtra("extra_solution_title", getString(R.string.hello_home));
                PagesActivity.navigateToInNewFlowGroup(getActivity(), SmartAppConfigFragment.class, intent);
            }
        });
        subscriptions.add(loadHelloHomeSubscription);
    }

    void onActionClicked(int position) {
        // The drawer is closed before the phrase runs, and is left as it is if it is already
        // closed.
        closeActionsDrawer();

        // The position comes from the item-click listener and indexes the same adapter, so the
        // item is a Phrase.
        Phrase phrase = (Phrase) actionsListView.getAdapter().getItem(position);

        // The request runs on the io scheduler and reports back on the main thread. Success
        // carries no data and is ignored, and only errors are reported.
        Subscription executePhraseSubscription = fenreRo.executePhrase(phrase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RetrofitObserver<Void>() {
                @Override
                public void onError(RetrofitError e) {
                    reportRetrofitError(e, "Error executing phrase.");
                }

                @Override
                public void onNext(Void aVoid) {

                }
            });

        subscriptions.add(executePhraseSubscription);
    }

    /**
     * Runs on every resume with a set location. Each run installs a new message adapter, starts
     * the first notification load, and replaces the scroll listener that loads further pages.
     */
    private void configureHelloHomeMessages() {
        final HelloHomeMessageAdapter helloHomeMessageAdapter =
                new HelloHomeMessageAdapter(
                        getActivity(),
                        new CircleDrawableManager(getActivity(), picasso, endpoint, fenreRo),
                        viewFactory,
                        fenreRo,
                        buttonListener
                );

        mainListView.setAdapter(helloHomeMessageAdapter);

        RetrofitObserver<Event> notificationObserver = new RetrofitObserver<Event>() {
            @Override
            public void onError(RetrofitError e) {
                loadingNotifications = false;
                // On error the spinner is removed from the layout (GONE). On completion it is only
                // made INVISIBLE.
                progress.setVisibility(View.GONE);
                reportRetrofitError(e, "Error getting notifications");
            }

            @Override
            public void onNext(Event event) {
                helloHomeMessageAdapter.addEvent(event);
            }

            @Override
            public void onCompleted() {
                progress.setVisibility(View.INVISIBLE);
                loadingNotifications = false;
            }
        };

        // The flag is set before the first request, so the scroll listener cannot start a second
        // load while this one is running.
        loadingNotifications = true;
        Subscription notificationSubscription = fenreRo.getNotifications(locationId.get(), notificationObserver);
        subscriptions.add(notificationSubscription);

        mainListView.setOnScrollListener(new BackwardsInfiniteScrollListener(NUMBER_OF_NOTIFICATIONS_TO_PRE_LOAD) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                if (loadingNotifications) {
                    // Skip the loading process if we are already loading one.
                } else {
                    loadingNotifications = true;
                    // The date of the adapter's first event is sent with the location id to
                    // request the next page of notifications.
                    Event item = helloHomeMessageAdapter.getItem(0);

                    Subscription subscription = fenreRo.getNotifications(locationId.get(), item.getDate(), new RetrofitObserver<Event>() {
                        // Events are collected here and added to the adapter in one batch on
                        // completion.
                        private final List<Event> newEvents = Lists.newLinkedList();

                        @Override
                        public void onError(RetrofitError e) {
                            reportRetrofitError(e, "There was an error getting notifications");
                            loadingNotifications = false;
                        }

                        @Override
                        public void onNext(Event event) {
                            newEvents.add(event);
                        }

                        @Override
                        public void onCompleted() {
                            // The views may have been released before the request finishes. In
                            // that case the events are dropped, and the flag is not cleared on
                            // this path.
                            if (mainListView == null) {
                                Timber.d("mainListView is null. Skipping.");
                                return;
                            }

                            // The saved position is the first visible row moved down by the number
                            // of new events. For example, a first visible position of 2 with 10
                            // new events gives 12.
                            final int positionToSave = mainListView.getFirstVisiblePosition() + newEvents.size();

                            helloHomeMessageAdapter.addEvents(newEvents);

                            // setSelection is delayed by 100 ms so it runs after the list has
                            // taken in the new items.
                            mainListView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mainListView.setSelection(positionToSave);
                                }
                            }, ONE_TENTH_SECOND);

                            // Returning false from onPreDraw cancels that frame. Frames are
                            // therefore held back until the list shows positionToSave, or until
                            // more than 100 ms have passed since startTime. For example,
                            // completion at 1000 ms gives a startTime of 1100, so frames are held
                            // until the position is reached or the time passes 1200. The listener
                            // then removes itself.
                            final long startTime = System.currentTimeMillis() + ONE_TENTH_SECOND;
                            mainListView.getViewTreeObserver().addOnPreDrawListener(
                                    new ViewTreeObserver.OnPreDrawListener() {
                                        @Override
                                        public boolean onPreDraw() {
                                            long currentTime = System.currentTimeMillis();
                                            long elapsedTimeNoDraw = currentTime-startTime;

                                            if (mainListView.getFirstVisiblePosition() == positionToSave || elapsedTimeNoDraw > ONE_TENTH_SECOND) {
                                                mainListView.getViewTreeObserver().removeOnPreDrawListener(this);
                                                return true;
                                            }

                                            return false;
                                        }
                                    }
                            );
                            // The flag is cleared as soon as this callback finishes, not when the
                            // delayed selection runs.
                            loadingNotifications = false;
                        }
                    });

                    subscriptions.add(subscription);
                }
            }
        });
    }

    /**
     * The drawer counts as open whenever its layout height is anything other than the action bar
     * height.
     */
    private boolean isActionsDrawerOpen() {
        int currentBottomHeight = bottomContainer.getLayoutParams().height;
        return currentBottomHeight != getMinBottomHeight();
    }

    private int getMinBottomHeight() {
        // getDimension returns pixels as a float, and the cast drops the fraction.
        return (int) getResources().getDimension(R.dimen.actionbar_height);
    }

    private void closeActionsDrawer() {
        if (isActionsDrawerOpen()) {
            toggleActionsDrawer();
        }
    }

    private void toggleActionsDrawer() {
        View mainContainer = getView();

        // getView is null when no view exists, so the toggle does nothing then.
        if (mainContainer == null) {
            Timber.d("MainContainer is null. Skipping toggleActionsDrawer.");
            return;
        }

        // When opened, the drawer grows to half the fragment view's height. For example, a 1200 px
        // view gives 600 px.
        int maxBottomHeight = mainContainer.getHeight() / 2;

        float startingAngle = 0f;
        float rotation = 180f;

        Animation resizeAnimation;
        // When closing, the drawer shrinks to the action bar height and the arrow turns from 180
        // back to 0. When opening, the arrow turns from 0 to 180.
        if (isActionsDrawerOpen()) {
            resizeAnimation = new ResizeAnimation(bottomContainer, getMinBottomHeight());
            startingAngle = 180f;
            rotation = 0f;
        }
        else {
            resizeAnimation = new ResizeAnimation(bottomContainer, maxBottomHeight);
        }
        bottomContainer.startAnimation(resizeAnimation);


        // The arrow rotates about its own center over 300 ms. Fill-after keeps it at the final
        // angle once the animation ends.
        RotateAnimation rotateAnimation = new RotateAnimation(startingAngle,
                rotation,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillEnabled(true);
        rotateAnimation.setFillAfter(true);
        arrowImageView.startAnimation(rotateAnimation);
    }


    /**
     * Created with the fragment, so it exists before configureHelloHomeMessages passes it to the
     * message adapter. Only buttonPressed does anything, and the other two callbacks are empty.
     */
    private ElementViewListener buttonListener = new ElementViewListener() {
        @Override
        public void buttonPressed(View buttonView, Element element, String action) {
            handleButtonOptionPressed(action, element);
        }

        @Override
        public void clearSetting(ElementView view) {

        }

        @Override
        public void onClick(View v) {

        }
    };

    private void handleButtonOptionPressed(String optionKey, Element element) {
        // Button presses on elements without an installed smart app id are ignored. Otherwise the
        // action runs on the io scheduler with its result ignored, and the subscription is tracked
        // for onPause.
        if (element.getInstalledSmartAppId().isPresent()) {
            Observable<Void> executeObservable = fenreRo.executeInstalledSmartAppAction(
                    element.getInstalledSmartAppId().get(),
                    optionKey);

            Subscription subscription = executeObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RetrofitObserver<Void>() {
                        @Override
                        public void onError(RetrofitError e) {
                            // Failures here are reported like the other requests on this screen.
                            reportRetrofitError(e, "Error executing installed smartApp action");
                        }

                        @Override
                        public void onNext(Void aVoid) {

                        }
                    });

            subscriptions.add(subscription);
        }
    }
}
