/*
 * RecyclerView adapter that flattens an ordered list of dashboard cards into a single list of
 * items, with each card contributing its getItems in card order. Card mutations edit cards,
 * rebuild items from them, and hand the old and new item lists to DashboardDataBinderHelper,
 * either with a key-based DiffUtil callback or without one. onBindViewHolder attaches click
 * handlers and binds the item's DataBinder to the view. It then runs a per-type binder that wires
 * drag handles, retry buttons and intrusion-state selection to listeners stored on the adapter.
 * Listener fields are read when an event fires, not when a view is bound, so a listener set later
 * still receives events.
 */
package com.bratelor.android.dashboard.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.dashboard.data_binder.IntrusionStateUpdater;
import com.bratelor.android.dashboard.data_binder.PostMigrationSmartHomeMonitorDataBinder;
import com.bratelor.android.dashboard.data_binder.SmartHomeMonitorDataBinder;
import com.bratelor.android.dashboard.model.main.DashboardCard;
import com.bratelor.android.dashboard.model.main.DashboardItem;
import com.bratelor.android.dashboard.model.main.common.RetryItem;
import com.bratelor.android.dashboard.model.main.common.SpinnerRetryItem;
import com.bratelor.android.dashboard.model.main.internal.CardHeader;
import com.bratelor.android.dashboard.model.main.internal.EditCardData;
import com.bratelor.android.dashboard.model.main.internal.EditCardItem;
import com.bratelor.android.dashboard.model.main.internal.HeaderItem;
import com.bratelor.android.dashboard.util.DashboardUtils;
import com.bratelor.android.dashboard.view.AddSolutionModulesView;
import com.bratelor.android.dashboard.view.AdtHomeSecurityView;
import com.bratelor.android.dashboard.view.DashboardCardHeaderView;
import com.bratelor.android.dashboard.view.DashboardCardRetryView;
import com.bratelor.android.dashboard.view.DashboardCardSpinnerRetryView;
import com.bratelor.android.dashboard.view.EditCardView;
import com.bratelor.android.dashboard.view.FavoriteView;
import com.bratelor.android.dashboard.view.IntrusionView;
import com.bratelor.android.dashboard.view.PostMigrationSmartHomeMonitorView;
import com.bratelor.android.dashboard.view.SmartHomeMonitorView;
import com.bratelor.android.dashboard.view.SolutionView;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;

import fenrero.models.dashboard.SmartHomeMonitor;

import timber.log.Timber;

public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Holds the per-item DataBinders. It is created with a reference to this adapter and is given
   * the old and new items on every list change.
   */
  private DashboardDataBinderHelper binderHelper;

  /**
   * Card order is the source for items: rebuildItems recreates items from these cards after each
   * card change.
   */
  private List<DashboardCard>         cards;
  /**
   * Flattened items in display order; every adapter position, whether from RecyclerView or a
   * caller, indexes into this list.
   */
  private List<DashboardItem>         items;
  private AdtHomeSecurityView.OnCanopyNotificationClickListener canopyClickListener;
  private OnCardUpdateListener cardUpdateListener;
  private OnIntrusionStateClickListener intrusionClickListener;
  private OnItemActionListener itemActionListener;

  @Inject
  public DashboardAdapter(Activity activity) {
    this.cards = new ArrayList<>();
    this.items = new ArrayList<>();
    this.binderHelper = new DashboardDataBinderHelper(activity, this);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The item's type drives both the layout chosen in layoutForType and the per-type switch in
    // onBindViewHolder.
    return items.get(position).getType();
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    final DashboardItem item = items.get(position);
    // orNull lets items without a binder still bind; their click and long-click events then pass a
    // null binder to the listener.
    final DataBinder<?> binder = binderHelper.getBinder(item).orNull();
    // Non-dismissable items get a null listener, which also clears a long-click listener left on a
    // recycled view from an earlier bind.
    View.OnLongClickListener longClickListener = !item.isDismissable() ? null : new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        boolean result = false;
        // Events are ignored while the adapter position is NO_POSITION or no listener is set.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && itemActionListener != null) {
          itemActionListener.onItemLongClick(item, holder, binder);
          result = true;
        }
        return result;
      }
    };
    holder.itemView.setOnLongClickListener(longClickListener);
    View.OnClickListener clickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && itemActionListener != null) {
          itemActionListener.onItemClick(item, holder, binder);
        }
      }
    };
    // Set for every type before the switch, because types 1, 12 and 17, and headers that can't be
    // clicked, clear it again in their per-type binders; moving this after the switch would undo
    // that.
    holder.itemView.setOnClickListener(clickListener);
    // The raw cast lets bind accept the View without knowing the binder's type parameter.
    if (binder != null) {
      ((DataBinder) binder).bind(holder.itemView);
    }
    // Types 7 to 10 share the favorite binding, types 5 and 15 bind a drag icon the same way, and
    // types 3, 4 and 16, which have layouts, fall to the default and get no per-type wiring.
    switch (holder.getItemViewType()) {
      case 0:
        bindEditCard(item, holder);
        break;
      case 1:
        clearClickListener(item, holder);
        break;
      case 2:
        bindHeader(item, holder);
        break;
      case 5:
        bindAddSolutionModules(item, holder);
        break;
      case 6:
        bindAdtHomeSecurity(item, holder);
        break;
      case 7:
      case 8:
      case 9:
      case 10:
        bindFavorite(item, holder);
        break;
      case 11:
        bindPostMigrationMonitor(item, holder);
        break;
      case 12:
        bindRetry(item, holder);
        break;
      case 13:
        bindSolution(item, holder);
        break;
      case 14:
        bindSmartHomeMonitor(item, holder);
        break;
      case 15:
        bindDraggable(item, holder);
        break;
      case 17:
        bindSpinnerRetry(item, holder);
        break;
      default:
        break;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView attaches the item view itself.
    View v = inflater.inflate(layoutForType(viewType), parent, false);
    // One generic holder serves every type; per-type behaviour comes from casting holder.itemView
    // in the bind methods.
    return new SimpleViewHolder<>(v);
  }

  public void restoreState(Bundle state) {
    this.binderHelper.restoreState(state);
  }

  public void saveState(Bundle outState) {
    this.binderHelper.saveState(outState);
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    super.onViewRecycled(holder);
    binderHelper.onViewRecycled(holder);
  }

  /**
   * Inserts the card into the card list and then rebuilds the full item list.
   *
   * @param card the card to insert
   * @param index the position in the list to add it
   */
  public void insertCard(DashboardCard card, int index) {
    // Snapshot taken before the change, because rebuildItems clears and refills the same list
    // object; without the copy the diff would compare the new list with itself.
    List<DashboardItem> oldItems = new ArrayList<>(items);
    cards.add(index, card);
    rebuildItems();
    dispatchDiff(oldItems, items);
  }

  private void bindAddSolutionModules(DashboardItem item, RecyclerView.ViewHolder holder) {
    AddSolutionModulesView addView = (AddSolutionModulesView) holder.itemView;
    // ACTION_DOWN on the drag icon reports onItemTouch with this item and holder.
    addView.getDragIconView().setOnTouchListener(new DefaultOnTouchListener(item, holder));
  }

  private void bindAdtHomeSecurity(DashboardItem item, RecyclerView.ViewHolder holder) {
    AdtHomeSecurityView adtHomeSecurityView = (AdtHomeSecurityView) holder.itemView;
    adtHomeSecurityView.setOnCanopyNotificationClickListener(canopyClickListener);
  }

  private void bindEditCard(DashboardItem item, RecyclerView.ViewHolder holder) {
    // Assumes every type 0 item is an EditCardItem; any other class throws ClassCastException
    // here.
    EditCardData editData = ((EditCardItem) item).getCardData();
    EditCardView editCard = (EditCardView) holder.itemView;
    editCard.bindData(editData);
    editCard.getDragIconView().setOnTouchListener(new DefaultOnTouchListener(item, holder));
  }

  private void bindFavorite(DashboardItem item, RecyclerView.ViewHolder holder) {
    final DashboardItem f_item = item;
    final RecyclerView.ViewHolder f_holder = holder;
    final FavoriteView favoriteView = (FavoriteView) holder.itemView;
    // Replaces the generic long-click listener set in onBindViewHolder. The collapse animation
    // plays first, and the listener is called only from its callback, with the position checked
    // again at that point and the binder looked up fresh. It returns true, consuming the long
    // press even when no listener is set.
    favoriteView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        favoriteView.playCollapseAnimation(new Action0() {
          @Override
          public void call() {
            if (f_holder.getAdapterPosition() != RecyclerView.NO_POSITION && itemActionListener != null) {
              itemActionListener.onItemLongClick(f_item, f_holder, binderHelper.getBinder(f_item).orNull());
            }
          }
        });
        return true;
      }
    });

    // Favorites report touches from the ring container rather than from a drag icon.
    favoriteView.getRingContainerView().setOnTouchListener(new DefaultOnTouchListener(item, holder));
  }

  private void clearClickListener(DashboardItem item, RecyclerView.ViewHolder holder) {
    holder.itemView.setOnClickListener(null);
  }

  private void bindHeader(DashboardItem item, RecyclerView.ViewHolder holder) {
    CardHeader cardHeader = ((HeaderItem) item).getHeader();

    // Headers that can't be clicked get no click listener.
    if (!cardHeader.isClickable() || cardHeader.isClickDisabled()) {
      holder.itemView.setOnClickListener(null);
    }
    ((DashboardCardHeaderView) holder.itemView).bindHeader(cardHeader);
  }

  private void bindPostMigrationMonitor(DashboardItem item, RecyclerView.ViewHolder holder) {
    PostMigrationSmartHomeMonitorView monitorView = (PostMigrationSmartHomeMonitorView) holder.itemView;
    monitorView.getDragIconView().setOnTouchListener(new DefaultOnTouchListener(item, holder));

    // Guava's Optional.get throws IllegalStateException when absent, so every type 11 item needs a
    // binder, and it must be this class or the cast fails.
    final PostMigrationSmartHomeMonitorDataBinder binder = (PostMigrationSmartHomeMonitorDataBinder) binderHelper.getBinder(item).get();
    final DashboardItem f_item = item;
    final RecyclerView.ViewHolder f_holder = holder;
    monitorView.setIntrusionStateClickListener(new IntrusionView.IntrusionStateClickListener() {
      @Override
      public void onStateSelected(SmartHomeMonitor.IntrusionState intrusionState) {
        // The field is read when a state is chosen, so a listener set after binding is still
        // reached; a null listener drops the selection.
        if (intrusionClickListener != null) {
          intrusionClickListener.onIntrusionStateClick(f_item, f_holder, intrusionState, binder);
        }
      }
    });
  }

  private void bindRetry(DashboardItem item, RecyclerView.ViewHolder holder) {
    // The retry row as a whole isn't clickable; only its retry button acts.
    holder.itemView.setOnClickListener(null);

    DashboardCardRetryView view = (DashboardCardRetryView) holder.itemView;
    view.showRetryData(((RetryItem) item).getRetryData());

    final DashboardItem f_item = item;
    view.setOnRetryButtonClickListener(new DashboardCardRetryView.OnRetryButtonClickListener() {
      @Override
      public void onRetry() {
        // The owning card is searched for when the button is pressed; if it has left cards since
        // binding, an error is logged and no retry is reported.
        Optional<DashboardCard> cardOptional = findCard(f_item);
        DashboardCard card = cardOptional.orNull();
        if (card == null) {
          Timber.e("Could not find card when clicking Retry.");
        } else {
          if (itemActionListener != null) {
            itemActionListener.onCardRetry(card);
          }
        }
      }
    });
  }

  private void bindSmartHomeMonitor(DashboardItem item, RecyclerView.ViewHolder holder) {
    SmartHomeMonitorView monitorView = (SmartHomeMonitorView) holder.itemView;
    monitorView.getDragIconView().setOnTouchListener(new DefaultOnTouchListener(item, holder));

    // Same requirement as in bindPostMigrationMonitor: a type 14 item must have a
    // SmartHomeMonitorDataBinder or this line throws.
    final SmartHomeMonitorDataBinder binder = (SmartHomeMonitorDataBinder) binderHelper.getBinder(item).get();
    final DashboardItem f_item = item;
    final RecyclerView.ViewHolder f_holder = holder;
    monitorView.setIntrusionStateClickListener(new IntrusionView.IntrusionStateClickListener() {
      @Override
      public void onStateSelected(SmartHomeMonitor.IntrusionState intrusionState) {
        if (intrusionClickListener != null) {
          intrusionClickListener.onIntrusionStateClick(f_item, f_holder, intrusionState, binder);
        }
      }
    });
  }

  private void bindDraggable(DashboardItem item, RecyclerView.ViewHolder holder) {
    // Type 15 uses the same view class and layout as type 5.
    AddSolutionModulesView addView = (AddSolutionModulesView) holder.itemView;
    addView.getDragIconView().setOnTouchListener(new DefaultOnTouchListener(item, holder));
  }

  private void bindSolution(DashboardItem item, RecyclerView.ViewHolder holder) {
    SolutionView solutionView = (SolutionView) holder.itemView;
    solutionView.getDragIconView().setOnTouchListener(new DefaultOnTouchListener(item, holder));
  }

  private void bindSpinnerRetry(DashboardItem item, RecyclerView.ViewHolder holder) {
    // Spinner retry rows get no click handling at all, not even a retry button.
    holder.itemView.setOnClickListener(null);

    DashboardCardSpinnerRetryView view = (DashboardCardSpinnerRetryView) holder.itemView;
    view.showRetryData(((SpinnerRetryItem) item).getRetryData());
  }

  public void clearItems() {
    // Goes through setCards, so the binders are updated without a DiffUtil callback, as in a full
    // reset.
    setCards(new ArrayList<DashboardCard>());
  }

  /**
   * Linear scan by key; with duplicate keys the first match wins, and an unknown key gives absent.
   */
  private Optional<DashboardItem> findItem(List<DashboardItem> list, String key) {
    for (DashboardItem item : list) {
      if (item.getKey().equals(key)) {
        return Optional.of(item);
      }
    }

    return Optional.absent();
  }

  /**
   * Returns the DataBinder for the provided ID.
   * @param itemId the full ID of the item for which the binder should be fetched.
   * @return an Optional containing the DataBinder, or {@code Optional.absent()}
   *         if it could not be found.
   */
  public Optional<? extends DataBinder<?>> getBinderForId(String itemId) {
    DashboardItem item = findItem(items, itemId).orNull();
    // Turns the item back into its position with indexOf, so the binder comes from the first item
    // equal to it.
    return item != null ? getBinder(indexOfItem(item)) : Optional.<DataBinder<?>>absent();
  }

  public Optional<DashboardCard> findCard(DashboardItem item) {
    return DashboardUtils.findCardContaining(cards, item);
  }

  /**
   * Gets the card that the {@code holder} represents.
   *
   * @param holder the view holder of one of the card's items
   *
   * @return an Optional containing the DashboardCard, or {@code Optional.absent()}
   *         if no card could be found.
   */
  public Optional<DashboardCard> getCardForHolder(RecyclerView.ViewHolder holder) {
    // Throws if the adapter position is not a valid index into items, for example NO_POSITION (-1).
    return findCard(items.get(holder.getAdapterPosition()));
  }

  public DashboardItem getItem(int position) {
    return items.get(position);
  }

  public Optional<? extends DataBinder<?>> getBinder(int number) {
    // getItem throws IndexOutOfBoundsException for a position outside 0..size-1.
    return binderHelper.getBinder(getItem(number));
  }

  public int indexOfItem(DashboardItem item) {
    // Matches by equals and returns -1 when no item is equal.
    return items.indexOf(item);
  }

  // Layout resource id for each item type.
  private int layoutForType(int type) {
    // Any type without a case reaches the throw below, so a new item type needs an entry here, and
    // usually a case in onBindViewHolder too.
    switch (type) {
      case 0:
        return 2130903442;
      case 1:
        return 2130903411;
      case 2:
        return 2130903413;
      case 15:
        return 2130903372;
      case 13:
        return 2130903552;
      case 3:
        return 2130903419;
      case 4:
        return 2130903370;
      case 5:
        return 2130903372;
      case 6:
        return 2130903378;
      case 7:
        return 2130903459;
      case 8:
        return 2130903461;
      case 9:
        return 2130903463;
      case 10:
        return 2130903464;
      case 11:
        return 2130903521;
      case 12:
        return 2130903415;
      case 14:
        return 2130903549;
      case 16:
        return 2130903416;
      case 17:
        return 2130903418;
    }

    throw new IllegalStateException("All ItemType values must have an associated layout resource.");
  }

  public void replaceCard(DashboardCard oldCard, DashboardCard newCard) {
    List<DashboardItem> oldItems = new ArrayList<>(items);
    int replaceIndex = cards.indexOf(newCard);

    cards.remove(oldCard);
    cards.add(replaceIndex, oldCard);
    rebuildItems();
    dispatchDiff(oldItems, items);
    // Reports the whole, live card list through onCardsChanged rather than through onCardReplaced.
    if (cardUpdateListener != null) {
      cardUpdateListener.onCardsChanged(cards);
    }
  }

  /**
   * Moves the item in the flat list and notifies RecyclerView at once, then shifts it by the same
   * offset inside its card's body items. For example, moving from 4 to 6 an item at body index 1
   * takes it to body index 3. A negative result is logged and leaves the card unchanged.
   */
  public void moveItem(int startPosition, int endPosition) {
    DashboardItem item = items.remove(startPosition);
    items.add(endPosition, item);
    notifyItemMoved(startPosition, endPosition);
    Optional<DashboardCard> optionalCard = findCard(item);
    DashboardCard card = optionalCard.orNull();
    if (card != null) {
      List<DashboardItem> bodyItems = new ArrayList<>();
      bodyItems.addAll(card.getBodyItems());
      int oldCardPosition = bodyItems.indexOf(item);
      int newCardPosition = oldCardPosition + (endPosition - startPosition);
      if (newCardPosition < 0) {
        Timber.e("Error when trying to reorder");
      } else {
        bodyItems.remove(oldCardPosition);
        bodyItems.add(newCardPosition, item);
        // Rebuilds items from cards and reports onCardReplaced; no diff is dispatched, since the
        // move was already notified.
        replaceCardAndNotify(card, card.toBuilder().setBodyItems(bodyItems).build());
      }
    }
  }

  private void dispatchDiff(final List<DashboardItem> oldItems, final List<DashboardItem> newItems) {
    // Items match by key, so one whose key survives counts as moved or changed rather than as
    // removed and inserted again.
    binderHelper.update(oldItems, newItems, new DiffUtil.Callback() {
      @Override
      public int getOldListSize() {
        return oldItems.size();
      }

      @Override
      public int getNewListSize() {
        return newItems.size();
      }

      @Override
      public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).getKey().equals(newItems.get(newItemPosition).getKey());
      }

      @Override
      public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Items of type 8 never count as unchanged.
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition)) && newItems.get(newItemPosition).getType() != 8;
      }
    });
  }

  /**
   * Clears and refills the same list object in card order, which is why callers copy items before
   * they change cards.
   */
  private void rebuildItems() {
    items.clear();
    for (DashboardCard card : cards) {
      items.addAll(card.getItems());
    }
  }

  public void removeCard(int index) {
    List<DashboardItem> oldItems = new ArrayList<>(items);
    // Throws IndexOutOfBoundsException for an index outside the card list.
    cards.remove(index);
    rebuildItems();
    dispatchDiff(oldItems, items);
  }

  public void setCards(List<DashboardCard> cards) {
    this.cards.clear();
    // Copies the entries into the adapter's own list, so later changes to the caller's list aren't
    // seen here.
    this.cards.addAll(cards);

    List<DashboardItem> oldItems = new ArrayList<>(this.items);
    this.items.clear();
    for (DashboardCard card : cards) {
      this.items.addAll(card.getItems());
    }

    // The two-argument update has no DiffUtil callback, unlike resetCards, which does the same
    // list work but dispatches a key-based diff.
    binderHelper.update(oldItems, items);
  }

  public void setEditMode(boolean editing) {
    binderHelper.setEditMode(editing);
  }

  public void setCanopyClickListener(AdtHomeSecurityView.OnCanopyNotificationClickListener canopyClickListener) {
    this.canopyClickListener = canopyClickListener;
  }

  public void setCardUpdateListener(OnCardUpdateListener cardUpdateListener) {
    this.cardUpdateListener = cardUpdateListener;
  }

  public void setIntrusionStateClickListener(OnIntrusionStateClickListener intrusionClickListener) {
    this.intrusionClickListener = intrusionClickListener;
  }

  public void setItemActionListener(OnItemActionListener listener) {
    this.itemActionListener = listener;
  }

  /**
   * Puts {@code oldCard} in place of the card at {@code index}.
   * If the two cards have different IDs all items are rebound,
   * otherwise only the diff is dispatched.
   *
   * @param oldCard the card to put at {@code index}
   * @param index the position of the card to be replaced
   */
  public void updateCard(DashboardCard oldCard, int index) {
    List<DashboardItem> oldItems = new ArrayList<>(items);
    DashboardCard newCard = cards.get(index);

    // notifyCallback is false, so onCardReplaced isn't fired for this replacement.
    replaceCardInternal(newCard, oldCard, false);
    if (!oldCard.getCardId().equals(newCard.getCardId())) {
      Timber.e("%s %s", "Trying to update a card to a new one with a different ID. Updating all",
          "adapter items.");
      binderHelper.update(oldItems, items);
    } else {
      dispatchDiff(oldItems, items);
    }
  }

  /**
   * Replaces all the cards and dispatches the diff.
   *
   * @param cards New set of cards to be set
   */
  public void resetCards(List<DashboardCard> cards) {
    List<DashboardItem> oldItems = new ArrayList<>(this.items);

    this.cards.clear();
    this.cards.addAll(cards);
    rebuildItems();

    dispatchDiff(oldItems, this.items);
  }

  private void replaceCardAndNotify(DashboardCard oldCard, DashboardCard newCard) {
    replaceCardInternal(oldCard, newCard, true);
  }

  private void replaceCardInternal(DashboardCard oldCard, DashboardCard newCard, boolean notifyCallback) {
    // indexOf matches the first equal card; if none is found, remove(-1) throws
    // IndexOutOfBoundsException. It only rebuilds items, and callers dispatch any diff themselves.
    int index = cards.indexOf(oldCard);
    cards.remove(index);
    cards.add(index, newCard);
    rebuildItems();
    if (notifyCallback && cardUpdateListener != null) {
      cardUpdateListener.onCardReplaced(oldCard, newCard, index);
    }
  }

  /**
   * Reports only ACTION_DOWN to onItemTouch, looking up the binder at that moment.
   */
  private class DefaultOnTouchListener implements View.OnTouchListener {
    private final DashboardItem item;
    private final RecyclerView.ViewHolder holder;

    private DefaultOnTouchListener(DashboardItem dashboardItem, RecyclerView.ViewHolder viewHolder) {
      item = dashboardItem;
      holder = viewHolder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
      switch (e.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          if (itemActionListener != null) {
            itemActionListener.onItemTouch(item, holder, binderHelper.getBinder(item).orNull());
          }
          break;
        default:
          // Don't care
      }
      // Returning false leaves the event unconsumed, so the view's own touch and click handling
      // still run.
      return false;
    }
  }

  /**
   * onCardReplaced receives the position in cards, and onCardsChanged receives the adapter's own
   * live list rather than a copy.
   */
  public interface OnCardUpdateListener {
    void onCardReplaced(DashboardCard oldCard, DashboardCard newCard, int index);
    void onCardsChanged(List<DashboardCard> cards);
  }

  public interface OnIntrusionStateClickListener {
    /**
     * updater is the monitor item's data binder, passed as an IntrusionStateUpdater.
     */
    void onIntrusionStateClick(DashboardItem item,
                               RecyclerView.ViewHolder holder,
                               SmartHomeMonitor.IntrusionState state,
                               IntrusionStateUpdater updater);
  }

  /**
   * onItemClick and onItemLongClick from the generic listeners receive the binder resolved at bind
   * time, which may be null; touches and favorite long clicks receive one looked up when the event
   * fires.
   */
  public interface OnItemActionListener {
    void onCardRetry(DashboardCard card);
    void onItemClick(DashboardItem item, RecyclerView.ViewHolder holder, DataBinder<?> binder);
    void onItemTouch(DashboardItem item, RecyclerView.ViewHolder holder, DataBinder<?> binder);
    void onItemLongClick(DashboardItem item, RecyclerView.ViewHolder holder, DataBinder<?> binder);
  }
}
