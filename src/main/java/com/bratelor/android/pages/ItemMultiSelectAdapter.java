/*
 * Backs a list of configuration choices where each row shows a title and either a checkbox
 * (multi-select) or a radio button (single-select), and it keeps the chosen items in its own
 * selection list. getView inflates or reuses a row, caches the row's views in a Holder, and binds
 * the title and check state. For CAPABILITY item types it also loads the device tile for the
 * item's id. Tiles and current states are cached per id in two maps shared by all rows, so a
 * reused row can rebind from memory. Device events then update the cached state and redraw the
 * icon, subtitle and background. Each Rx subscription is stored on the row's Holder, replaced when
 * the row is rebound, and unsubscribed when the view detaches.
 */
package com.bratelor.android.pages;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.picasso.ColorizeTransformation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.ColorCircleFactory;
import com.bratelor.android.util.ImageFilterHelper;
import com.bratelor.android.util.ObjectUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.location.Mode;
import fenrero.models.smartapp.Body;
import fenrero.models.smartapp.Options;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.MemberStatus;
import fenrero.models.tiles.State;
import fenrero.models.tiles.Tile;
import fenrero.rx.RetrofitObserver;
import fenrero.tiles.TileManager;

import timber.log.Timber;

public class ItemMultiSelectAdapter<T extends ConfigListItem>
    extends BaseAdapter implements ConfigItemAdapter<T> {
  /**
   * Used to inflate rows and to resolve colors.
   */
  protected Context context;
  /**
   * Backing list from the constructor; setItems does not replace it, it only changes the
   * selection.
   */
  private List<T> items;
  /**
   * In single-select mode this holds at most one item, because both toggleSelection and setItems
   * clear it before adding one.
   */
  private List<T> selectedItems;
  protected boolean multiSelect;
  protected Body.Type itemType;

  private final Picasso picasso;
  private final FenreRo fenreRo;
  private final StateTileStateManager stateTileStateManager;
  private final ColorCircleFactory colorCircleFactory;
  private final DeviceEventPublisher deviceEventPublisher;

  /**
   * Keyed by the item id passed to bindTile and filled only after a successful load, so a failed
   * load is retried on the next bind.
   */
  private Map<String, DeviceTile> tileCache = new HashMap<>();
  /**
   * Keyed by the tile's member id and written on every state bind and every event, then read in
   * bindTile with the item id.
   */
  private Map<String, CurrentState> stateCache = new HashMap<>();

  @Override
  public Object getItem(int i) {
    // Delegates to getItemAt, which returns null only when the backing list is null.
    return getItemAt(i);
  }

  public ItemMultiSelectAdapter(Context context, List<T> items,
                                Picasso picasso, FenreRo fenreRo,
                                StateTileStateManager stateTileStateManager,
                                ColorCircleFactory colorCircleFactory,
                                DeviceEventPublisher deviceEventPublisher,
                                Body.Type itemType,
                                boolean multiSelect) {
    this.items = items;
    this.selectedItems = new ArrayList<>();
    this.context = context;
    this.picasso = picasso;
    this.fenreRo = fenreRo;
    this.stateTileStateManager = stateTileStateManager;
    this.colorCircleFactory = colorCircleFactory;
    this.deviceEventPublisher = deviceEventPublisher;
    this.itemType = itemType;
    this.multiSelect = multiSelect;
  }

  /**
   * Creates one item per option key, in the order options.keys() yields them, passing the key and
   * its value.
   */
  public static List<ConfigListItem> fromOptions(Options options) {
    List<ConfigListItem> items = new ArrayList<>();
    for(String key : options.keys()) {
      items.add(new SimpleConfigListItem(key, options.getValue(key)));
    }
    return items;
  }

  /**
   * The mode name is passed for both constructor arguments.
   */
  public static ConfigListItem fromMode(Mode mode) {
    return new SimpleConfigListItem(mode.getName(), mode.getName());
  }

  @Override
  public int getCount() {
    return items.size();
  }

  public T getItemAt(int position) {
    return items != null ? items.get(position) : null;
  }

  @Override
  final public long getItemId(int i) {
    // The position doubles as the id, so an item's id changes whenever its position in the list
    // changes.
    return i;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    T item = getItemAt(i);

    if (view == null) {
      // Holder not yet inflated into a view, do so now
      view = LayoutInflater.from(context).inflate(R.layout.config_checkbox_list_view_item, viewGroup, false);
      final Holder holder = new Holder();
      holder.titleView = (TextView) view.findViewById(R.id.config_checkbox_list_tile_title);
      holder.checkBox = (CheckBox) view.findViewById(R.id.config_checkbox);
      holder.radioButton = (RadioButton) view.findViewById(R.id.config_radiobutton);
      holder.tileIcon = (ImageView) view.findViewById(R.id.config_checkbox_list_tile_icon);
      holder.container = view.findViewById(R.id.config_checkbox_list_tile_icon_container);
      holder.subtitleView = (TextView) view.findViewById(R.id.config_checkbox_list_tile_subtitle);
      holder.defaultSubtitleColors = holder.subtitleView.getTextColors();
      holder.statusIcon = (ImageView) view.findViewById(R.id.device_status_icon);

      // Making the compound buttons unfocusable keeps them from taking focus away from the list
      // row, so the row itself handles the click.
      holder.radioButton.setFocusable(false);
      holder.radioButton.setFocusableInTouchMode(false);

      holder.checkBox.setFocusable(false);
      holder.checkBox.setFocusableInTouchMode(false);

      // Visibility is set only when a row is inflated; a reused row keeps the mode it was created
      // with.
      if (multiSelect) {
        holder.checkBox.setVisibility(View.VISIBLE);
        holder.radioButton.setVisibility(View.GONE);
      } else {
        holder.radioButton.setVisibility(View.VISIBLE);
        holder.checkBox.setVisibility(View.GONE);
      }

      view.setTag(holder);
    }

    // bind / rebind
    Holder holder = (Holder) view.getTag();
    // Stored so that setHeaderView can map a clicked row back to its item.
    holder.position = i;
    holder.titleView.setText(item.getDisplayName());
    // Clears the previous item's tile so a reused row shows no stale icon or background while the
    // new state loads.
    holder.container.setBackground(null);
    holder.tileIcon.setImageDrawable(null);

    if (multiSelect) {
      // Matches by id through containsItem rather than by object identity.
      holder.checkBox.setChecked(containsItem(item));
    } else {
      // When nothing is selected, selected is null and the comparison is made against null.
      String selected = getFirstSelected() != null ? getFirstSelected().getId() : null;
      holder.radioButton.setChecked(ObjectUtils.equal(item.getId(), selected));
    }

    // Only CAPABILITY rows show a tile; every other type hides the icon container.
    switch (itemType) {
      case CAPABILITY:
        bindTile(view, holder, item.getId());
        break;
      default:
        holder.container.setVisibility(View.GONE);
        break;
    }

    return view;
  }

  /**
   * On a cache hit the row binds immediately from the cached tile and state. On a miss, the row's
   * state and event updates are stopped and the tile is loaded asynchronously, and it binds when
   * the result arrives.
   */
  protected void bindTile(final View view, final Holder holder, final String id) {
    final CurrentState currentState = stateCache.get(id);
    final DeviceTile tile = tileCache.get(id);

    if (tile != null) {
      // Cancels any load still running for the row's previous item so that a late result cannot
      // overwrite this binding.
      holder.mainTileSubscription.unsubscribe();
      holder.statusIcon.setVisibility(tile.getMemberStatus().orNull() == MemberStatus.OFFLINE ? View.VISIBLE : View.GONE);
      bindTileState(view, holder, tile, currentState);
      subscribeToEvents(view, holder, tile, currentState);
    } else {
      // Stops the previous item's state and event updates before the new tile loads.
      holder.eventSubscription.unsubscribe();
      holder.stateSubscription.unsubscribe();
      Subscription subscription = fenreRo.loadMainTile(id)
          .compose(CommonSchedulers.<Tile>ioTransform())
          .subscribe(new RetrofitObserver<Tile>() {
            @Override public void onNext(Tile tile) {
              handleTile(tile);
            }

            public void handleTile(Tile tile) {
              DeviceTile deviceTile = toDeviceTile(tile).orNull();

              if (deviceTile != null) {
                // Only non-null device tiles are cached, so a tile that cannot be converted is
                // fetched again on every bind.
                tileCache.put(id, deviceTile);
                bindTileState(view, holder, deviceTile, null);
                subscribeToEvents(view, holder, deviceTile, null);

                // The offline indicator is updated here on a fresh load, and in the cached branch
                // when binding from the cache.
                holder.statusIcon.setVisibility(deviceTile.getMemberStatus().orNull() == MemberStatus.OFFLINE ? View.VISIBLE : View.GONE);
              }
            }

            // The error is only logged; the row keeps its cleared icon and background.
            @Override public void onError(RetrofitError error) {
              Timber.d(error, "Could not retrieve device tile");
            }
          });

      holder.mainTileSubscription.unsubscribe();
      holder.mainTileSubscription = subscription;
      unsubscribeOnDetach(view, subscription);
    }
  }

  /**
   * A null tile gives absent. Multi-attribute tiles are converted by the TileManager, which may
   * also give absent. Any other tile is cast to DeviceTile directly.
   */
  private Optional<DeviceTile> toDeviceTile(Tile tile) {
    if (tile == null) {
      return Optional.absent();
    } else {
      TileManager tileManager = fenreRo.getTileManager();
      if (tileManager.isMultiAttributeDeviceTile(tile)) {
        return tileManager.multiToDeviceTile(tile);
      } else {
        return Optional.of((DeviceTile) tile);
      }
    }
  }

  private void bindTileState(final View view, final Holder holder, final DeviceTile tile, final CurrentState currentState) {
    // A cached state takes precedence over the tile's own snapshot, so a row rebound after events
    // shows the state those events produced.
    CurrentState deviceCurrentState = currentState != null ? currentState : tile.getCurrentState();
    // Requires the member id to be present; Optional.get throws otherwise.
    stateCache.put(tile.getMemberId().get(), deviceCurrentState);

    Observable<State> stateObservable = stateTileStateManager.findCurrentState(tile.getStates(), deviceCurrentState);
    bindStates(view, holder, stateObservable);
  }

  private void subscribeToEvents(final View view, final Holder holder, final DeviceTile tile, final CurrentState currentState) {
    final String deviceId = tile.getMemberId().get();
    // This state's unix time is passed to the publisher together with the device id and the
    // attribute, which defaults to an empty string when absent.
    final CurrentState startingState = currentState != null ? currentState : tile.getCurrentState();

    Subscription eventSubscription = deviceEventPublisher.subscribeToNamedDeviceEvents(deviceId, tile.getAttribute().or(""), startingState.getUnixTime(), new Action1<Event>() {
      @Override
      public void call(Event event) {
        handleEvent(event);
      }

      public void handleEvent(Event event) {
        // cached current state...aggregate this event.
        CurrentState aggregatedState = startingState.updateWithEvent(event);
        stateCache.put(deviceId, aggregatedState);

        Observable<State> stateObservable = stateTileStateManager.findCurrentState(tile.getStates(), aggregatedState);
        bindStates(view, holder, stateObservable);
      }
    });

    // Replaces the row's previous event subscription and also ties the new one to the view's
    // detach.
    holder.eventSubscription.unsubscribe();
    holder.eventSubscription = eventSubscription;
    unsubscribeOnDetach(view, eventSubscription);
  }

  private void bindStates(final View view, final Holder holder, Observable<State> observable) {
    Subscription stateSubscription = observable
        .doOnNext(new Action1<State>() {
          @Override
          public void call(State state) {
            handleState(state);
          }

          public void handleState(State state) {
            Optional<String> icon = stateTileStateManager.getIconUrl(state);
            if (icon.isPresent()) {
              // Device icons are tinted with the semitransparent white color; any other icon URL
              // is loaded unchanged.
              if (ImageFilterHelper.isDeviceIcon(icon.get())) {
                picasso.load(icon.get())
                    .transform(new ColorizeTransformation(ContextCompat.getColor(holder.tileIcon.getContext(), R.color.semitransparent_white_background)))
                    .into(holder.tileIcon);
              } else {
                picasso.load(icon.get())
                    .into(holder.tileIcon);
              }
            }

            String label = state.getLabel();
            // A label that is null or contains the text "null" is skipped, and the subtitle keeps
            // its earlier text.
            if (label != null && !label.contains("null")) {
              holder.subtitleView.setText(label);
            }

            // The trimmed color decides the subtitle color. A light background gets
            // semitransparent white text; any other background restores the colors captured when
            // the row was inflated.
            String stateColor = state.getBackgroundColor().trim();
            if (colorCircleFactory.isLightColor(stateColor)) {
              holder.subtitleView.setTextColor(ContextCompat.getColor(context, R.color.semitransparent_white_background));
            } else {
              holder.subtitleView.setTextColor(holder.defaultSubtitleColors);
            }
            Drawable background = colorCircleFactory.tintedDrawable(stateColor);
            holder.container.setBackground(background);
          }
        }).subscribe();

    holder.stateSubscription.unsubscribe();
    holder.stateSubscription = stateSubscription;
    unsubscribeOnDetach(view, stateSubscription);
  }

  /**
   * Each call adds a new listener and none are removed, so a reused view collects listeners, and
   * each one cancels its own subscription on detach.
   */
  private void unsubscribeOnDetach(final View view, final Subscription subscription) {
    view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View view) {
        // no-op
      }

      @Override
      public void onViewDetachedFromWindow(View view) {
        if (subscription != null) {
          subscription.unsubscribe();
        }
      }
    });
  }

  protected T getFirstSelected() {
    // Returns null when nothing is selected.
    return this.selectedItems.size() > 0 ? this.selectedItems.get(0) : null;
  }

  @Override
  public void setHeaderView(View view) {
    // Looks up the item through the position stored at bind time. notifyDataSetChanged then
    // rebinds every visible row's check state from the selection.
    Holder holder = (Holder) view.getTag();
    toggleSelection(holder, getItemAt(holder.position));
    notifyDataSetChanged();
  }

  @Override
  public boolean isSelectable() {
    return true;
  }

  /**
   * In multi-select mode, membership is toggled with equals-based contains and remove. In
   * single-select mode, picking the same instance that is already selected clears the selection,
   * and picking any other item replaces it.
   */
  private void toggleSelection(Holder holder, T item) {
    if (multiSelect) {
      if (selectedItems.contains(item)) {
        holder.checkBox.setChecked(false);
        selectedItems.remove(item);
      } else {
        holder.checkBox.setChecked(true);
        selectedItems.add(item);
      }
    } else {
      if (item == getFirstSelected()) {
        holder.radioButton.setChecked(true);
        selectedItems.clear();
      } else {
        holder.radioButton.setChecked(true);
        selectedItems.clear();
        selectedItems.add(item);
      }
    }
  }

  @Override
  final public List<T> getSelectedItems() {
    // Returns the live selection list, not a copy.
    return selectedItems;
  }

  @Override
  public void setItems(List<T> items) {
    // Replaces the selection, not the rows. In multi-select mode every given item is selected; in
    // single-select mode only the first one is, and an empty list leaves nothing selected.
    this.selectedItems.clear();
    if (multiSelect) {
      this.selectedItems.addAll(items);
    } else if (items.size() > 0) {
      this.selectedItems.add(items.get(0));
    }
  }

  @Override
  final public boolean hasSelection() {
    return multiSelect;
  }

  /**
   * Compares ids with equals on each selected item's id, so every selected item needs a non-null
   * id.
   */
  private boolean containsItem(ConfigListItem item) {
    boolean found = false;
    for (T selectedItem : selectedItems) {
      if (selectedItem.getId().equals(item.getId())) {
        found = true;
        break;
      }
    }
    return found;
  }

  /**
   * One Holder is created per inflated row and stored as the view's tag. The subscriptions start
   * as Subscriptions.empty(), so unsubscribing before the first real assignment has no effect.
   */
  protected class Holder {
    TextView titleView;
    CheckBox checkBox;
    RadioButton radioButton;
    ImageView imageView;
    View container;
    ImageView tileIcon;
    TextView subtitleView;
    ColorStateList defaultSubtitleColors;
    ImageView statusIcon;
    int position;
    Subscription mainTileSubscription = Subscriptions.empty();
    Subscription stateSubscription = Subscriptions.empty();
    Subscription eventSubscription = Subscriptions.empty();
  }
}
