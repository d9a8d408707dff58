/*
 * Runs the navigation drawer's menu: a list of option rows, a chooser of the user's locations and
 * a mode selector for the current location. Dagger fills the injected fields, and the ViewBinder
 * fills the view fields in onCreateView. onResume loads the mode, the location list and the
 * contact-book flag, while onDrawerOpened sets the drawer menu and reloads the mode. Each fenreRo
 * call's Subscription goes into subscriptions, which onPause and onDrawerClosed cancel and empty.
 * Option clicks go to the host's MenuListener, and the action-bar chooser items animate, swap
 * menuResId and invalidate the options menu so onCreateOptionsMenu inflates the new one.
 */
package com.bratelor.android.fragments;

import android.content.Intent;
import com.bratelor.android.rx.CommonSchedulers;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.GSEActivity;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.di.annotation.CurrentLocationId;
import com.bratelor.android.di.annotation.KnownShards;
import com.bratelor.android.fragments.location.EditLocationFragment;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.widgets.LocationListItemView;
import com.bratelor.android.widgets.modeselector.ModeSelectedListener;
import com.bratelor.android.widgets.modeselector.ModeSelectorView;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Subscription;

import fenrero.Endpoint;
import fenrero.LocationDetails;
import fenrero.FenreRo;
import fenrero.models.location.Location;
import fenrero.models.location.Mode;
import fenrero.models.location.ShardLocation;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class MenuDrawerFragment extends BaseFragment implements View.OnClickListener, DrawerListenerInterface {
	/**
	 * Menu resource that onCreateOptionsMenu inflates; 0 means the drawer is closed and the menu
	 * stays empty. It switches between the drawer menu and the list-showing menu as the chooser
	 * toggles.
	 */
	private int menuResId;
	/**
	 * Dismissed in onPause so no alert outlives the visible fragment.
	 */
	private SmartAlert smartAlert = SmartAlert.create();

	public enum MenuOption { MENU_OPTION_SETTINGS, MENU_OPTION_SUPPORT, MENU_OPTION_SHOP, MENU_OPTION_CONTACT_BOOK }

	public interface MenuListener {
		void menuOptionSelected(MenuOption option);
        void onLocationSelected(Location location);
	}

	/**
	 * Set by the host through setMenuListener and may still be null, which the four option click
	 * methods check before calling it.
	 */
	private MenuListener menuListener;

	@Inject FenreRo fenreRo;
    /**
     * Id of the user's current location. It is read again inside callbacks because it can change
     * while a request is in flight.
     */
    @CurrentLocationId @Inject StringPreference currentLocationId;
    @Inject Endpoint endpoint;
	/**
	 * Holds the last location list that finished loading, overwritten on each successful
	 * createLocationListView.
	 */
	@KnownShards @Inject JsonPreference<List<ShardLocation>> shards;

    // Views bound by MenuDrawerFragment$$ViewBinder
    ViewGroup menuContainer;
    View locationContainer;
	LinearLayout locationListLayout;
	ModeSelectorView modeSelector;
	View[] contactBookMenu;

	/**
	 * True between onDrawerOpened and onDrawerClosed; it gates both the location request in
	 * onCreateOptionsMenu and the handling of its reply.
	 */
	private boolean opened;
    /**
     * Last menu that had a resource inflated into it; null until then.
     * getCurrentLocationChangerMenuItem searches it.
     */
    private Menu menu;

    /**
     * Every pending fenreRo request is tracked here so unsubscribeAll can cancel all of them at
     * once.
     */
    private List<Subscription> subscriptions = Lists.newLinkedList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_drawer, container, false);
		// Runs the ViewBinder, so every view field and click handler is ready only after this
		// call.
		ButterKnife.bind(this, view);

		return view;
    }

    private void createLocationListView() {
        // Locations are collected in onNext and used only in onCompleted, so a failed load leaves
        // both the stored shards and the rows on screen unchanged. A successful load stores the
        // list and rebuilds the rows.
        Subscription subscription = fenreRo.loadLocations(new RetrofitObserver<List<ShardLocation>>() {
			private List<ShardLocation> locations;

			@Override
			public void onNext(List<ShardLocation> locations) {
				Timber.d("Received locations %s.", locations);

				this.locations = locations;
			}

			@Override
			public void onError(RetrofitError e) {
				reportRetrofitError(e, "Error loading locations.");
			}

			@Override
			public void onCompleted() {
				super.onCompleted();

				// Stays null when the stream completes without emitting, in which case nothing is
				// stored or shown.
				if (locations != null) {
					shards.set(locations);

					loadLocationsIntoView(locations);
				}
			}
		});

        subscriptions.add(subscription);
    }

	@Override
	public void onPause() {
		super.onPause();

        // Cancels pending requests so none of their callbacks touch the views while the fragment
        // is paused.
        unsubscribeAll();


		smartAlert.dismissAll();
	}

    private void unsubscribeAll() {
        for(Subscription subscription: subscriptions) {
            subscription.unsubscribe();
        }

        // Clearing stops the list from growing with every resume and drawer open, and stops
        // finished subscriptions from being cancelled again.
        subscriptions.clear();
    }

    @Override
	public void onDrawerOpened() {
		menuResId = R.menu.menu_actionbar_drawer;
		opened = true;

        setModeText();
	}

	@Override
	public void onDrawerClosed() {
		// Zero makes the next onCreateOptionsMenu leave the menu empty. The containers are reset
		// so the drawer reopens on the option list, not the chooser.
		menuResId = 0;
		locationContainer.setVisibility(View.GONE);
		menuContainer.setVisibility(View.VISIBLE);

		opened = false;

        unsubscribeAll();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clears existing items first, so with menuResId at 0 the drawer shows no action items at
		// all.
		menu.clear();
		if(menuResId > 0) {
			inflater.inflate(menuResId, menu);
			this.menu = menu;
		}

        final BaseActivity activity = (BaseActivity) getActivity();
        final String locationId = currentLocationId.get();

        // Only looks up the current location while the drawer is open; the reply sets the
        // action-bar title and then refreshes the location list.
        if(locationId != null && opened) {
            Subscription subscription = fenreRo.loadLocation(locationId).compose(CommonSchedulers.<Location>ioTransform()).subscribe(new RetrofitObserver<Location>() {
                @Override
                public void onNext(Location location) {
                    // The drawer may have closed, or another location may have been picked, while
                    // the request ran; a stale reply is then dropped.
                    if(opened && location.getId().equals(currentLocationId.get())) {
                        ActionBarTitleStyler.applyStyledTitle(activity, activity.getSupportActionBar(), location.getName());

                        // only update the location list if it matches the current location and we are still
                        // showing
                        createLocationListView();
                    }
                }

                @Override
                public void onError(RetrofitError e) {
                    reportRetrofitError(e, "Error loading location.");
                }
            });

            subscriptions.add(subscription);
        }
	}

	@Override
	public void onResume() {
		super.onResume();

        // The mode, list and contact-book requests run in parallel, and each adds its own
        // subscription for onPause to cancel.
        setModeText();

        createLocationListView();

		updateContactBookOption();
	}

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every case, matched or not, still returns the base class's result.
        switch(item.getItemId()) {
            case R.id.location_settings:
                Intent intent = FragmentWrapperActivity.createIntentForFragment(getActivity(), EditLocationFragment.class, AncillaryActivity.Transition.SLIDE_IN);
                startActivity(intent);
                break;
            case R.id.show_location_chooser:
                // The icon rotation swaps menuResId to the other chooser menu when it ends, while
                // the container slide runs at the same time.
                toggleLocationListButton(item);
                showLocationListChooser();
                break;
            case R.id.hide_location_chooser:
                toggleLocationListButton(item);
                hideLocationListChooser();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

	/**
	 * Each option click forwards one MenuOption to the host and does nothing if no listener is
	 * set.
	 */
	void onShopClick() {
		if(menuListener != null) {
			menuListener.menuOptionSelected(MenuOption.MENU_OPTION_SHOP);
		}
	}

	void onSettingsClick() {
		if(menuListener != null) {
			menuListener.menuOptionSelected(MenuOption.MENU_OPTION_SETTINGS);
		}
	}

	void onContactBookClick() {
		if(menuListener != null) {
			menuListener.menuOptionSelected(MenuOption.MENU_OPTION_CONTACT_BOOK);
		}
	}

	void onSupportClick() {
		if(menuListener != null) {
			menuListener.menuOptionSelected(MenuOption.MENU_OPTION_SUPPORT);
		}
	}

    void onCreateLoctionClick() {
        Intent intent = new Intent(getActivity(), GSEActivity.class);
        // The boolean extra asks GSEActivity to open in its new-location mode.
        intent.putExtra("com.bratelor.android.activities.GSEActivity.create_new_location_mode", true);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Rows built in loadLocationsIntoView carry their location as the tag; a view without a
        // tag is ignored.
        Location location = (Location) v.getTag();

        if(location != null) {
            ActionBarTitleStyler.applyStyledTitle(getActivity(), ((BaseActivity)getActivity()).getSupportActionBar(), location.getName());
            toggleLocationListButton(getCurrentLocationChangerMenuItem());
            hideLocationListChooser();

            menuListener.onLocationSelected(location);
        }
    }

	private void updateContactBookOption() {
		// Needs both a set preference and a non-null value; otherwise nothing loads and the
		// contact-book rows keep their current visibility.
		if(currentLocationId.isSet() && currentLocationId.get() != null) {
			Subscription subscription = fenreRo.loadLocation(currentLocationId.get()).compose(CommonSchedulers.<Location>ioTransform()).subscribe(new RetrofitObserver<Location>() {
				@Override
				public void onError(RetrofitError e) {
					Timber.e(e, "Error when loading location for contact book check.");
				}

				@Override
				public void onNext(Location location) {
					// The location's feature flag decides whether the contact-book row and its
					// separator appear.
					if(location.getFeatures().contactBookEnabled()) {
						showContactBook();
					} else {
						hideContactBook();
					}
				}
			});

			subscriptions.add(subscription);
		}
	}

	private void showContactBook() {
		// contactBookMenu holds the contact-book row and its separator, so they change together.
		for(View menuView : contactBookMenu) {
			menuView.setVisibility(View.VISIBLE);
		}
	}

	private void hideContactBook() {
		for(View menuView : contactBookMenu) {
			menuView.setVisibility(View.GONE);
		}
	}

    private void loadLocationsIntoView(List<ShardLocation> locations) {
		// The list reply can arrive while no views are bound; the shards were already saved before
		// this call, so only the display is skipped.
		if(locationListLayout == null) {
			Timber.d("locationListLayout is null.");
			return;
		}

        // Existing rows are removed so a reload replaces the list instead of adding to it.
        locationListLayout.removeAllViews();

        for (int i = 0; i < locations.size(); i++) {
            ShardLocation location = locations.get(i);

            LocationListItemView locationListItemView = new LocationListItemView(getActivity());
            // Each row fills the width, and its height comes from the location_list_height
            // dimension, truncated to whole pixels.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.location_list_height));
            locationListLayout.addView(locationListItemView, lp);

            String backgroundImage = location.getBackgroundImage();
            // A background value containing "S3." is replaced by the path the Endpoint builds from
            // the location id; any other value is passed on as given.
            if (backgroundImage.contains("S3.")) {
                backgroundImage = endpoint.getLocationImagePath(location.getId());
            }
            locationListItemView.locationLocationImage(backgroundImage);
            locationListItemView.setLocationName(location.getName());
            // The tag and listener let onClick recover which location was tapped.
            locationListItemView.setTag(location);
            locationListItemView.setOnClickListener(this);
        }
    }

	/**
	 * Displays the current mode based on the location in {@link #currentLocationId}.
	 *
	 * Handles any call failures.
	 */
	protected void setModeText() {
		if(currentLocationId.isSet() && currentLocationId.get() != null) {
            // Details are kept in onNext and applied in onCompleted, so the selector changes only
            // after a successful load.
            Subscription subscription = fenreRo.loadLocationDetails(currentLocationId.get(), new RetrofitObserver<LocationDetails>() {
				private LocationDetails locationDetails;

				@Override
				public void onNext(LocationDetails locationDetails) {
					this.locationDetails = locationDetails;
				}

				@Override
				public void onError(RetrofitError e) {
					reportRetrofitError(e, "Error getting location details");
				}

				@Override
				public void onCompleted() {
					super.onCompleted();

					if (locationDetails != null) {
						Location location = locationDetails.getLocation();
						List<Mode> modes = location.getModes();

						modeSelector.setModes(modes);
                        // getMode gives an optional value; orNull passes null when the location
                        // has no mode.
                        modeSelector.setCurrentMode(location.getMode().orNull());
						// The listener is replaced on each successful load, so only the latest one
						// sends selections to onModeChange.
						modeSelector.setModeSelectedListener(new ModeSelectedListener() {
							@Override
							public void onSelect(Mode mode) {
								onModeChange(mode);
							}
						});
					}
				}
			});

            subscriptions.add(subscription);
		}
	}

    /**
     * Takes two steps: fetch the current Location, then in onCompleted send it with newMode
     * through updateLocationMode. The update's reply is ignored and only errors are reported. Both
     * subscriptions are tracked, so a pause cancels whichever step is pending.
     */
    protected void onModeChange(final Mode newMode) {
        String locationId = currentLocationId.get();

        Subscription subscription = fenreRo.loadLocation(locationId).compose(CommonSchedulers.<Location>ioTransform()).subscribe(new RetrofitObserver<Location>() {
            private Location location;

            @Override
            public void onError(RetrofitError e) {
                reportRetrofitError(e, "Could not fetch user location for mode change");
            }

            @Override
            public void onNext(Location location) {
                this.location = location;
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

                if (location != null) {
                    Subscription subscription = fenreRo.updateLocationMode(location, newMode, new RetrofitObserver<Location>() {
                        @Override
                        public void onError(RetrofitError e) {
                            reportRetrofitError(e, "Could not update mode");
                        }

                        @Override
                        public void onNext(Location location) {

                        }
                    });

                    // The inner request is added from inside the callback, after the outer one has
                    // completed.
                    subscriptions.add(subscription);
                }
            }
        });

        subscriptions.add(subscription);
    }

	public void setMenuListener(MenuListener listener) {
		this.menuListener = listener;
	}

	private void toggleLocationListButton(MenuItem item) {
		// The item's icon is swapped for the dropdown_action layout so it can rotate left. When
		// the rotation ends, the action view is removed, menuResId becomes the list-showing menu
		// and invalidateOptionsMenu rebuilds the bar through onCreateOptionsMenu.
		if(item.getItemId() == R.id.show_location_chooser) {
			item.setActionView(R.layout.dropdown_action);
            final MenuItem changeLocationItem = item;
			View view = MenuItemCompat.getActionView(item).findViewById(R.id.icon);
			Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_180_left);
			// menuResId changes only in onAnimationEnd, so without an animation the menu keeps its
			// current items.
			if(animation != null) {
				animation.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						changeLocationItem.setActionView(null);
                        menuResId = R.menu.menu_actionbar_drawer_location_list_showing;
                        getActivity().invalidateOptionsMenu();
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}
				});

				if(view != null) {
					view.startAnimation(animation);
				}
			}

		} else if(item.getItemId() == R.id.hide_location_chooser) {
			item.setActionView(R.layout.dropdown_action);
            final MenuItem changeLocationItem = item;
			View view = MenuItemCompat.getActionView(item).findViewById(R.id.icon);
			Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_180_right);
			if(animation != null) {
				animation.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						changeLocationItem.setActionView(null);
                        menuResId = R.menu.menu_actionbar_drawer;
                        getActivity().invalidateOptionsMenu();
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}
				});

				if(view != null) {
					view.startAnimation(animation);
				}
			}
		}
	}

    private void showLocationListChooser() {
        // The chooser is shown and slides down over the options, which are hidden only when the
        // slide ends, so both are visible while it runs.
        locationContainer.setVisibility(View.VISIBLE);
        Animation slideDownAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_top);

        if(slideDownAnimation != null) {
            slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    locationContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    menuContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            locationContainer.startAnimation(slideDownAnimation);
        }
    }

	private void hideLocationListChooser() {
        // The chooser must stay visible while it slides up. The option list comes back at the
        // start and the chooser goes away at the end.
        locationContainer.setVisibility(View.VISIBLE);
		Animation slideUpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_to_top);

		if(slideUpAnimation != null) {
			slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					menuContainer.setVisibility(View.VISIBLE);

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					locationContainer.setVisibility(View.GONE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});

			locationContainer.startAnimation(slideUpAnimation);
		}
	}

	private MenuItem getCurrentLocationChangerMenuItem() {
		if(menu == null) {
			return null;
		}

		// Returns the first item that is either chooser toggle, or null when no menu has been
		// inflated or it holds neither.
		for(int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if(item.getItemId() == R.id.hide_location_chooser || item.getItemId() == R.id.show_location_chooser) {
				return item;
			}
		}

		return null;
	}
}
