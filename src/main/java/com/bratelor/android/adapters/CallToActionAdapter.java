/*
 * Feeds a RecyclerView with one flat list in which header rows and cards are mixed. Each entry's
 * getPosition value serves as its view type: -1 for a text header, 0 for a device card, 1 for an
 * automation card and 2 for a medium card. onCreateViewHolder builds the matching view.
 * onBindViewHolder casts card entries to RegularCta and hands each the Picasso instance and the
 * listener for its kind. The list is held by reference: setCtas replaces it and redraws
 * everything, getCtas exposes it, and removeCard edits it in place and sends finer notifications.
 */
package com.bratelor.android.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bratelor.android.fragments.recommender.CompositeCta;
import com.bratelor.android.fragments.recommender.RegularCta;
import com.bratelor.android.widgets.AutomationCardView;
import com.bratelor.android.widgets.AutomationCardView$AutomationCardListener;
import com.bratelor.android.widgets.DeviceCardView;
import com.bratelor.android.widgets.DeviceCardView$DeviceCardListener;
import com.bratelor.android.widgets.MediumCardView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import timber.log.Timber;

public class CallToActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setCtas is called.
     */
    private List<CompositeCta> ctas = new ArrayList<>();
    private Picasso picasso;
    private AutomationCardView$AutomationCardListener automationListener;
    private DeviceCardView$DeviceCardListener deviceListener;
    private MediumCardView.MediumCardListener mediumListener;

    public CallToActionAdapter(@Nonnull Picasso picasso,
                               @Nonnull DeviceCardView$DeviceCardListener deviceListener,
                               @Nonnull AutomationCardView$AutomationCardListener automationListener,
                               @Nonnull MediumCardView.MediumCardListener mediumListener) {
        this.picasso = picasso;
        this.deviceListener = deviceListener;
        this.automationListener = automationListener;
        this.mediumListener = mediumListener;
    }

    /**
     * Ids come from hashCode, so two headers with the same text, or two cards with the same
     * call-to-action id, get the same id. Any other view type falls back to the base
     * implementation.
     */
    @Override
    public long getItemId(int position) {
        long id;
        CompositeCta cta = ctas.get(position);
        // -1 is a header row, 0..2 are device, automation and medium cards
        switch (getItemViewType(position)) {
            case -1:
                id = cta.getText().get().hashCode();
                break;
            case 0:
            case 1:
            case 2:
                id = cta.getCallToAction().get().getId().hashCode();
                break;
            default:
                id = super.getItemId(position);
                break;
        }
        return id;
    }

    @Override
    public int getItemCount() {
        return ctas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Timber.d("onCreateViewHolder, viewType " + viewType);
        RecyclerView.ViewHolder viewHolder;
        Context context = viewGroup.getContext();
        switch(viewType) {
            case -1:
                // Header rows use the platform one-line list item, whose TextView has the id text1
                // that the holder binds.
                viewHolder = new CallToActionAdapter$TextViewHolder(this, LayoutInflater.from(viewGroup.getContext())
                        .inflate(android.R.layout.simple_list_item_1, viewGroup, false));
                break;
            case 0:
                // Device cards share the automation holder class; binding only uses itemView.
                DeviceCardView deviceCard = new DeviceCardView(context);
                viewHolder = new CallToActionAdapter$AutomationCardHolder(this, deviceCard);
                break;
            case 1:
                AutomationCardView automationCard = new AutomationCardView(context);
                viewHolder = new CallToActionAdapter$AutomationCardHolder(this, automationCard);
                break;
            case 2:
                MediumCardView mediumCardView = new MediumCardView(context);
                viewHolder = new CallToActionAdapter$MediumCardHolder(this, mediumCardView);
                break;
            // An unknown type throws instead of returning a null holder.
            default:
                throw new IllegalArgumentException("onCreateViewHolder illegal view type!");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Timber.d("onBindViewHolder, position in list is " + position);
        // This switches on the holder's type, which RecyclerView set from getItemViewType when the
        // holder was created.
        switch(viewHolder.getItemViewType()) {
            case -1:
                CallToActionAdapter$TextViewHolder textViewHolder = (CallToActionAdapter$TextViewHolder) viewHolder;
                // A header whose text is absent keeps whatever text the reused holder showed
                // before.
                if (ctas.get(position).getText().isPresent()) {
                    String header = ctas.get(position).getText().get();
                    textViewHolder.androidTextView.setText(header);
                }
                break;
            case 0:
                DeviceCardView deviceCard = (DeviceCardView) viewHolder.itemView;
                    // The cast expects every entry with a card type to be a RegularCta. The
                    // listener is set again on every bind.
                    deviceCard.bind((RegularCta) ctas.get(position), picasso);
                    deviceCard.setCardListener(deviceListener);
                break;
            case 1:
                AutomationCardView automationCard = (AutomationCardView) viewHolder.itemView;
                    automationCard.bind((RegularCta) ctas.get(position), picasso);
                    automationCard.setCardListener(automationListener);
                break;
            case 2:
                MediumCardView mediumCard = (MediumCardView) viewHolder.itemView;
                    mediumCard.bind((RegularCta) ctas.get(position), picasso);
                    mediumCard.setCardListener(mediumListener);
                break;
            default:
                throw new IllegalArgumentException("onBindViewHolder illegal view type!");
        }
    }

    /**
     * RecyclerView calls this for rows it lays out, and each call is logged.
     */
    @Override
    public int getItemViewType(int position) {
        Timber.d("getItemView position is " + position);
        return ctas.get(position).getPosition();
    }

    /**
     * This returns the live list, not a copy, so changes made through it need a matching notify
     * call.
     */
    public List<CompositeCta> getCtas() {
        return ctas;
    }

    /**
     * The caller's list is kept by reference, and removeCard later modifies it in place.
     */
    public void setCtas(List<CompositeCta> newCtas) {
        ctas = newCtas;
        notifyDataSetChanged();
    }

    /**
     * Removes the card at the given position, together with its header when no other card is left under it.
     */
    public void removeCard(int position) {
        // Removing first shifts the later entries down. After that, position points at the entry
        // that followed the card, and position - 1 at the entry before it.
        ctas.remove(position);
        // Only a card that sat directly under a header can leave that header empty.
        if (ctas.get(position - 1).getPosition() == -1) {
            // The header is dropped when nothing follows the card or the next entry is another
            // header. For example, [H1, A, H2, B] with position 1 becomes [H1, H2, B]; index 1 is
            // H2, so H1 is removed too. With [H1, A, B], only the card goes. The first test also
            // stops get(position) from reaching past the end: [H1, A] leaves [H1], where position
            // equals the size.
            if (position - 1 == ctas.size() - 1 || ctas.get(position).getPosition() == -1) {
                ctas.remove(position - 1);
                // One range notice covers the header at position - 1 and the card that was at
                // position.
                notifyItemRangeRemoved(position - 1, 2);
            } else {
                notifyItemRemoved(position);
            }
        } else {
            notifyItemRemoved(position);
        }
    }
}
