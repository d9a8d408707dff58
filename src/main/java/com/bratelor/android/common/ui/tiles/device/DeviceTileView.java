/*
 * Renders one device tile: its name, the icon and label of the state it shows, a background tint
 * computed from that state, and a tap handler that runs the state's action. setTile stores the
 * tile's member id, current state and state list, looks up the state to show and subscribes to
 * device events. That lookup, each incoming event and each tap all feed stateSubscriber, which
 * records displayedState and redraws through updateState. Padding, text fitting and state text
 * placement are deferred to pre-draw listeners because they need measured view sizes. Event
 * subscriptions are held in subscriptionManager: refresh is called on attach and in setTile, and
 * unsubscribeAll is called on detach.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.tiles.DragAwareTileView;
import com.bratelor.android.common.ui.tiles.TileExceptionEvent;
import com.bratelor.android.common.ui.tiles.TilePercentages;
import com.bratelor.android.common.ui.tiles.TileSizeCalculator;
import com.bratelor.android.devices.DeviceEventRegister;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.widgets.Fonts;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;

import fenrero.RetrofitError;

import rx.Observer;
import rx.functions.Action1;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.Decoration;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.State;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;
import fenrero.tiles.TileManager;

import timber.log.Timber;

/**
 * Displays a DeviceTile
 */
public final class DeviceTileView extends FrameLayout implements DragAwareTileView {
    /**
     * Set by the activity component's inject call in the constructor, which runs only outside edit
     * mode, so layout-editor previews leave every injected field null.
     */
    @Inject Picasso picasso;
    @Inject Endpoint endpoint;
    @Inject FenreRo fenreRo;
    @Inject Bus bus;
    @Inject StateTileStateManager stateTileStateManager;
    @Inject DeviceEventRegister deviceEventRegister;
    @Inject StateColorValueCalculator stateColorValueCalculator;
    @Inject DeviceTileManager deviceTileManager;
    @Inject TileManager tileManager;
    @Inject DisplayMetrics displayMetrics;
    @Inject SubscriptionManager subscriptionManager;

    /**
     * Assigned when ButterKnife.bind runs in onFinishInflate and null before that; the fields are
     * package-visible so the binder in this package can write them.
     */
    ImageView background;
    AutofitTextView stateText;
    ImageView icon;
    ImageView labelIcon;
    View hasDetailsIcon;
    TextView deviceName;

    /**
     * fitText overwrites these on every fit: 5 and 10 for one-column tiles, 12 and 20 for wider
     * ones.
     */
    private int primaryTextSize = 12;
    private int secondaryTextSize = 20;
    private boolean flag = false;
    /**
     * The last colour updateState gave both texts; isStateTextDefault compares it with white.
     */
    private int stateTextColor = Color.WHITE;
    private final int defaultTextColor;
    /**
     * Set by setDecoration, and true only when the shown state has an action and the tile's
     * decoration is RING. Padding, placement and fitting all read it.
     */
    private boolean ringVisible;

    private DeviceTile tile;
    /**
     * Replaced on every device event by updateWithEvent. The state label and colour are computed
     * from it together with the chosen State.
     */
    CurrentState currentState;
    List<State> states;
    String memberId;
    /**
     * The state most recently passed to stateSubscriber; the click listener reads its action.
     */
    State displayedState;

    /**
     * Common sink for every state lookup (initial, after a tap, after an event). It records the
     * state before redrawing so that a later tap acts on what is on screen.
     */
    final Action1<State> stateSubscriber = new Action1<State>() {
        @Override
        public void call(State newState) {
            displayedState = newState;
            updateState(newState);
        }
    };

    /**
     * Success values are ignored. A RetrofitError is logged and posted on the bus as a
     * TileExceptionEvent instead of being shown here.
     */
    final Observer<Void> actionObserver = new RetrofitObserver<Void>() {
        @Override public void onNext(Void value) {
        }

        @Override public void onError(RetrofitError error) {
            Timber.d(error, "Error performing action.");
            bus.post(new TileExceptionEvent(error, "Error executing action for device."));
        }
    };
    private OnClickListener clickListener = new OnClickListener() {

        @Override public void onClick(View view) {
            Optional<String> action = displayedState.getAction();
            if (action.isPresent()) {
                // The action request runs through ioTransform, and the expected next state is
                // looked up and applied through a separate subscription that is not chained to the
                // request's result. A failed request therefore reports through actionObserver
                // while the tile has already moved on.
                fenreRo.executeDeviceTileAction(memberId, action.get())
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(actionObserver);
                stateTileStateManager.getStateForAction(states, action.get(), displayedState)
                        .subscribe(stateSubscriber);
            }
        }
    };

    private final Action1<Event> eventListener = new Action1<Event>() {
        @Override
        public void call(Event event) {
            // The event is folded into currentState before the state lookup, so the redraw it
            // triggers computes label and colour from the updated values.
            currentState = currentState.updateWithEvent(event);
            stateTileStateManager.findEventState(states, event).subscribe(stateSubscriber);
        }
    };

    public DeviceTileView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // BaseActivity.get(context) is only reached outside edit mode; onAttachedToWindow skips
        // its work in edit mode for the same reason.
        if (!isInEditMode()) {
            BaseActivity.get(context)
                        .getActivityComponent()
                        .inject(this);
        }
        defaultTextColor = getResources().getColor(R.color.tile_preview_text_color);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views must be bound before addTileSizeCalculator, because its callback pads stateText
        // and deviceName.
        ButterKnife.bind(this);
        addTileSizeCalculator();
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        // On reattach the device-event subscription is rebuilt from currentState's unix time. With
        // no tile set there is no member id or state to subscribe with, so only the refresh
        // happens. A missing attribute is passed as "".
        subscriptionManager.refresh();
        if (tile != null) {
            subscriptionManager.add(deviceEventRegister
                    .subscribeToDeviceEvent(memberId, tile.getAttribute().or(""), currentState.getUnixTime(), eventListener));
        }
    }

    @Override protected void onDetachedFromWindow() {
        // Subscriptions are dropped before the view leaves the window, so events stop reaching a
        // detached tile.
        subscriptionManager.unsubscribeAll();
        super.onDetachedFromWindow();
    }

    @Override
    public void setTile(Tile tile, boolean isSelected) {

        subscriptionManager.refresh();

        // TileType.get must yield a DeviceTile or the cast throws ClassCastException; memberId
        // must be present, because Guava's Optional.get throws IllegalStateException when it is
        // absent. isSelected is not read.
        this.tile = (DeviceTile) TileType.get(tile);
        this.memberId = this.tile.getMemberId().get();
        this.currentState = this.tile.getCurrentState();
        this.states = this.tile.getStates();


        // Shows the label, falling back to the tile's name when no label is set.
        deviceName.setText(this.tile.getLabel().or(this.tile.getName()));
        stateTileStateManager.findCurrentState(states, currentState).subscribe(stateSubscriber);

        subscriptionManager.add(deviceEventRegister
                .subscribeToDeviceEvent(memberId, this.tile.getAttribute().or(""), currentState.getUnixTime(), eventListener));
    }

    public Tile getTile() {
        return tile;
    }

    /**
     * Name text always gets the name padding. State text on a non-value tile uses the ring
     * padding, the narrow or wide padding for default text, or the coloured padding otherwise.
     * Example: non-value, white text, no ring, width 1 gives the narrow padding. A value tile
     * keeps the value padding unless its text is default. Float percentages are truncated to int.
     */
    final void setTextViewPadding(TilePercentages percent) {
        int nameTextPadding = (int) percent.getNameTextPadding();
        int stateTextPadding = (int) percent.getValueStatePadding();
        if(!isValueTile()) {
            if(isStateTextDefault()) {
                if (ringVisible) {
                    stateTextPadding = (int) percent.getRingStatePadding();
                } else if(tile.getWidth() == 1) {
                    stateTextPadding = (int) percent.getNarrowStatePadding();
                } else {
                    stateTextPadding = (int) percent.getWideStatePadding();
                }
            } else {
                stateTextPadding = (int) percent.getColoredStatePadding();
            }
        } else {
            if(isStateTextDefault()) {
                stateTextPadding = (int) percent.getNameTextPadding();
            }
        }

        // Only left and right padding change; top and bottom are kept as they are.
        stateText.setPadding(stateTextPadding, stateText.getPaddingTop(), stateTextPadding,
                stateText.getPaddingBottom());

        deviceName.setPadding(nameTextPadding, deviceName.getPaddingTop(), nameTextPadding,
                deviceName.getPaddingBottom());
    }

    /**
     * setDecoration runs before the text work because it sets ringVisible, which
     * isStateTextDefault, the padding callback and fitText all read afterwards.
     */
    final void updateState(State state) {
        updateIcon(state);
        updateLabelIcon(state);
        setDecoration(state);

        String stateLabelText = deviceTileManager.getStateLabel(tile, currentState, state, false);

        // The text becomes defaultTextColor when the state colour is white and white otherwise.
        // Unless defaultTextColor is itself white, stateTextColor is therefore white exactly when
        // the state colour is not white.
        int textColor = stateColorValueCalculator.calculateColor(currentState, state) == Color.WHITE ? defaultTextColor : Color.WHITE;
        stateText.setTextColor(textColor);
        deviceName.setTextColor(textColor);
        stateTextColor = textColor;

        stateText.setText(stateLabelText.toUpperCase());

        // Value tiles with short labels, up to five characters, have their autofit maximum capped
        // at 20.
        if(isValueTile() && stateLabelText.length() <=5) {
            stateText.setMaxTextSize(20);
        }

        // Each state change queues a new padding pass and a new fit, because the label, colour and
        // ring may all have changed.
        addTileSizeCalculator();
        setPreDrawListenerForStateText(stateLabelText);
        // A state with an action makes the tile tappable, and non-flat tiles also get the
        // clickable ripple background. Without an action both this view and its background are
        // made non-clickable.
        if (state.getAction().isPresent()) {
            if (tile.getDecoration() == Decoration.FLAT) {
                setOnClickListener(clickListener);
            } else {
                setOnClickListener(clickListener);
                setBackgroundResource(R.drawable.tile_rounded_rect_shadow_clickable_ripple);
            }
        } else {
            background.setClickable(false);
            setClickable(false);
        }
    }

    /**
     * The ring dial and outer ring appear only for a state with an action on a RING tile, which
     * also reserves 15% of the height below the state text. The colour layer is hidden only for a
     * FLAT tile whose colour is white and whose state has no action; otherwise it is tinted with
     * SRC_ATOP.
     */
    private void setDecoration(State state) {
        int colorValue = stateColorValueCalculator.calculateColor(currentState, state);
        final Decoration decoration = tile.getDecoration();
        final Drawable dialDrawable = getDialDrawable();
        final Drawable backgroundDrawable = getBackgroundDrawable();
        final View outerRingView = getOuterRingView();

        int percentHeightStateText = 0;
        if (state.getAction().isPresent() && decoration == Decoration.RING) {
            dialDrawable.setAlpha(255);
            outerRingView.setVisibility(View.VISIBLE);
            percentHeightStateText = 15;
            ringVisible = true;
        } else {
            dialDrawable.setAlpha(0);
            outerRingView.setVisibility(View.GONE);
            ringVisible = false;
        }

        if (decoration == Decoration.FLAT && colorValue == Color.WHITE && !state.getAction().isPresent()) {
            backgroundDrawable.setAlpha(0);
        } else {
            backgroundDrawable.setAlpha(255);
            backgroundDrawable.setColorFilter(colorValue, PorterDuff.Mode.SRC_ATOP);
        }

        if (!isValueTile()) {
            // Value tiles keep their own text position; other tiles place the state text 36% of
            // the height above the bottom, and cap its height only when the ring is visible.
            getViewTreeObserver().addOnPreDrawListener(new StateTextPlacer(this, stateText, 36,
                    percentHeightStateText, ringVisible));

            // With a ring visible the gravity is left unchanged.
            if (!ringVisible) {
                setStateTextGravity(Gravity.CENTER_HORIZONTAL);
            }
        }
    }

    private View getOuterRingView() {
        return findViewById(R.id.preview_ring);
    }

    /**
     * mutate on both the layer list and the layer gives this tile its own drawable state, so alpha
     * and colour-filter changes do not spread to other drawables loaded from the same resource.
     */
    private Drawable getBackgroundDrawable() {
        return ((LayerDrawable) background.getDrawable()
                                          .mutate()).findDrawableByLayerId(R.id.preview_background_color)
                                                    .mutate();
    }

    private BitmapDrawable getDialDrawable() {
        return (BitmapDrawable) ((LayerDrawable) background.getDrawable()
                                                           .mutate()).findDrawableByLayerId(R.id.preview_dial_mask)
                                                                     .mutate();
    }

    private void updateLabelIcon(State state) {
        final Optional<String> labelIconPath = state.getLabelIcon();
        if (labelIconPath.isPresent()) {
            labelIcon.setVisibility(VISIBLE);
            picasso.load(endpoint.getIconImagePath(labelIconPath.get())).into(labelIcon);
        } else {
            labelIcon.setVisibility(GONE);
        }

    }

    /**
     * With no icon URL the state text's top padding is zeroed and the icon's visibility is left as
     * it was. With a URL, value tiles hide the icon and other tiles show it.
     */
    private void updateIcon(State state) {
        final Optional<String> iconUrl = stateTileStateManager.getIconUrl(state);
        picasso.load(iconUrl.orNull()).into(icon);

        if (!iconUrl.isPresent()) {
            int bPadding = stateText.getPaddingBottom();
            int lPadding = stateText.getPaddingLeft();
            int rPadding = stateText.getPaddingRight();
            stateText.setPadding(lPadding, 0, rPadding, bPadding);
        } else {
            if(isValueTile()){
                icon.setVisibility(GONE);
            } else {
                icon.setVisibility(VISIBLE);
            }
        }
    }

    private boolean isValueTile() {
        return tileManager.isValueTile(tile);
    }

    /**
     * Fitting needs stateText's measured width, so it waits for the next pre-draw. The listener
     * removes itself first and so fits only once per call, skips empty labels, and returns true so
     * the frame still draws.
     */
    private void setPreDrawListenerForStateText(final String stateLabelText) {
        final ViewTreeObserver viewTreeObserver = stateText.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    stateText.getViewTreeObserver().removeOnPreDrawListener(this);

                    if (!TextUtils.isEmpty(stateLabelText)) {
                        fitText(stateLabelText, isStateTextDefault());
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Picks sizes by tile width and then decides whether the label fits. Example on a wide tile
     * with default text: if the label measured at 12 is wider than stateText, autofit is turned
     * off and the text is one ellipsized line at 12; otherwise autofit is on with minimum 20.
     */
    private void fitText(String stateLabelText, boolean showWidgetIcon) {

        if(tile.getWidth() == 1) {
            primaryTextSize = 5;
            secondaryTextSize = 10;
        } else {
            primaryTextSize = 12;
            secondaryTextSize = 20;
        }

        stateText.setTextSize(secondaryTextSize);
        if(showWidgetIcon) {
            if (measureTextWidth(primaryTextSize, stateLabelText) > stateText.getWidth() ) {
                configureAutofit(false, true, 1, primaryTextSize);
            } else {
                configureAutofit(true, true, 1, secondaryTextSize);
            }
        } else {
            // Coloured text measures against size 14. When it is too wide, word-wrapped tiles
            // allow two lines, or unlimited lines on value tiles, and other tiles use a single
            // ellipsized line.
            if (measureTextWidth(14, stateLabelText)
                    > stateText.getWidth()
            ) {

                if (tile.isWordWrapped()) {
                    if(isValueTile()){
                        configureAutofit(false, false, Integer.MAX_VALUE, 14);
                    }else{
                        configureAutofit(false, false, 2, 14);
                    }
                } else {
                    configureAutofit(false, true, 1, 14);
                }
            } else {
                configureAutofit(true, true, 1, secondaryTextSize);
            }
        }
    }

    /**
     * Returns pixels comparable with stateText.getWidth: the size is scaled by display density, so
     * 12 at density 2 measures with a 24px paint. It uses the state text typeface and adds the
     * view's horizontal padding.
     */
    private int measureTextWidth(int textSize, String stateLabelText) {
        Paint paint = new Paint();
        paint.setTextSize(textSize * displayMetrics.density);
        paint.setTypeface(Fonts.getStateTextTypeface(getContext()));
        Rect bounds = new Rect();

        paint.getTextBounds(stateLabelText, 0, stateLabelText.length(), bounds);

        int textWidth = bounds.width() + (stateText.getPaddingLeft() + stateText.getPaddingRight());

        return textWidth;
    }

    /**
     * The minimum autofit size equals the text size set here, and ellipsizing is always at the
     * end. Line limits are set after setSingleLine, which itself changes them.
     */
    private void configureAutofit(boolean enable, boolean singleline, int lines, int textSize) {
        stateText.getAutofitHelper().setEnabled(enable);
        stateText.getAutofitHelper().setMinTextSize(textSize);
        stateText.setSingleLine(singleline);
        stateText.setMaxLines(lines);
        stateText.setLines(lines);
        stateText.setTextSize(textSize);
        stateText.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * True when the text colour is white or the ring is visible, so ring tiles always count as
     * default regardless of colour.
     */
    final boolean isStateTextDefault() {
        return stateTextColor == Color.WHITE || ringVisible;
    }

    /**
     * One-shot listener that positions the state text from the parent's height. Example with
     * height 200 and yPercent 36: y = 200 − 72 = 128. With resizeHeight and heightPercent 15, 30px
     * are reserved, leaving 170, and the text height becomes 170 − 128 = 42px.
     */
    private static final class StateTextPlacer implements ViewTreeObserver.OnPreDrawListener {

        private final View view;
        private final AutofitTextView stateText;
        private final int yPercent;
        private final int heightPercent;
        private final boolean resizeHeight;

        StateTextPlacer(View view,
                        AutofitTextView stateText,
                        int yPercent,
                        int heightPercent,
                        boolean resizeHeight) {
            this.view = Preconditions.checkNotNull(view);
            this.stateText = Preconditions.checkNotNull(stateText);
            this.yPercent = Preconditions.checkNotNull(yPercent);
            this.heightPercent = Preconditions.checkNotNull(heightPercent);
            this.resizeHeight = Preconditions.checkNotNull(resizeHeight);
        }

        @Override public boolean onPreDraw() {
            view.getViewTreeObserver()
                .removeOnPreDrawListener(this);
            int height = view.getHeight();
            float yCoordinate = height - height * (yPercent / 100f);
            stateText.setY(yCoordinate);

            if (resizeHeight) {
                int maxTextViewHeightPx = (int) (height * (heightPercent / 100f));
                int maxAvailableHeightPx = height - maxTextViewHeightPx;
                int calculatedHeight = maxAvailableHeightPx - (int) yCoordinate;
                stateText.getLayoutParams().height = calculatedHeight;
            }

            return true;
        }
    }

    /**
     * Sets both the layout gravity within this FrameLayout and the gravity of the text inside
     * stateText.
     */
    private void setStateTextGravity(int gravity) {
        final LayoutParams layoutParams = (LayoutParams) stateText.getLayoutParams();
        layoutParams.gravity = gravity;
        stateText.setGravity(gravity);
    }

    /**
     * Called from onFinishInflate and from every updateState, and each call registers a new
     * TileSizeCalculator whose callback reapplies the paddings.
     */
    private void addTileSizeCalculator() {
        getViewTreeObserver().addOnPreDrawListener(
                new TileSizeCalculator<DeviceTileView>(this, new Action1<TilePercentages> () {
                    @Override
                    public void call(TilePercentages tileSize) {
                        setTextViewPadding(tileSize);
                    }
                }));
    }
}
