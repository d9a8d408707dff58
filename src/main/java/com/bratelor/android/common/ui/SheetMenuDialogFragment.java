/*
 * Shows the items of a menu resource as rows in a sheet dialog and forwards the tapped item to a
 * listener. newInstance copies a Builder's data into the fragment arguments and gives the listener
 * to a FragmentListenerDelegate. onCreate reads the arguments back, inflates the menu, applies the
 * stored enabled and visible states, drops hidden items and wraps the rest in an adapter.
 * onCreateView attaches that adapter to the recycler view, and a row tap calls the listener and
 * then dismisses the sheet.
 */
package com.bratelor.android.common.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.delegate.FragmentListenerDelegate;
import com.bratelor.android.widgets.BasePresenterSheetDialogFragment;

import java.util.ArrayList;

public class SheetMenuDialogFragment extends BasePresenterSheetDialogFragment {

    public static final String TAG = SheetMenuDialogFragment.class.getName();

    @BindView(2131886521)
    TextView titleView;
    @BindView(R.id.rec_view)
    RecyclerView recView;

    private String title;
    private int menuRes;
    /**
     * Each entry pairs a menu item id with a flag. onCreate ignores any entry whose id the
     * inflated menu does not contain.
     */
    private ArrayList<MenuItemBoolean> visibleItems;
    private ArrayList<MenuItemBoolean> enabledItems;
    private SheetMenuAdapter adapter;
    /**
     * The listener is kept in this delegate, not in the arguments, and onCreate builds nothing
     * unless restoreListener() succeeds.
     */
    private final FragmentListenerDelegate<OnSheetMenuItemClickListener> listenerDelegate = new FragmentListenerDelegate<>(this);

    /**
     * The menu id, title and both state lists go into the arguments bundle under the keys that
     * onCreate reads back. The listener bypasses the bundle and is set straight on the delegate.
     */
    public static SheetMenuDialogFragment newInstance(Builder builder, OnSheetMenuItemClickListener listener) {
        SheetMenuDialogFragment fragment = new SheetMenuDialogFragment();
        Bundle args = new Bundle();
        args.putInt("menuRes", builder.menuRes);
        args.putString("title", builder.title);
        args.putParcelableArrayList("visible", builder.visibleItems);
        args.putParcelableArrayList("enabled", builder.enabledItems);
        fragment.setArguments(args);
        fragment.listenerDelegate.setListener(listener);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        title = args.getString("title");
        menuRes = args.getInt("menuRes");
        enabledItems = args.getParcelableArrayList("enabled");
        visibleItems = args.getParcelableArrayList("visible");
        // If the delegate cannot restore the listener, dismiss() is called and the menu is never built,
        // so adapter stays null for onCreateView.
        if (!listenerDelegate.restoreListener()) {
            dismiss();
            return;
        }
        // A MenuBuilder serves as a plain Menu that MenuInflater can fill from menuRes.
        Menu menu = new MenuBuilder(getContext());
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(menuRes, menu);
        // Enabled states are applied first and visibility second. An id for which findItem returns
        // null is skipped rather than treated as an error.
        for (MenuItemBoolean mib : enabledItems) {
            MenuItem item = menu.findItem(mib.itemId);
            if (item != null) {
                item.setEnabled(mib.state);
            }
        }
        for (MenuItemBoolean mib : visibleItems) {
            MenuItem item = menu.findItem(mib.itemId);
            if (item != null) {
                item.setVisible(mib.state);
            }
        }

        // walk backwards so removing an item doesn't skip the one after it
        for (int i = menu.size() - 1; i >= 0; i--) {
            // Example: with rows A, B, C where B and C are hidden, counting down removes C at
            // index 2, then B at index 1, and keeps A. Counting up would remove B at index 1,
            // shift C into index 1, and then move past it.
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                menu.removeItem(item.getItemId());
            }
        }

        // When every item was hidden, dismiss() is requested, but the adapter below is still built
        // over the empty menu and reports a count of zero.
        if (menu.size() <= 0) {
            dismiss();
        }

        // The adapter holds this Menu by reference, so its rows are the items left after the
        // trimming above, in menu order.
        adapter = new SheetMenuAdapter(menu);
        adapter.setListener(new OnSheetMenuItemClickListener() {
            @Override
            public boolean onSheetMenuItemClick(MenuItem item) {
                // Every row click goes to the restored listener and is then followed by dismiss(),
                // whatever the listener returns. The listener's return value is passed back
                // unchanged.
                boolean returnVal = listenerDelegate.getListener().get().onSheetMenuItemClick(item);
                SheetMenuDialogFragment.this.dismiss();
                return returnVal;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sheet_menu_dialog, container, false);
        bindViews(v);
        recView.setAdapter(adapter);
        // Without a title, the title view is set to GONE so it takes no space, instead of showing
        // empty text.
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        // The adapter is created once in onCreate and outlives each view, so it is detached from
        // the old RecyclerView before that view is torn down.
        recView.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * Shows one row per Menu item. A row's position is the item's index in the menu, and its id is
     * the item's id.
     */
    private static class SheetMenuAdapter extends RecyclerView.Adapter<SheetMenuViewHolder> {

        private Menu menu;
        private OnSheetMenuItemClickListener listener;


        public SheetMenuAdapter(Menu menu) {
            this.menu = menu;
        }

        @Override
        public int getItemCount() {
            return menu.size();
        }

        @Override
        public long getItemId(int position) {
            return menu.getItem(position).getItemId();
        }

        @Override
        public SheetMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sheet_menu_item, parent, false);
            return new SheetMenuViewHolder(v);
        }

        @Override
        public void onBindViewHolder(SheetMenuViewHolder holder, int position) {
            // The click listener is set again on every bind and captures the item at this
            // position, so a recycled row reports the item it now shows. A disabled menu item gets
            // a disabled row view.
            final MenuItem item = menu.getItem(position);
            holder.image.setImageDrawable(item.getIcon());
            holder.title.setText(item.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is the wrapper set in onCreate; it must be set before any row can
                    // be clicked.
                    listener.onSheetMenuItemClick(item);
                }
            });
            holder.itemView.setEnabled(item.isEnabled());
        }

        public void setListener(OnSheetMenuItemClickListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Collects the menu resource and per-item visibility; newInstance reads these fields directly.
     */
    public static class Builder {
        private Context context;
        private String title;
        private int menuRes;
        private ArrayList<MenuItemBoolean> visibleItems;
        private ArrayList<MenuItemBoolean> enabledItems;

        public Builder(Activity activity) {
            context = activity;
            visibleItems = new ArrayList<>();
            enabledItems = new ArrayList<>();
        }

        /**
         * Equality of MenuItemBoolean looks only at the id, so adding an id again replaces its
         * earlier entry and moves it to the end. For example, addItem(5, true) followed by
         * addItem(5, false) leaves the single entry (5, false).
         */
        public Builder addItem(int id, boolean visible) {
            MenuItemBoolean item = new MenuItemBoolean(id, visible);
            if (visibleItems.contains(item)) {
                visibleItems.remove(item);
            }
            visibleItems.add(item);
            return this;
        }

        public Builder setMenuRes(int resourceId) {
            menuRes = resourceId;
            return this;
        }
    }

    /**
     * A Parcelable pair of a menu item id and a flag, so both lists can be stored in the arguments
     * bundle.
     */
    private static class MenuItemBoolean implements Parcelable {

        private int itemId;
        private boolean state;

        public MenuItemBoolean(int itemId, boolean state) {
            this.state = state;
            this.itemId = itemId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            MenuItemBoolean that = (MenuItemBoolean) o;

            // Only itemId decides equality and state is ignored, which lets addItem find an
            // earlier entry whatever its flag.
            if (itemId != that.itemId) return false;

            return true;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean is written as one byte, 1 or 0. The Parcel constructor below must read
            // the int and then the byte, in this same order.
            dest.writeInt(this.itemId);
            dest.writeByte(this.state ? (byte) 1 : (byte) 0);
        }

        protected MenuItemBoolean(Parcel in) {
            this.itemId = in.readInt();
            this.state = in.readByte() != 0;
        }

        /**
         * Parcel uses this public static CREATOR to rebuild each list entry when the arguments are
         * read back.
         */
        public static final Creator<MenuItemBoolean> CREATOR = new Creator<MenuItemBoolean>() {

            @Override
            public MenuItemBoolean createFromParcel(Parcel source) {
                return new MenuItemBoolean(source);
            }

            @Override
            public MenuItemBoolean[] newArray(int size) {
                return new MenuItemBoolean[size];
            }
        };
    }

    static class SheetMenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;

        public SheetMenuViewHolder(View itemView) {
            super(itemView);
            // Binds image and title from the row view as soon as the holder exists, so
            // onBindViewHolder can use them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The sheet's click wrapper returns this boolean unchanged, while the adapter's row click
     * handler discards it.
     */
    public interface OnSheetMenuItemClickListener {
        boolean onSheetMenuItemClick(MenuItem item);
    }
}
