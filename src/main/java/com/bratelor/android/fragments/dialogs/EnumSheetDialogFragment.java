/*
 * Shows a list of State items in a bottom sheet, reports the item the user taps to an
 * OnEnumSheetItemClickListener, and then dismisses. Builder hands the title and items to
 * newInstance, which stores them in the arguments Bundle and passes the listener to a
 * FragmentListenerDelegate. onCreate reads the arguments back and, if the delegate can restore the
 * listener, builds a SheetItemAdapter using the injected Picasso and StateTileStateManager.
 * onCreateView binds the views and attaches that adapter, and onDestroyView detaches it.
 */
package com.bratelor.android.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.delegate.FragmentListenerDelegate;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.models.tiles.State;

public class EnumSheetDialogFragment extends BaseDialogFragment {
    public static final String CLASS_NAME = EnumSheetDialogFragment.class.getName();

    /**
     * Holds its own copy of the items and fills each row with the state's label and an icon loaded
     * through Picasso.
     */
    private static class SheetItemAdapter extends RecyclerView.Adapter<SheetItemViewHolder> {
        private final List<State> items = new ArrayList<>();
        private final Picasso picasso;
        private final StateTileStateManager stateManager;

        private OnEnumSheetItemClickListener listener;

        private SheetItemAdapter(Picasso picasso, StateTileStateManager stateManager) {
            this.picasso = picasso;
            this.stateManager = stateManager;
        }

        @Override
        public SheetItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.st_enum_sheet_item, parent, false);
            return new SheetItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(SheetItemViewHolder holder, final int position) {
            final State state = items.get(position);
            // The icon URL comes from the state manager as an optional and reaches Picasso as null
            // when it is absent. TransparencyCropTransformation is applied before the image is put
            // into the row's ImageView.
            picasso.load(stateManager.getIconUrl(state).orNull())
                    .transform(new TransparencyCropTransformation())
                    .into(holder.image);
            holder.title.setText(state.getLabel());
            // Rows are reused, so a fresh click handler is set on every bind. It captures this
            // position's state, so a tap reports the item the row was last bound with.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(state);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Replaces the list rather than appending to it. For example, setting [A, B] and then [C]
         * leaves one row, because the list is cleared, refilled and then redrawn in full by
         * notifyDataSetChanged.
         */
        public void setItems(List<State> items) {
            this.items.clear();
            this.items.addAll(items);

            notifyDataSetChanged();
        }

        public void setItemClickListener(OnEnumSheetItemClickListener listener) {
            this.listener = listener;
        }
    }

    static class SheetItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_text) TextView title;
        @BindView(R.id.item_image) ImageView image;

        private SheetItemViewHolder(View itemView) {
            super(itemView);

            // Views are bound in the constructor, so title and image are ready by the time
            // onBindViewHolder runs.
            ButterKnife.bind(this, itemView);
        }
    }

    @BindView(R.id.bottom_sheet_title) TextView titleView;
    @BindView(R.id.bottom_sheet_recycler_view) RecyclerView recyclerView;

    @Inject Picasso picasso;
    @Inject StateTileStateManager stateTileStateManager;

    /**
     * Keeps the listener outside the arguments Bundle; onCreate must restore it through
     * restoreListener before any tap can be reported.
     */
    private final FragmentListenerDelegate<OnEnumSheetItemClickListener> listenerDelegate = new FragmentListenerDelegate<>(this);

    private SheetItemAdapter adapter;

    private String title;

    /**
     * The items are copied into an ArrayList so putSerializable gets a serializable list, and
     * later changes to the builder's list do not reach the arguments. If setItems was never
     * called, this copy throws a NullPointerException.
     */
    private static Bundle createArguments(Builder builder) {
        Bundle args = new Bundle();
        args.putString("title", builder.title);
        args.putSerializable("items", new ArrayList<>(builder.items));
        return args;
    }

    private static EnumSheetDialogFragment newInstance(Builder builder) {
        EnumSheetDialogFragment fragment = new EnumSheetDialogFragment();
        fragment.setArguments(createArguments(builder));
        fragment.listenerDelegate.setListener(builder.listener);
        return fragment;
    }

    // Reads the arguments and sets up the adapter, or dismisses when no listener can be restored.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // These keys must match the ones written in createArguments.
        title = bundle.getString("title");
        ArrayList<State> items = (ArrayList<State>) bundle.getSerializable("items");

        // When the listener cannot be restored the sheet is dismissed and adapter stays null;
        // otherwise the adapter is built from the injected objects and the items read above.
        if (!listenerDelegate.restoreListener()) {
            dismiss();
        } else {
            adapter = new SheetItemAdapter(picasso, stateTileStateManager);
            adapter.setItems(items);
            // The adapter gets a wrapper that looks up the current listener on each tap and
            // dismisses the sheet in both branches, so a tap always closes it.
            adapter.setItemClickListener(new OnEnumSheetItemClickListener() {
                @Override
                public void onItemClick(State item) {
                    OnEnumSheetItemClickListener listener = listenerDelegate.getListener().orNull();

                    if (listener == null) {
                        dismiss();
                    } else {
                        listener.onItemClick(item);
                        dismiss();
                    }
                }
            });
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is a BottomSheetDialog with a dedicated style, which is what makes the
        // content slide up from the bottom.
        return new BottomSheetDialog(getContext(), R.style.AlertDialogFb_BottomSheetDialogFragment);
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        // The parent's injection runs first, then the component fills picasso and
        // stateTileStateManager, which stay null until this runs and are read when onCreate builds
        // the adapter.
        fragmentComponent.injectEnumSheetDialogFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.st_enum_bottom_sheet, container, false);

        bindViews(view);

        // Attaches the adapter created in onCreate; adapter is a field, so it outlives this view
        // and is reused if the view is created again.
        recyclerView.setAdapter(adapter);

        titleView.setText(title);
        // A null title hides the title view completely instead of showing an empty line.
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);

        return view;
    }

    // Detaches the adapter from the list before tearing down.
    @Override
    public void onDestroyView() {
        // Detaching the adapter first makes the RecyclerView drop its reference to an adapter that
        // the fragment keeps after the view is gone.
        recyclerView.setAdapter(null);

        super.onDestroyView();
    }

    public interface OnEnumSheetItemClickListener {
        void onItemClick(State item);
    }

    /**
     * Collects the title, items and listener; build passes the whole builder to newInstance.
     */
    public static class Builder {
        private OnEnumSheetItemClickListener listener;
        private List<State> items;
        private String title;

        public Builder() {
        }

        public Builder setItems(List<State> items) {
            this.items = items;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setItemClickListener(OnEnumSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public EnumSheetDialogFragment build() {
            return EnumSheetDialogFragment.newInstance(this);
        }
    }
}
