/*
 * Full-screen dialog that lets the user pick a color from a selector view or from a horizontal row
 * of preset swatches. It reports the color either to a listener or directly to a device tile. The
 * factory methods set callbackMode. In device mode, each swatch click and each settled selector
 * change runs the tile's current action with the color's values, and the done button is hidden. In
 * listener mode, every change goes to onColorChanged and the done button sends onColorSelected.
 * applyColor keeps the selector, the listener and the swatch highlight in step, and all Rx
 * subscriptions live in subscriptionManager until the view is destroyed.
 */
package com.bratelor.android.fragments.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IntDef;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.CircleImageView;
import com.bratelor.android.common.ui.delegate.FragmentListenerDelegate;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.common.ui.tiles.device.ColorTileColorManager;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ColorUtil;
import com.bratelor.android.util.DialogUtil;
import com.bratelor.android.widgets.ColorSelectorView;

import icepick.State;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.tiles.TileAttribute;
import fenrero.rx.OnNextObserver;

import timber.log.Timber;

public class ColorPickerDialogFragment extends BaseDialogFragment {

    public static final String TAG = ColorPickerDialogFragment.class.getName();

    /**
     * These are the swatch colors. selectColor highlights a swatch only when the current color
     * equals an entry exactly.
     */
    private static final Integer[] PRESET_COLORS = new Integer[]{
            ColorUtil.parseColor("#FFFAEE"), //off white
            ColorUtil.parseColor("#EFF9FF"),
            ColorUtil.parseColor("#FEFFFA"),
            ColorUtil.parseColor("#FAFDFF"),
            ColorUtil.parseColor("#FFEE1C"), //yellow
            ColorUtil.parseColor("#FFAD24"), //orange
            ColorUtil.parseColor("#9113FF"), //purple
            ColorUtil.parseColor("#FF0222"), //red
            ColorUtil.parseColor("#9AFF28"), //green
            ColorUtil.parseColor("#53A3FF"), //blue
            ColorUtil.parseColor("#D812FF"), //pink
    };

    /**
     * Holds the listener for listener mode. hasValidCallbackMode asks it to restore the listener
     * after recreation, and onDestroy clears it.
     */
    private final FragmentListenerDelegate<OnColorUpdateListener> listenerDelegate = new FragmentListenerDelegate<>(this);

    @BindView(R.id.done_button)
    View doneButton;

    @BindView(R.id.color_list)
    RecyclerView colorList;

    @BindView(R.id.color_selector_view)
    ColorSelectorView colorSelectorView;

    @BindView(R.id.title)
    TextView titleView;

    @Inject
    FenreRo fenreRo;

    @Inject
    StateTileStateManager stateTileStateManager;

    @Inject
    ColorTileColorManager colorTileColorManager;

    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    DeviceEventPublisher deviceEventPublisher;

    @State
    String memberId;

    @State
    int callbackMode;

    @State
    int initialColor;

    @State
    String title;

    @State
    TileAttribute tileAttribute;

    private boolean initialized = false;
    /**
     * This is a mutable copy of PRESET_COLORS, filled in onCreate. The adapter holds this same
     * list instance.
     */
    private List<Integer> selectedColors = new ArrayList<>();
    private ColorListAdapter colorListAdapter;

    /**
     * Main-thread handler for UpdateColorRunnable; onDestroyView removes any pending run so that
     * it cannot touch released views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private UpdateColorRunnable updateColorRunnable = new UpdateColorRunnable();

    /**
     * Shared setup for both factories. Each caller then sets callbackMode, and any value other
     * than the two modes leads onActivityCreated to dismiss unless a listener can be restored.
     */
    private static ColorPickerDialogFragment createWithColorAndTitle(int initialColor, String title) {
        ColorPickerDialogFragment colorPickerDialogFragment = new ColorPickerDialogFragment();
        colorPickerDialogFragment.initialColor = initialColor;
        colorPickerDialogFragment.title = title;
        return colorPickerDialogFragment;
    }

    /**
     * Device mode: updateDeviceColor later needs memberId and tileAttribute to find and run the
     * tile's action.
     */
    public static ColorPickerDialogFragment newTileInstance(int initialColor, String title, String memberId, TileAttribute tileAttribute) {
        ColorPickerDialogFragment colorPickerDialogFragment = createWithColorAndTitle(initialColor, title);
        colorPickerDialogFragment.callbackMode = ColorPickerCallbackMode.CALLBACK_DEVICE;
        colorPickerDialogFragment.memberId = memberId;
        colorPickerDialogFragment.tileAttribute = tileAttribute;
        return colorPickerDialogFragment;
    }

    /**
     * Listener mode sets no memberId or tileAttribute, so updateDeviceColor must not run here; the
     * updateDevice checks in onActivityCreated keep it from running.
     */
    public static ColorPickerDialogFragment newListenerInstance(int initialColor, String title, OnColorUpdateListener listener) {
        ColorPickerDialogFragment colorPickerDialogFragment = createWithColorAndTitle(initialColor, title);
        colorPickerDialogFragment.callbackMode = ColorPickerCallbackMode.CALLBACK_LISTENER;
        colorPickerDialogFragment.setArguments(new Bundle());
        colorPickerDialogFragment.listenerDelegate.setListener(listener);
        return colorPickerDialogFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Called before any subscription is added here; onDestroyView unsubscribes all of them
        // when the view goes away.
        subscriptionManager.refresh();

        // A listener mode whose listener cannot be restored has nothing to report to, so the
        // dialog closes before any view is configured.
        if (!hasValidCallbackMode()) {
            dismiss();
            return;
        }

        titleView.setText(title);

        colorSelectorView.setCurrentColor(initialColor);

        // In device mode, each change is sent as it happens, so there is no final choice to
        // confirm and the done button is hidden.
        final boolean updateDevice = callbackMode == ColorPickerCallbackMode.CALLBACK_DEVICE;
        doneButton.setVisibility(updateDevice ? View.GONE : View.VISIBLE);

        // On a swatch click, applyColor moves the selector to the swatch color. The device, if
        // any, is then updated at once, without the debounce that selector changes go through.
        subscriptionManager.add(colorListAdapter.observeColorClicks().doOnNext(new Action1<Integer>() {
            @Override
            public void call(Integer color) {
                applyColor(color, true);
                if (updateDevice) {
                    updateDeviceColor(color);
                }
            }
        }).subscribe());

        // Every selector event updates the listener and the highlight. Only events of type 3 reach
        // the device, and debounce emits one only after 500 ms with no newer event. For example,
        // events at 0 ms and 300 ms produce a single device update at 800 ms, using the later
        // color.
        Observable<ColorSelectorView.ColorUpdateEvent> colorUpdateEventObservable = colorSelectorView.getColorUpdateEventObservable()
                .doOnNext(new Action1<ColorSelectorView.ColorUpdateEvent>() {
                    @Override
                    public void call(ColorSelectorView.ColorUpdateEvent event) {
                        applyColor(event.color, false);
                    }
                })
                .filter(new Func1<ColorSelectorView.ColorUpdateEvent, Boolean>() {
                    @Override
                    public Boolean call(ColorSelectorView.ColorUpdateEvent event) {
                        return event.eventType == 3;
                    }
                })
                .debounce(500, TimeUnit.MILLISECONDS);

        subscriptionManager.add(colorUpdateEventObservable.subscribe(new OnNextObserver() {
            @Override
            public void onNext(Object event) {
                ColorSelectorView.ColorUpdateEvent colorUpdateEvent = (ColorSelectorView.ColorUpdateEvent) event;
                if (updateDevice) {
                    updateDeviceColor(colorUpdateEvent.color);
                }
            }
        }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is filled before the adapter is built here, so the adapter already has its
        // colors when onCreateView attaches it.
        selectedColors.addAll(Arrays.asList(PRESET_COLORS));
        colorListAdapter = new ColorListAdapter(selectedColors);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return DialogUtil.createDialog(getActivity(), R.style.Theme_FullscreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_color_picker, container, false);
        bindViews(v);

        colorList.setAdapter(colorListAdapter);
        colorList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        colorSelectorView.setSelectorBorderColor(
                ContextCompat.getColor(getContext(), R.color.standard_white));

        // Sizes are known only after the first layout pass, so adjustSelectorHeight runs once from
        // this listener, which removes itself. The null check skips the work if the field was
        // cleared before layout happened.
        colorSelectorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (colorSelectorView != null) {
                    colorSelectorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    adjustSelectorHeight();
                }
            }
        });

        return v;
    }

    @Override
    public void onDestroyView() {
        // The pending runnable and all subscriptions are dropped before the views are released, so
        // no callback reaches unbound views. The adapter is created in onCreate and outlives the
        // view, so it is detached from the RecyclerView here.
        handler.removeCallbacks(updateColorRunnable);
        subscriptionManager.unsubscribeAll();
        colorList.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is dropped only when the fragment itself is destroyed, not when its view
        // is, so it survives view recreation.
        listenerDelegate.clearListener();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // After view state is restored, the selector may hold a color other than initialColor.
        // Re-applying that color brings the listener and the swatch highlight back in line with
        // it.
        applyColor(colorSelectorView.getCurrentColor(), false);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        fragmentComponent.injectColorPickerDialogFragment(this);
    }

    @OnClick(R.id.close_button)
    void onCloseButtonClick() {
        dismiss();
    }

    @OnClick(R.id.done_button)
    public void onDoneButtonClick() {
        // Only listener mode reports a final choice here; device mode has already sent each
        // change, so in that mode the button only closes the dialog.
        if (callbackMode == ColorPickerCallbackMode.CALLBACK_LISTENER) {
            OnColorUpdateListener listener = listenerDelegate.getListener().orNull();
            if (listener != null) {
                listener.onColorSelected(colorSelectorView.getCurrentColor());
            }
        }
        dismiss();
    }

    /**
     * If the selector's inner area (its size minus its offsets) is narrower than 0.75 of its
     * height, the height is cut to width / 0.75 plus the offsets. The freed space is then split
     * between the color list's top and bottom margins, so the overall layout keeps its size.
     */
    private void adjustSelectorHeight() {
        int height = colorSelectorView.getHeight();
        int width = colorSelectorView.getWidth();

        Rect padding = colorSelectorView.getSelectorOffsets();
        int paddingHorizontal = padding.left + padding.right;
        int paddingVertical = padding.top + padding.bottom;

        int actualHeight = height - paddingVertical;
        int actualWidth = width - paddingHorizontal;

        float targetRatio = 0.75f;
        float actualRatio = (float) actualWidth / (float) actualHeight;
        // Example with zero offsets: a width of 600 and a height of 1000 give a ratio of 0.6,
        // which is below 0.75. The target height becomes 800, and each margin grows by 100.
        if (Float.compare(actualRatio, targetRatio) < 0) {
            int targetHeight = Math.round(actualWidth / targetRatio + paddingVertical);
            // Integer division drops an odd pixel: 201 freed pixels give 100 to each margin.
            int adjustedPadding = height - targetHeight;
            colorSelectorView.getLayoutParams().height = targetHeight;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) colorList.getLayoutParams();
            params.bottomMargin += adjustedPadding / 2;
            params.topMargin += adjustedPadding / 2;
            colorSelectorView.requestLayout();
        }
    }

    /**
     * Device mode needs no listener. Any other mode passes only if the delegate manages to restore
     * a listener, and that restore is attempted only in those modes because of short-circuiting.
     */
    private boolean hasValidCallbackMode() {
        return callbackMode == ColorPickerCallbackMode.CALLBACK_DEVICE ||
                (listenerDelegate.restoreListener());
    }

    /**
     * Turns the color into action values, looks up the tile's state that matches its current
     * state, and executes that state's action for memberId through the io transform. A missing
     * action makes get() throw inside flatMap. That error, like any other, is logged and turned
     * into null by onErrorReturn, so the stream does not end in an error.
     */
    private void updateDeviceColor(int color) {
        final Map<String, Object> colorValues = colorTileColorManager.describeColor(color);

        List<fenrero.models.tiles.State> states = tileAttribute.getStates();
        CurrentState currentState = tileAttribute.getCurrentState();

        subscriptionManager.add(stateTileStateManager.findCurrentState(states, currentState)
                .flatMap(new Func1<fenrero.models.tiles.State, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(fenrero.models.tiles.State state) {
                        final String actionId = state.getAction().get();
                        return fenreRo.executeDeviceTileAction(memberId, actionId, colorValues);
                    }
                })
                .compose(CommonSchedulers.<Void>ioTransform())
                .onErrorReturn(new Func1<Throwable, Void>() {
                    @Override
                    public Void call(Throwable throwable) {
                        Timber.d(throwable, "Error updating color");
                        return null;
                    }
                })
                .subscribe());
    }

    /**
     * When updateSelector is true, the color is read back from the selector after it is set. The
     * listener and the highlight then use the selector's resulting color rather than the requested
     * one.
     */
    private void applyColor(int color, boolean updateSelector) {
        if (updateSelector) {
            colorSelectorView.setCurrentColor(color);
            color = colorSelectorView.getCurrentColor();
        }

        if (callbackMode == ColorPickerCallbackMode.CALLBACK_LISTENER) {
            OnColorUpdateListener listener = listenerDelegate.getListener().orNull();
            if (listener != null) {
                listener.onColorChanged(color);
            }
        }

        // This step runs in both modes. A color that is not among the presets finds index -1,
        // which is NO_POSITION, and so clears the highlight.
        colorListAdapter.selectColor(color);
    }

    /**
     * Source-retained IntDef that limits the int values accepted for callbackMode; these values
     * are what the saved state stores.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ColorPickerCallbackMode.CALLBACK_DEVICE, ColorPickerCallbackMode.CALLBACK_LISTENER})
    private @interface ColorPickerCallbackMode {
        int CALLBACK_DEVICE = 1;
        int CALLBACK_LISTENER = 2;
    }

    private static class ColorListAdapter extends RecyclerView.Adapter<SimpleViewHolder<CircleImageView>> {
        private List<Integer> colors;
        /**
         * Index of the highlighted swatch, or NO_POSITION when no swatch is highlighted.
         */
        private int selectedPosition = RecyclerView.NO_POSITION;
        /**
         * Swatch clicks are pushed into this subject, and observeColorClicks exposes it as a plain
         * Observable.
         */
        private PublishSubject<Integer> colorClickSubject = PublishSubject.create();

        public ColorListAdapter(List<Integer> colors) {
            this.colors = colors;
        }

        @Override
        public SimpleViewHolder<CircleImageView> onCreateViewHolder(ViewGroup parent, int viewType) {
            CircleImageView colorCircle = (CircleImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.view_indicator_image_view, parent, false);
            return new SimpleViewHolder<>(colorCircle);
        }

        @Override
        public void onBindViewHolder(final SimpleViewHolder<CircleImageView> holder, int position) {
            final int color = colors.get(position);
            CircleImageView v = holder.getView();
            // Only the selected swatch gets a white border. The other swatches get a transparent
            // border, which resets recycled holders.
            v.setBorderColor(position == selectedPosition ? Color.WHITE : Color.TRANSPARENT);
            v.setColor(color);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is emitted before the highlight moves. The subscriber's applyColor
                    // has usually already moved the highlight through selectColor, in which case
                    // the call below changes nothing.
                    colorClickSubject.onNext(color);
                    // getAdapterPosition is read when the click happens, because the position
                    // captured at bind time can be stale after the list changes.
                    setSelectedPosition(holder.getAdapterPosition());

                }
            });
        }

        @Override
        public int getItemCount() {
            return colors.size();
        }

        public Observable<Integer> observeColorClicks() {
            return colorClickSubject.asObservable();
        }

        /**
         * Finds the first entry equal to color as a boxed Integer; if none matches, the index
         * stays -1.
         */
        public void selectColor(int color) {
            int index = -1;
            for (Integer c : colors) {
                if (c.equals(color)) {
                    index = colors.indexOf(c);
                    break;
                }
            }
            setSelectedPosition(index);
        }

        private void setSelectedPosition(int position) {
            // Repaints only the old row and the new row, and does nothing when the position has
            // not changed.
            if (selectedPosition != position) {
                if (selectedPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(selectedPosition);
                }
                selectedPosition = position;
                if (selectedPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(selectedPosition);
                }
            }
        }
    }

    /**
     * When run, applies the stored color the way a swatch click would, through applyColor with
     * updateSelector true, but it sends no device update.
     */
    private class UpdateColorRunnable implements Runnable {
        public int color;

        @Override
        public void run() {
            applyColor(color, true);
        }
    }

    /**
     * Listener-mode callbacks: onColorChanged fires for every color that is applied, and
     * onColorSelected fires once, when done is pressed.
     */
    public interface OnColorUpdateListener {
        void onColorSelected(int color);

        void onColorChanged(int color);
    }
}
