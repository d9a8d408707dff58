/*
 * Feeds a RecyclerView from a list of CompositeCta items, each of which names its own view type:
 * -1 for a text header, 0 for a device card, 1 for an automation card and 2 for a medium card.
 * onCreateViewHolder builds the matching view, and onBindViewHolder casts card items to RegularCta
 * and binds them with Picasso and the listener for that card kind. getItemId derives ids from
 * header titles or call-to-action ids, and dismissAt removes a card along with a header it would
 * leave orphaned.
 */
package com.bratelor.android.recommender.select.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.recommender.select.model.CompositeCta;
import com.bratelor.android.recommender.select.model.RegularCta;
import com.bratelor.android.recommender.select.view.AutomationCardView;
import com.bratelor.android.recommender.select.view.DeviceCardView;
import com.bratelor.android.recommender.select.view.MediumCardView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CallToActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Picasso picasso;
  private DeviceCardView.DeviceCardListener deviceCardListener;
  private AutomationCardView.AutomationCardListener automationCardListener;
  private MediumCardView.MediumCardListener mediumCardListener;
  private List<CompositeCta> items = new ArrayList<>();

  public CallToActionAdapter(final Picasso picasso,
                             final DeviceCardView.DeviceCardListener deviceCardListener,
                             final AutomationCardView.AutomationCardListener automationCardListener,
                             final MediumCardView.MediumCardListener mediumCardListener) {
    this.picasso = picasso;
    this.deviceCardListener = deviceCardListener;
    this.automationCardListener = automationCardListener;
    this.mediumCardListener = mediumCardListener;

  }

  /**
   * Headers hash their title and cards hash their call-to-action id; Optional.get throws if that
   * value is absent.
   */
  @Override
  public long getItemId(final int position) {
    long result;
    final CompositeCta item = items.get(position);

    switch (getItemViewType(position)) {
      case -1:
        result = item.getTitle().get().hashCode();
        break;
      case 0:
      case 1:
      case 2:
        result = item.getCallToAction().get().getId().hashCode();
        break;
      default:
        // Any other view type falls back to RecyclerView's default id, NO_ID.
        result = super.getItemId(position);
    }

    return result;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    Timber.d("onCreateViewHolder, viewType %s", viewType);

    Context context = parent.getContext();
    RecyclerView.ViewHolder result = null;

    switch (viewType) {
      // Header rows use the platform's one-line list layout, whose TextView has the text1 id that
      // the Butter Knife binding requires.
      case -1: {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);

        result = new TextViewHolder(v);
        break;
      }
      case 0: {
        DeviceCardView v = new DeviceCardView(context);
        // The holder class only wraps the view; binding reads holder.itemView and casts it by view
        // type, so which holder class is used does not change binding.
        result = new AutomationCardHolder(v);
        break;
      }
      case 1: {
        AutomationCardView v = new AutomationCardView(context);
        result = new AutomationCardHolder(v);
        break;
      }
      case 2: {
        MediumCardView v = new MediumCardView(context);
        result = new MediumCardHolder(v);
        break;
      }
      default:
        throw new IllegalArgumentException("onCreateViewHolder illegal view type!");
    }
    return result;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    Timber.d("onBindViewHolder, position in list is %d", position);

    // Switches on the type RecyclerView recorded when the holder was created, which came from
    // getItemViewType for that item.
    switch(holder.getItemViewType()) {
      case -1: {
        TextViewHolder vh = (TextViewHolder)holder;

        // With no title the text view is left as it was, which for a recycled holder is the text
        // of an earlier row.
        if (items.get(position).getTitle().isPresent()) {
          String text = items.get(position).getTitle().get();
          vh.androidTextView.setText(text);
        }
        break;
      }
      case 0: {
        DeviceCardView v = (DeviceCardView)holder.itemView;
        // Items of types 0 to 2 must be RegularCta instances, or this cast throws
        // ClassCastException.
        v.bind(((RegularCta)items.get(position)), picasso);
        v.setCardListener(deviceCardListener);
        break;
      }
      case 1: {
        AutomationCardView v = (AutomationCardView)holder.itemView;
        v.bind(((RegularCta)items.get(position)), picasso);
        v.setCardListener(automationCardListener);
        break;
      }
      case 2: {
        MediumCardView v = (MediumCardView)holder.itemView;
        v.bind(((RegularCta)items.get(position)), picasso);
        v.setCardListener(mediumCardListener);
        break;
      }
      default:
        throw new IllegalArgumentException("onBindViewHolder illegal view type!");
    }
  }

  @Override
  public int getItemViewType(final int position) {
    Timber.d("getItemView position is %d", position);
    return items.get(position).getViewType();
  }

  /**
   * Returns the live list, so changes made through it are not announced to the RecyclerView.
   */
  public List<CompositeCta> getItems() {
    return items;
  }

  /**
   * Keeps the caller's list itself rather than a copy, so later dismissAt calls remove items from
   * that same list.
   */
  public void setItems(final List<CompositeCta> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  /**
   * Expects a position of at least 1, because the entry above is read after the removal; the check
   * on the last index comes first, so when the last item was dismissed items.get(position) is
   * never read past the end. With H for a header and A, B for cards, dismissing 3 in H, A, H, B
   * leaves H, A, H, and the trailing header at 2 is removed too.
   */
  public void dismissAt(final int position) {
    items.remove(position);

    // There is a text list item at position - 1 and we are removing the last item OR
    // The item below was a text item and the text item above would be next to another
    if (items.get(position - 1).getViewType() == -1 &&
            (position - 1 == items.size() - 1 || items.get(position).getViewType() == -1)) {
      // For example, dismissing 1 in H, A, H, B leaves H, H, B; the header at 0 now sits on
      // another header, so it is removed, giving H, B.
      items.remove(position - 1);
      // Announces the dismissed card and the removed header together as one range of two starting
      // at the header's old position.
      notifyItemRangeRemoved(position - 1, 2);
    } else {
      // For example, dismissing 1 in H, A, B leaves H, B; the header still has a card below it, so
      // only the single row is announced.
      notifyItemRemoved(position);
    }
  }

  public interface CardDismissalListener {
    boolean onCardDismissed(RegularCta regularCta);
  }

  class TextViewHolder extends RecyclerView.ViewHolder {
    @BindView(android.R.id.text1) TextView androidTextView;

    TextViewHolder(View v) {
      super(v);
      // ButterKnife.bind fills androidTextView from the row view through the matching ViewBinder.
      ButterKnife.bind(this, v);
    }
  }

  class AutomationCardHolder extends RecyclerView.ViewHolder {

    AutomationCardHolder(View v) {
      super(v);
    }
  }

  class MediumCardHolder extends RecyclerView.ViewHolder {

    MediumCardHolder(View v) {
      super(v);
    }
  }
}
