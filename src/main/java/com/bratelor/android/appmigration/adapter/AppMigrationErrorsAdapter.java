/*
 * A RecyclerView adapter that lists migration error rows. Each item's getType() code picks both
 * the layout and the bind routine. Type 1 rows use one layout and show plain title text. Types 2
 * to 5 share a second layout: type 2 is plain text, while types 3, 4 and 5 turn their whole text
 * into a clickable span that forwards taps to the single SpannableClickListener. Callers replace
 * the whole list through setItems or clearItems, which redraws every row; taps are ignored while
 * no listener is set.
 */
package com.bratelor.android.appmigration.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.appmigration.model.BaseErrorItemType;
import com.bratelor.android.appmigration.model.ContactSupport;
import com.bratelor.android.appmigration.model.Faq;
import com.bratelor.android.appmigration.model.RoutineError;
import com.bratelor.android.appmigration.model.Title;
import com.bratelor.android.appmigration.model.UninstallShm;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AppMigrationErrorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter: setItems copies the caller's elements into this list, so later changes
     * to the caller's list are not seen until setItems is called again.
     */
    private List<BaseErrorItemType> items = new ArrayList<>();
    private SpannableClickListener listener;

    /**
     * One span instance per kind is shared by every row of that kind. It drops the underline, and
     * on click it reads the listener current at tap time, not at bind time.
     */
    private ClickableSpan contactSupportSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            paint.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onContactSupportClick();
            }
        }
    };

    /**
     * Same pattern as contactSupportSpan, reporting to onFaqClick.
     */
    private ClickableSpan faqSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            paint.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onFaqClick();
            }
        }
    };

    /**
     * Same pattern as contactSupportSpan, reporting to onUninstallShmClick.
     */
    private ClickableSpan uninstallShmSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            paint.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onUninstallShmClick();
            }
        }
    };

    @Inject
    public AppMigrationErrorsAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        SimpleViewHolder vh;
        // 1 is the title row, 2 to 5 are message rows
        switch (viewType) {
            case 1:
                vh = new SimpleViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(2130903323, parent, false));
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                vh = new SimpleViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(2130903324, parent, false));
                break;
            default:
                throw new IllegalStateException("All ItemType values must have a create method!");
        }
        return vh;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned code must be 1 to 5, or onCreateViewHolder and onBindViewHolder throw
        // IllegalStateException.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        BaseErrorItemType item = items.get(position);
        // The bind methods cast by code: 1 must be a Title, 2 a RoutineError, 3 a ContactSupport,
        // 4 a Faq and 5 an UninstallShm. An item whose class does not match its code throws
        // ClassCastException.
        switch (viewHolder.getItemViewType()) {
            case 1:
                bindTitle(item, viewHolder);
                break;
            case 2:
                bindRoutineError(item, viewHolder);
                break;
            case 3:
                bindContactSupport(item, viewHolder);
                break;
            case 4:
                bindFaq(item, viewHolder);
                break;
            case 5:
                bindUninstallShm(item, viewHolder);
                break;
            default:
                throw new IllegalStateException("All ItemType values must have a bind method!");
        }
    }

    private void bindFaq(final BaseErrorItemType item,
                         final RecyclerView.ViewHolder viewHolder) {
        final String faqText = ((Faq) item).getText();
        final SpannableStringBuilder builder = new SpannableStringBuilder(faqText);
        // A span from 0 to the text length makes every character part of the link.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside it.
        builder.setSpan(faqSpan, 0, faqText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Every bind method casts itemView to TextView, so the root view of both layouts must be a
        // TextView.
        final TextView textView = (TextView) viewHolder.itemView;
        // LinkMovementMethod is what passes touches on to ClickableSpan.onClick; without it the
        // span is drawn but never clicked.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder);
    }

    private void bindTitle(final BaseErrorItemType item,
                           final RecyclerView.ViewHolder viewHolder) {
        final String titleText = ((Title) item).getText();
        final TextView textView = (TextView) viewHolder.itemView;
        textView.setText(titleText);
    }

    private void bindRoutineError(final BaseErrorItemType item,
                                  final RecyclerView.ViewHolder viewHolder) {
        final String errorMessage = ((RoutineError) item).getText();
        final TextView textView = (TextView) viewHolder.itemView;
        textView.setText(errorMessage);
    }

    private void bindUninstallShm(final BaseErrorItemType item,
                                  final RecyclerView.ViewHolder viewHolder) {
        final String errorMessage = ((UninstallShm) item).getText();
        final SpannableStringBuilder builder = new SpannableStringBuilder(errorMessage);
        builder.setSpan(uninstallShmSpan, 0, errorMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        final TextView textView = (TextView) viewHolder.itemView;
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder);
    }

    private void bindContactSupport(final BaseErrorItemType item,
                             final RecyclerView.ViewHolder viewHolder) {
        final String contactText = ((ContactSupport) item).getText();
        final SpannableStringBuilder builder = new SpannableStringBuilder(contactText);
        builder.setSpan(contactSupportSpan, 0, contactText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        final TextView textView = (TextView) viewHolder.itemView;
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder);
    }

    public void clearItems() {
        // Going through setItems means clearing also triggers notifyDataSetChanged.
        setItems(new ArrayList<>());
    }

    public void setItems(final List<BaseErrorItemType> items) {
        this.items.clear();
        this.items.addAll(items);
        // notifyDataSetChanged rebinds all rows without per-item change animations.
        notifyDataSetChanged();
    }

    public void setListener(final SpannableClickListener listener) {
        this.listener = listener;
    }

    /**
     * One listener handles all three clickable row kinds, set through setListener.
     */
    public interface SpannableClickListener {
        void onContactSupportClick();

        void onFaqClick();

        void onUninstallShmClick();
    }
}
