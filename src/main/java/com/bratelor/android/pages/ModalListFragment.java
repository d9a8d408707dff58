/*
 * Shows a full-screen list for picking values of an Element, then reports the original and final
 * selections to its target fragment. newInstance packs the element, adapter type, location id and
 * sort flag into arguments and sets the target. onAttach casts that target to both listener
 * interfaces, and onCreate reads the arguments back. Each onResume hides the action bar, zeroes
 * the container padding and builds a fresh adapter, directly or after an asynchronous location
 * load. onStop undoes the padding and action bar. donePressed passes both selections to the
 * dismiss listener and pops the back stack.
 */
package com.bratelor.android.pages;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.pages.contact.ContactAdapterFactory;
import com.bratelor.android.pages.grouped.GroupAdapterFactory;
import com.bratelor.android.pages.grouped.GroupMetaDataAdapter;
import com.bratelor.android.pages.grouped.GroupedEnumSelectAdapter;
import com.bratelor.android.pages.grouped.GroupedSelectAdapter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ColorCircleFactory;
import com.squareup.picasso.Picasso;

import icepick.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import fenrero.Endpoint;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.location.Location;
import fenrero.models.location.Mode;
import fenrero.models.smartapp.OptionGroup;
import fenrero.rx.RetrofitObserver;

public class ModalListFragment extends BaseFragment {
    @Inject FenreRo fenreRo;
    @Inject SubscriptionManager subscriptionManager;
    @Inject ContactAdapterFactory contactAdapterFactory;
    @Inject ConfigItemFactory configItemFactory;
    @Inject GroupMetaDataAdapter groupMetaDataAdapter;
    @Inject Picasso picasso;
    @Inject Endpoint endpoint;
    @Inject ConfigItemFilter configItemFilter;
    @Inject StateTileStateManager stateTileStateManager;
    @Inject ColorCircleFactory colorCircleFactory;
    @BindView(R.id.modal_list_view) ListView listView;
    @BindView(R.id.no_devices_text_view) TextView noDevicesTextView;
    @BindView(R.id.top_level_container) LinearLayout topLevelContainer;
    @BindView(R.id.modal_list_header) TextView header;
    @Inject DeviceEventPublisher deviceEventPublisher;

    /**
     * Null until loadAdapter or the location callback assigns it; onResume, onSaveInstanceState
     * and donePressed all check for that.
     */
    private ConfigItemAdapter adapter;
    private Element element;
    private ModalListFragmentDismissListener dismissListener;
    private String locationId;
    private boolean sortItems;
    private AdapterType adapterType;
    /**
     * The parent passed to onCreateView; its top padding is zeroed while this fragment is resumed
     * and put back in onStop.
     */
    private ViewGroup container;
    private int paddingTop;
    private InjectedItemClickListener itemClickListener;

    /**
     * The items the element marked as selected when the adapter was built. It is recomputed on
     * each adapter load and passed first to onDismiss.
     */
    @State ArrayList<ConfigListItem> origSelected;
    /**
     * Null until onResume or onSaveInstanceState copies the adapter's selection into it or Icepick restores
     * it. Once set, applySelection prefers it over origSelected.
     */
    @State ArrayList<ConfigListItem> selected;

    interface ModalListFragmentDismissListener {
        void onDismiss(List<ConfigListItem> origSelected, List<ConfigListItem> currentSelected, Element element);
    }

    interface InjectedItemClickListener {
        void onInjectedItemClick(Element element);
    }

    enum AdapterType {
        GROUPED,
        GROUPED_ENUM,
        ITEM_MULTI,
        ITEM_MULTI_MODE,
        INJECTABLE_ITEM
    }

    /**
     * The bound F extends Fragment & ModalListFragmentDismissListener makes the dismiss-listener
     * requirement a type check. InjectedItemClickListener is only checked when onAttach casts the
     * target.
     */
    public static <F extends Fragment & ModalListFragmentDismissListener> ModalListFragment newInstance(
            AdapterType adapterType,
            Element element,
            String locationId,
            boolean sort,
            F targetFragment) {
        ModalListFragment fragment = new ModalListFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read back in onCreate(Bundle).
        args.putSerializable("element", element);
        args.putSerializable("type", adapterType);
        args.putString("locationId", locationId);
        args.putBoolean("sort", sort);
        fragment.setArguments(args);
        // The target is read back in onAttach, where it must serve as both listeners.
        fragment.setTargetFragment(targetFragment, 0);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts share one catch, so a target lacking either interface fails attach with the
        // same message. A null target casts without error and leaves both listeners null.
        try {
            dismissListener = (ModalListFragmentDismissListener) getTargetFragment();
            itemClickListener = (InjectedItemClickListener) getTargetFragment();
        }
        catch (ClassCastException e) {
            throw new ClassCastException("TargetFragment must implement ModalListFragmentDismissListener and InjectedItemClickListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        adapterType = (AdapterType) getArguments().getSerializable("type");
        element = (Element) getArguments().getSerializable("element");
        locationId = getArguments().getString("locationId");
        sortItems = getArguments().getBoolean("sort");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for onResume and onStop, which change and restore its padding.
        this.container = container;

        View view = inflater.inflate(R.layout.modal_list_fragment, container, false);
        bindViews(view);

        // orNull yields null when the element has no title, and setText(null) leaves the header
        // empty.
        header.setText(element.getTitle(getActivity()).orNull());
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter drops the list view's reference to it before the view is released.
        listView.setAdapter(null);
        // A mode load still running would otherwise fill the list after its views are gone.
        subscriptionManager.unsubscribeAll();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Remove the toolbar/actionbar
        getActionBarCompat().hide();

        // Saved before zeroing so onStop can put the same padding back.
        paddingTop = container.getPaddingTop();
        container.setPadding(0,0,0,0);

        // Runs on every call to onResume, so the adapter is rebuilt each time. applySelection carries
        // over the selection copied here from the adapter being replaced, or restored with state.
        if (adapter != null) selected = new ArrayList<>(adapter.getSelectedItems());
        // For ITEM_MULTI_MODE this only starts a load, and the adapter appears later in the
        // callback.
        loadAdapter();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A copy, so taps made after this point do not change the saved selection. Before the
        // modes arrive there is no adapter, and the selection kept so far is saved.
        if (adapter != null) selected = new ArrayList<>(adapter.getSelectedItems());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the top value saved in onResume is put back; the left, right and bottom padding
        // stay at 0.
        container.setPadding(0, paddingTop, 0, 0);
        // Restore the toolbar/actionbar
        ((BaseActivity) getActivity()).getSupportActionBar().show();
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        // Fills this class's @Inject fields through the fragment component after the base class
        // has injected its own.
        component.injectModalListFragment(this);
    }

    private void loadAdapter() {
        // Each synchronous case runs the same order of steps. First it builds the adapter, then
        // computes origSelected from the element's selected values and applies the selection.
        // Finally it attaches the adapter to the list and shows or hides the empty message.
        // applySelection needs both adapter and origSelected set, and updateEmptyState needs the
        // adapter.
        switch (adapterType) {
            case GROUPED:
                adapter = contactAdapterFactory.createSelectAdapter(element.getGroupedOptions(), element.isMultiple());
                origSelected = new ArrayList<>(filterSelectedGroups(this.element));
                applySelection();
                setupListView(adapter);
                updateEmptyState();
                break;
            case GROUPED_ENUM:
                adapter = createGroupedSelectAdapter(element.getGroupedOptions(), element.isMultiple());
                origSelected = new ArrayList<>(filterSelectedGroups(this.element));
                applySelection();
                setupListView(adapter);
                updateEmptyState();
                break;
            case ITEM_MULTI:
                List<ConfigListItem> elementItems = element.getOptionsAsListItems();
                // Sorting happens in place on the list the element returned, so elementItems is
                // reordered as well.
                if (sortItems) {
                    adapter = createItemMultiAdapter(element, sortByDisplayName(elementItems));
                } else {
                    adapter = createItemMultiAdapter(element, elementItems);
                }
                // Matched against the same item list the adapter shows.
                origSelected = new ArrayList<>(filterSelectedItems(this.element, elementItems));
                applySelection();
                setupListView(adapter);
                updateEmptyState();
                break;
            case ITEM_MULTI_MODE:
                loadLocationModes();
                break;
            case INJECTABLE_ITEM:
                List<ConfigListItem> injectableItems = element.getOptionsAsListItems();
                // The extra row has fixed text and icon resources and, when tapped, hands the
                // element to the target fragment through InjectedItemClickListener.
                final InjectedListItem injectedItem = new InjectedListItem(R.string.edit_devices, R.drawable.cc_drawer_device, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onInjectedItemClick(element);
                    }
                });
                adapter = createInjectableAdapter(element, injectableItems, injectedItem);
                origSelected = new ArrayList<>(filterSelectedItems(element, injectableItems));
                applySelection();
                setupListView(adapter);
                updateEmptyState();
                break;
            default:
                // All five AdapterType values have a case above, and a null adapterType throws
                // NullPointerException at the switch instead of reaching here.
                throw new IllegalArgumentException("Wrong Adapter Type!  Must be one defined in ModalListFragment's AdapterType");
        }
    }

    private GroupedSelectAdapter createGroupedSelectAdapter(List<OptionGroup> groupedOptions, boolean isMultiple) {
        boolean enumsMultiSelect = isMultiple;
        return new GroupedEnumSelectAdapter(
                getActivity(),
                new GroupAdapterFactory(getActivity(), configItemFactory, groupMetaDataAdapter),
                configItemFactory,
                groupMetaDataAdapter,
                picasso,
                endpoint,
                groupedOptions,
                enumsMultiSelect);
    }

    private InjectableItemSelectAdapter<ConfigListItem> createInjectableAdapter(Element element, List<ConfigListItem> injectableItems, InjectedListItem injectableItem) {
        // The injected item goes in a one-element list beside the element's options, and the type
        // and multiple flags come from the element.
        return new InjectableItemSelectAdapter<ConfigListItem>(
                getActivity(),
                injectableItems,
                Lists.newArrayList(injectableItem),
                picasso,
                fenreRo,
                stateTileStateManager,
                colorCircleFactory,
                deviceEventPublisher,
                element.getType(),
                element.isMultiple());
    }

    private ItemMultiSelectAdapter<ConfigListItem> createItemMultiAdapter(Element element, List<ConfigListItem> items) {
        return new ItemMultiSelectAdapter<ConfigListItem>(getActivity(), items, picasso, fenreRo, stateTileStateManager, colorCircleFactory, deviceEventPublisher, element.getType(), element.isMultiple());
    }

    private List<ConfigListItem> sortByDisplayName(List<ConfigListItem> items) {
        // Sorts the given list in place and returns that same list. String.compareTo orders by
        // UTF-16 char values, so "Zebra" (Z is 90) comes before "apple" (a is 97).
        Collections.sort(items, new Comparator<ConfigListItem>() {
            @Override
            public int compare(ConfigListItem lhs, ConfigListItem rhs) {
                return lhs.getDisplayName().compareTo(rhs.getDisplayName());
            }
        });
        return items;
    }

    private List<ConfigListItem> filterSelectedItems(Element origGroup, List<ConfigListItem> elementItems) {
        List<String> selectedValues = origGroup.getSelectedValues();
        return configItemFilter.filterByIdOrName(elementItems, selectedValues);
    }

    private List<ConfigListItem> filterSelectedGroups(Element element) {
        return configItemFilter.filterOptionGroupsById(element.getGroupedOptions(), element.getSelectedValues());
    }

    private void applySelection() {
        // selected is non-null after onSaveInstanceState or a state restore. In that case a selection the user
        // already changed wins over the element's saved values.
        if (selected == null) {
            adapter.setItems(origSelected);
        } else {
            adapter.setItems(selected);
        }
    }

    private void loadLocationModes() {
        // Comes before add, since unsubscribeAll in onDestroyView may already have run on this
        // manager for an earlier view.
        subscriptionManager.ensureSubscribed();
        // Each location delivered to onNext rebuilds the adapter from that location's modes. An
        // error is only reported and leaves the list without a new adapter.
        subscriptionManager.add(fenreRo.loadLocation(locationId)
                .firstAvailableValue()
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitObserver<Location>() {
                               @Override
                               public void onNext(Location location) {
                                   handleLocation(location);
                               }

                               @Override
                               public void onError(RetrofitError exception) {
                                   reportRetrofitError(exception, "error loading location");
                               }

                               void handleLocation(Location location) {
                                   List<ConfigListItem> modeList = new ArrayList<>();
                                   // Each Mode becomes a list item, and the modes are then sorted
                                   // by display name whatever sortItems says.
                                   for (Mode mode : location.getModes()) {
                                       modeList.add(ItemMultiSelectAdapter.fromMode(mode));
                                   }
                                   adapter = createItemMultiAdapter(element, sortByDisplayName(modeList));
                                   // ModalListFragment.this.element is the same field as element
                                   // used just above; the qualifier only names it from inside the
                                   // observer.
                                   origSelected = new ArrayList<>(filterSelectedItems(ModalListFragment.this.element, modeList));
                                   applySelection();
                                   setupListView(adapter);
                                   updateEmptyState();
                               }
                           }
                ));
    }

    private void setupListView(final ConfigItemAdapter configAdapter) {
        // Attaches the adapter field, not configAdapter; every caller passes that same field, so
        // the two match.
        listView.setAdapter(adapter);
        if (!configAdapter.isSelectable()) {
            listView.setDividerHeight(0);
            listView.setDivider(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.divider)));
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap is passed to the adapter first. If the adapter then reports no
                // selection, the tap closes the list as if Done were pressed.
                configAdapter.setHeaderView(view);
                if (!configAdapter.hasSelection()) {
                    donePressed();
                }
            }
        });
    }

    private void updateEmptyState() {
        // An empty adapter, for example a location with no modes, shows noDevicesTextView instead
        // of the list.
        if (adapter.getCount() == 0) {
            listView.setVisibility(View.GONE);
            noDevicesTextView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            noDevicesTextView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.modal_list_done_button)
    void donePressed() {
        // The listener receives origSelected first and the adapter's live selection second. Before
        // the modes arrive there is no adapter, and the list closes with nothing chosen.
        if (adapter != null) {
            List<ConfigListItem> currentSelections = adapter.getSelectedItems();
            dismissListener.onDismiss(origSelected, currentSelections, element);
        }
        // Runs whether or not there is an adapter, so Done always closes the list.
        getFragmentManager().popBackStack();
    }
}
