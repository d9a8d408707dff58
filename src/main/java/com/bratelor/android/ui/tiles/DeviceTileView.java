/*
 * Renders one device tile and keeps it current. bindTo takes a Tile and caches its id, current
 * state and possible states. It asks stateManager which State to show, then registers for device
 * events. Each event updates currentState and picks a new State. Every chosen State passes through
 * loadState, which loads icons with Picasso, tints layers of the background LayerDrawable, sets
 * the label text and color, and wires a click. That click executes the state's action and moves to
 * the next state without waiting for the reply. The view is also a drop target that posts a
 * group-creation event, offers a main-tile toggle shared over an EventBus, and plays a shake
 * animation. Injection in the constructor and view binding in onFinishInflate must both finish
 * before bindTo.
 */
package com.bratelor.android.ui.tiles;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.activities.events.CreateGroupEvent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.EventBus;
import com.bratelor.android.things.MainTileEvent;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;

import fenrero.RetrofitError;

import rx.Observer;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import fenrero.DeviceUpdate;
import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.Decoration;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.MainTileState;
import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.State;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class DeviceTileView extends FrameLayout implements DetailsNavigator, DragAwareTileView, MainTileHandler, Shakeable {
    /**
     * A predicate that returns true only for the exact text "currentValue". loadState hands it to
     * State.getLabel together with the device's current value.
     */
    private static final Func1<String, Boolean> CURRENT_VALUE_CUSTOM_REPLACE_FUNCTION = new Func1<String, Boolean>() {
        @Override
        public Boolean call(String text) {
            return "currentValue".equals(text);
        }
    };
    /**
     * Both placements put the state text 36% of the tile height above its bottom, so with equal
     * values the ring choice in setDecoration does not move the text.
     */
    private static final int NON_RINGED_STATE_TEXT_PERCENT_FROM_BOTTOM = 36;
    private static final int RINGED_STATE_TEXT_PERCENT_FROM_BOTTOM = 36;
    /**
     * Marker value for value tiles whose device reports no value. loadState checks the built label
     * for it; when found, it blanks the icons and shows "--" instead.
     */
    private static final String EMPTY_MATCHER = "EMPTY_MATCHER";
    /**
     * Maximum autofit text size applied to value-tile labels no longer than
     * VALUE_TILE_LARGE_TEXT_LENGTH_MAX characters.
     */
    private static final int VALUE_TILE_TEXT_SIZE = 34;
    private static final int VALUE_TILE_LARGE_TEXT_LENGTH_MAX = 5;

    /**
     * Child views filled by the view injector during onFinishInflate; they are null before that.
     */
    ImageView background;
    AutofitTextView stateText;
    ImageView icon;
    MainTileStateView mainStateView;
    ImageView labelIcon;
    View hasDetailsIcon;
    TextView deviceName;
    /**
     * Filled from the application's object graph in the constructor, before inflation finishes.
     */
    @Inject
    Picasso picasso;
    @Inject
    Endpoint endpoint;
    @Inject
    FenreRo fenreRo;
    @Inject
    Bus bus;
    @Inject
    StateTileStateManager stateManager;
    @Inject
    DeviceTileEventRegister eventRegister;
    @Inject
    StateColorValueCalculator colorValueCalculator;

    /**
     * Read once in the constructor; it is used for the name and state text when the computed
     * background color is white.
     */
    private final int lightGray;
    /**
     * Replaced by the live event registration in bindTo and onAttachedToWindow, and unsubscribed
     * on detach. Starting from an empty subscription lets onDetachedFromWindow call unsubscribe
     * even before any bind.
     */
    private Subscription clientConnEventSubscription = Subscriptions.empty();

    /**
     * Set by bindTo. loadState, the click handlers and isValueTile all read these fields, so they
     * depend on an earlier bind.
     */
    private DeviceTile deviceTile;
    private State displayState;
    private List<State> states;
    private CurrentState currentState;
    private EventBus<MainTileEvent> mainTileBus;
    private String id;
    /**
     * Blocks further shakes from the start of the animation until its reverse begins, five seconds
     * after the animation ends.
     */
    private boolean isShook = false;

    /**
     * Common sink for every state observable. It stores the chosen State as displayState before
     * rendering, so a later action click reads the state now on screen.
     */
    private final Action1<State> loadState = new Action1<State>() {
        @Override
        public void call(State newDisplayState) {
            displayState = newDisplayState;
            loadState(newDisplayState);
        }
    };

    /**
     * The reply to an action is ignored on success, and failures are only logged.
     */
    private final Observer<Void> actionObserver = new RetrofitObserver<Void>() {
        @Override
        public void onNext(Void args) {
            /* Do nothing. */
        }

        @Override
        public void onError(RetrofitError error) {
            Timber.e(error, "Error performing action.");
        }
    };

    /**
     * Each incoming event first advances currentState, then stateManager picks the matching state.
     * This order matters because loadState reads currentState for the label value and the
     * background color.
     */
    private final Action1<Event> eventRegistrationAction = new Action1<Event>() {
        @Override
        public void call(Event event) {
            currentState = currentState.updateWithEvent(event);
            stateManager.getStateFromEvent(states, event).subscribe(loadState);
        }
    };

    /**
     * Sends the displayed state's action through fenreRo. Without waiting for the reply, it loads
     * the next state that stateManager derives from that action. A state with no action makes the
     * click do nothing.
     */
    private View.OnClickListener onActionClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final Optional<String> maybeAction = displayState.getAction();

            if (maybeAction.isPresent()) {
                fenreRo.executeDeviceTileAction(id, maybeAction.get())
                        .subscribe(actionObserver);
                stateManager.getNextDisplayState(states, maybeAction.get(), displayState).subscribe(loadState);
            }
        }
    };

    /**
     * Dependencies are injected here, so they exist before onFinishInflate and bindTo use them.
     */
    public DeviceTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BrateLorApplication.from(context).inject(this);
        lightGray = getResources().getColor(R.color.light_gray_text);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views are bound before the sizing listener is added, because that listener's
        // callback pads stateText and deviceName.
        ButterKnife.inject(this);
        final ViewTreeObserver observer = getViewTreeObserver();
        // TileSizeCalculator reports sizes relative to the tile once it has been measured.
        // setTextViewPadding turns these into the side padding of the state text and the name.
        observer.addOnPreDrawListener(new TileSizeCalculator<>(observer, this,
            new Action1<TilePercentages>() {
                @Override
                public void call(TilePercentages tilePercentages) {
                    setTextViewPadding(tilePercentages);
                }
            }));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registers again for a bound tile whose events stopped when it left the window.
        if (deviceTile != null && clientConnEventSubscription.isUnsubscribed()) {
            // Registration resumes from the cached currentState's time. The event action kept that
            // time updated while the view was attached.
            clientConnEventSubscription = eventRegister.registerEvent(id,
                    deviceTile.getAttribute().or(""),
                    currentState.getUnixTime(),
                    eventRegistrationAction);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops event delivery while the view is off screen; onAttachedToWindow registers again
        // when it returns.
        clientConnEventSubscription.unsubscribe();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void bindTo(Tile tile) {
        // The cast requires a device tile. getMemberId().get() throws if the tile has no member
        // id.
        deviceTile = (DeviceTile) TileType.get(tile);
        id = deviceTile.getMemberId().get();
        currentState = deviceTile.getCurrentState();
        states = deviceTile.getStates();
        // Shows the tile's label when one is present, otherwise the device name.
        deviceName.setText(deviceTile.getLabel().or(deviceTile.getName()));

        configureMainTileState();
        // The first state must be requested after currentState and states are set, because
        // loadState reads both.
        stateManager.getStateToDisplay(states, currentState).subscribe(loadState);

        // A missing attribute is passed as an empty string, along with the time of the tile's
        // current state.
        clientConnEventSubscription = eventRegister.registerEvent(id,
                deviceTile.getAttribute().or(""),
                currentState.getUnixTime(),
                eventRegistrationAction);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Tile getTile() {
        return deviceTile;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean canReceiveTileView(DragAwareTileView draggedTile, MemberSource matrixLevel) {
        // Only tiles at the LOCATION level accept drops, and never from a group tile. An accepted
        // drop leads to group creation in dragDrop.
        return matrixLevel == MemberSource.LOCATION && draggedTile.getTile().getType() != TileType.GROUP;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dragStarted() {
        // Feedback is handed to ThingsTileAnimations at the start and end of a drag; entering and
        // exiting have no visible effect.
        ThingsTileAnimations.dragStarted(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dragEntered() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dragExited() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dragEnded() {
        ThingsTileAnimations.dragEnded(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dragDrop(DragAwareTileView draggedTileView) {
        // Both member ids must be present, because Optional.get throws otherwise. The event
        // carries the dragged device first and this device second.
        final String draggedDeviceId = draggedTileView.getTile().getMemberId().get();
        final String deviceId = getTile().getMemberId().get();

        bus.post(new CreateGroupEvent(draggedDeviceId, deviceId));
    }

    @Override
    public void showDetailsNavigation(final Action1<Tile> action) {
        // The details icon and the main-state toggle swap visibility, so only one shows at a time.
        // Tapping the icon passes the bound tile to the given action.
        hasDetailsIcon.setVisibility(VISIBLE);
        mainStateView.setVisibility(GONE);
        hasDetailsIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.call(deviceTile);
            }
        });
    }

    @Override
    public void hideDetailsNavigation() {
        hasDetailsIcon.setVisibility(GONE);
        mainStateView.setVisibility(VISIBLE);
        // The toggle becomes visible again, so its state and click listener are applied afresh
        // from the tile.
        configureMainTileState();
    }

    @Override
    public void configureMainTile(EventBus<MainTileEvent> bus) {
        // The bus is kept so the main-state click can announce a new main tile. Each event names
        // that tile. The tile whose name matches becomes ENABLED, and any other tile showing
        // ENABLED becomes DISABLED.
        mainTileBus = bus;
        mainTileBus.toObservable().subscribe(new Action1<MainTileEvent>() {
            @Override
            public void call(MainTileEvent event) {
                if (event.getMainTileName().equals(deviceTile.getName())) {
                    mainStateView.setState(MainTileState.ENABLED);
                } else if (mainStateView.getState() == MainTileState.ENABLED) {
                    mainStateView.setState(MainTileState.DISABLED);
                }
            }
        });
    }

    @Override
    public void onShake() {
        // Ignores shakes while an animation or its pending reverse is under way.
        if (!isShook) {
            isShook = true;
            final BitmapDrawable dialDrawable = getDialDrawable();
            // Over one second, all four run together: the dial fades from its current paint alpha
            // to 0, the name fades in, and the state text and icon fade out.
            ObjectAnimator fadeOutDialAlphaAnimator = ObjectAnimator.ofInt(dialDrawable,
                "alpha",
                dialDrawable.getPaint().getAlpha(),
                0);
            ObjectAnimator fadeInNameAnimator = ObjectAnimator.ofFloat(deviceName, View.ALPHA, 0, 1);
            ObjectAnimator stateTextFadeOutAnimator = ObjectAnimator.ofFloat(stateText, View.ALPHA, 1, 0);
            ObjectAnimator iconFadeOutAnimator = ObjectAnimator.ofFloat(icon, View.ALPHA, 1, 0);

            final AnimatorSet animations = new AnimatorSet();
            animations.play(fadeOutDialAlphaAnimator).with(fadeInNameAnimator).with(stateTextFadeOutAnimator).with(iconFadeOutAnimator);
            animations.setDuration(TimeUnit.SECONDS.toMillis(1));
            animations.start();
            // Five seconds after the set ends, the flag clears and each child animator reverses,
            // bringing back the dial, text and icon and hiding the name. The ValueAnimator cast
            // holds because every child is an ObjectAnimator.
            animations.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    DeviceTileView.this.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isShook = false;
                            for (Animator animator : animations.getChildAnimations()) {
                                ((ValueAnimator) animator).reverse();
                            }
                        }
                    }, TimeUnit.SECONDS.toMillis(5));
                }
            });
        }
    }

    /**
     * One-time pre-draw hook that positions the state text by tile height. On its first call it
     * removes itself, then sets the text's Y to percentFromBottom percent of the height above the
     * bottom. Example: a 200 px tile with 36 gives 200 - 72 = 128.
     */
    private static final class StateTextPlacer implements ViewTreeObserver.OnPreDrawListener {

        private final View parentView;
        private final View stateTextView;
        private final int percentFromBottom;

        StateTextPlacer(View parentView,
                        View stateTextView,
                        int percentFromBottom
        ) {
            this.parentView = Preconditions.checkNotNull(parentView);
            this.stateTextView = Preconditions.checkNotNull(stateTextView);
            this.percentFromBottom = Preconditions.checkNotNull(percentFromBottom);
        }

        @Override
        public boolean onPreDraw() {
            parentView.getViewTreeObserver().removeOnPreDrawListener(this);
            int tileHeight = parentView.getHeight();
            float newY = tileHeight - (tileHeight * (percentFromBottom / 100f));
            stateTextView.setY(newY);
            return true;
        }
    }

    /**
     * The name and state text both get the fifteen-percent value as side padding. Non-value tiles
     * widen the state text's padding to the thirty-percent value. Both values are truncated to
     * int.
     */
    private void setTextViewPadding(TilePercentages tilePercentages) {
        int lateralAndBottomPadding = (int) tilePercentages.getFifteenPercent();
        int stateTextPadding = lateralAndBottomPadding;
        if (!isValueTile()) {
            int textRelatedPadding = (int) tilePercentages.getThirtyPercent();
            stateTextPadding = textRelatedPadding;
        }

        stateText.setPadding(stateTextPadding,
            stateText.getPaddingTop(),
            stateTextPadding,
            stateText.getPaddingBottom());

        deviceName.setPadding(lateralAndBottomPadding,
            deviceName.getPaddingTop(),
            lateralAndBottomPadding,
            deviceName.getPaddingBottom());
    }

    /**
     * Renders one State. Icons and decoration come first, then the label text, its colors, and the
     * click behavior.
     */
    private void loadState(State state) {
        loadDeviceIcon(state);
        loadLabelIcon(state);
        setDecoration(state);

        // When the device has no value, value tiles fall back to EMPTY_MATCHER so the gap can be
        // detected below; other tiles fall back to "0".
        String defaultLabelValue = EMPTY_MATCHER;
        if (!isValueTile()) {
            defaultLabelValue = "0";
        }

        String label = state.getLabel(CURRENT_VALUE_CUSTOM_REPLACE_FUNCTION,
                currentState.getValue().or(defaultLabelValue));
        // A value tile with no reading hides its icon, label icon and ring, and shows "--" instead
        // of the marker.
        if (isValueTile() && label.contains(EMPTY_MATCHER)) {
            icon.setImageResource(android.R.color.transparent);
            labelIcon.setImageResource(android.R.color.transparent);
            getOuterRingView().setVisibility(GONE);

            label = "--";
        }

        // White text, or light gray when the background itself is white.
        int color = -1;
        if (-1 == colorValueCalculator.calculateBackgroundColor(currentState, state)) {
            color = lightGray;
        }
        stateText.setTextColor(color);
        deviceName.setTextColor(color);

        // Labels containing a line break need single-line mode turned off to show both lines.
        if (label.contains("\n")) {
            stateText.setSingleLine(false);
        }

        stateText.setText(label);

        // Value labels of five characters or fewer get their maximum autofit size capped at 34.
        // Longer ones keep the maximum set earlier.
        if (isValueTile() && label.length() <= VALUE_TILE_LARGE_TEXT_LENGTH_MAX) {
            stateText.setMaxTextSize(VALUE_TILE_TEXT_SIZE);
        }

        Optional<String> maybeAction = state.getAction();
        if (maybeAction.isPresent()) {
            // Under both decorations the whole tile fires the action. Non-flat tiles also swap in
            // the no-states background resource.
            if (deviceTile.getDecoration() == Decoration.FLAT) {
                this.setOnClickListener(onActionClick);
            } else {
                this.setOnClickListener(onActionClick);
                this.setBackgroundResource(R.drawable.app_tile_background_no_states);
            }
        } else {
            // With no action, both the tile and its background image are made non-clickable.
            background.setClickable(false);
            this.setClickable(false);
        }
    }

    /**
     * Shows the dial and ring only for RING tiles whose state has an action. It hides the
     * background layer of FLAT tiles and tints it for all others. For non-value tiles it also
     * queues a one-time text placement before the next draw.
     */
    private void setDecoration(State state) {
        final int colorInt = colorValueCalculator.calculateBackgroundColor(currentState, state);
        int textPlacementPercent;

        final Decoration decoration = deviceTile.getDecoration();
        Drawable dial = getDialDrawable();
        Drawable background = getBackgroundDrawable();
        View ring = getOuterRingView();

        boolean usesRing = state.getAction().isPresent() && decoration == Decoration.RING;
        if (usesRing) {
            // 255 is fully opaque and 0 fully transparent. The dial is a layer inside the
            // background image.
            dial.setAlpha(255);
            textPlacementPercent = RINGED_STATE_TEXT_PERCENT_FROM_BOTTOM;
            ring.setVisibility(VISIBLE);
        } else {
            dial.setAlpha(0);
            textPlacementPercent = NON_RINGED_STATE_TEXT_PERCENT_FROM_BOTTOM;
            ring.setVisibility(GONE);
        }

        if (decoration == Decoration.FLAT) {
            background.setAlpha(0);
        } else {
            // SRC_ATOP paints the color only over the layer's opaque pixels, so the layer keeps
            // its shape.
            background.setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP);
        }

        if (!isValueTile()) {
            getViewTreeObserver().addOnPreDrawListener(new StateTextPlacer(this, stateText, textPlacementPercent));
        }
    }

    private View getOuterRingView() {
        return findViewById(R.id.tile_layer_ring);
    }

    /**
     * Both the layered drawable and the found layer are mutated, so alpha and color changes affect
     * this tile only and not other views sharing the same drawable resource.
     */
    private Drawable getBackgroundDrawable() {
        return ((LayerDrawable) background.getDrawable().mutate()).findDrawableByLayerId(R.id.tile_layer_background).mutate();
    }

    private BitmapDrawable getDialDrawable() {
        return (BitmapDrawable) ((LayerDrawable) background.getDrawable().mutate()).findDrawableByLayerId(R.id.tile_layer_dial).mutate();
    }

    /**
     * Cancelling any pending Picasso request before clearing keeps a late load from filling the
     * hidden icon.
     */
    private void loadLabelIcon(State state) {
        Optional<String> maybeLabelIcon = state.getLabelIcon();
        if (maybeLabelIcon.isPresent()) {
            labelIcon.setVisibility(VISIBLE);
            picasso.load(endpoint.getIconImagePath(maybeLabelIcon.get())).into(labelIcon);
        } else {
            picasso.cancelRequest(labelIcon);
            labelIcon.setImageDrawable(null);
            labelIcon.setVisibility(GONE);
        }
    }

    /**
     * An override icon takes priority over the plain icon. Override paths starting with "S3." are
     * resolved by getDeviceImagePath, others by getIconImagePath. With neither icon, only the
     * state text's top padding drops to 0, and the icon keeps any earlier image.
     */
    private void loadDeviceIcon(State state) {
        final Optional<String> maybeIcon = state.getIcon();
        final Optional<String> maybeStateOverrideIcon = state.getStateOverrideIcon();

        if (maybeIcon.isPresent() && !maybeStateOverrideIcon.isPresent()) {
            picasso.load(endpoint.getIconImagePath(maybeIcon.get())).into(icon);
        } else if (maybeStateOverrideIcon.isPresent()) {
            String stateIconPath = maybeStateOverrideIcon.get();
            if (stateIconPath.startsWith("S3.")) {
                picasso.load(endpoint.getDeviceImagePath(stateIconPath)).into(icon);
            } else {
                picasso.load(endpoint.getIconImagePath(stateIconPath)).into(icon);
            }
        } else {
            final int bottomPadding = stateText.getPaddingBottom();
            final int leftPadding = stateText.getPaddingLeft();
            final int rightPadding = stateText.getPaddingRight();
            stateText.setPadding(leftPadding, 0, rightPadding, bottomPadding);
        }
    }

    /**
     * Clicking a tile that is not already main sends a device update, through
     * CommonSchedulers.ioTransform, naming this tile as primary. On success it broadcasts the
     * tile's name so listeners set up in configureMainTile update their toggles.
     */
    private void configureMainTileState() {
        mainStateView.setState(deviceTile.getMainTileState());
        mainStateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainStateView.getState() != MainTileState.ENABLED) {
                    final String deviceTileName = deviceTile.getName();
                    final DeviceUpdate deviceUpdate = new DeviceUpdate.Builder().setPrimaryTileName(deviceTileName).build();

                    fenreRo.updateDevice(id, deviceUpdate)
                            .compose(CommonSchedulers.<Void>ioTransform())
                            .subscribe(new RetrofitObserver<Void>() {
                                @Override
                                public void onNext(Void args) {
                                    // mainTileBus must already be set by configureMainTile when a
                                    // successful update arrives.
                                    mainTileBus.send(new MainTileEvent(deviceTileName));
                                }

                                @Override
                                public void onError(RetrofitError error) {
                                    Timber.e(error, "Error updating the device tile's main tile.");
                                }
                            });
                }
            }
        });
    }

    /**
     * Any raw type containing the exact lowercase substring "value" counts as a value tile.
     */
    private boolean isValueTile() {
        return deviceTile.getRawType().contains("value");
    }
}
