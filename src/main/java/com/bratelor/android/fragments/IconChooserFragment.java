/*
 * Shows a two-level icon picker for a location: first a list of icon categories, then the icons of
 * the picked category. onResume loads DeviceIcons for locationId and fills the category adapter.
 * Picking a category swaps the category list for the icon grid, and picking an icon only records
 * its URL in selectedIcon. The Done action in the options menu hands the choice to the registered
 * IconSelectedListener. The back key or the category header returns from the icons to the
 * categories.
 */
package com.bratelor.android.fragments;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.adapters.DeviceIconCategoryAdapter;
import com.bratelor.android.common.ui.recyclerview.decoration.DefaultDividerItemDecoration;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import icepick.State;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.icons.DeviceIconCategory;
import fenrero.models.device.icons.DeviceIcons;
import fenrero.rx.RetrofitObserver;

public class IconChooserFragment extends BaseFragment implements View.OnClickListener {

    @Inject FenreRo fenreRo;

    @Inject DeviceIconAdapter deviceIconAdapter;

    @Inject DeviceIconCategoryAdapter categoryAdapter;

    @Inject SubscriptionManager subscriptionManager;

    @BindView(2131886885) RecyclerView categoryList;
    @BindView(2131886884) RecyclerView iconsView;
    @BindView(2131886881) TextView categoryLabel;
    @BindView(2131886882) View dropDownIcon;

    /**
     * Set by newInstance and carried across recreation by the Icepick state helper.
     */
    @State String locationId;
    @State String selectedIcon;

    private ObjectAnimator dropDownAnimator;

    /**
     * Starts as a no-op listener so onClick never needs a null check, and setIconSelectedListener
     * rejects null to keep it that way.
     */
    private IconSelectedListener iconSelectedListener = IconSelectedListener.EMPTY;

    public static IconChooserFragment newInstance(String locationId, String currentIcon) {
        IconChooserFragment iconChooserFragment = new IconChooserFragment();
        iconChooserFragment.locationId = locationId;
        iconChooserFragment.selectedIcon = currentIcon;

        return iconChooserFragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_generic_recycler_with_label, container, false);
        bindViews(view);

        // Created after bindViews because it needs the bound dropDownIcon. It is started when a
        // category is opened and reversed when the category list returns.
        dropDownAnimator = ObjectAnimator.ofFloat(dropDownIcon, View.ROTATION, 0.0F);

        return view;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Adapters and listeners are wired here, after onCreateView has bound the views, and
        // onDestroyView detaches the adapters again.
        categoryList.setAdapter(categoryAdapter);
        categoryList.setHasFixedSize(true);
        categoryList.addItemDecoration(new DefaultDividerItemDecoration(getContext()));
        categoryAdapter.setListener(new DeviceIconCategoryAdapter.OnIconCategorySelectListener() {
            @Override public void onCategorySelected(DeviceIconCategory category) {
                // Hides the category list and shows the chosen category's icons, handing
                // selectedIcon to the adapter along with them.
                dropDownAnimator.start();
                deviceIconAdapter.setIcons(category.getIconsForChooser(), selectedIcon);
                categoryLabel.setText(category.getName());
                iconsView.setVisibility(View.VISIBLE);
                categoryList.setVisibility(View.GONE);
            }
        });

        iconsView.setAdapter(deviceIconAdapter);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Items changed in place are redrawn without the default change animation.
        itemAnimator.setSupportsChangeAnimations(false);
        iconsView.setItemAnimator(itemAnimator);
        iconsView.setHasFixedSize(true);
        deviceIconAdapter.setOnIconSelectListener(new DeviceIconAdapter.OnIconSelectListener() {
            @Override public void onIconSelected(String url) {
                // Only stores the choice; nothing is reported until the Done action runs onClick.
                selectedIcon = url;
            }
        });
    }

    @Override public void onDestroyView() {
        // Setting null unregisters each RecyclerView from its injected adapter, which this
        // fragment keeps after its view is gone.
        categoryList.setAdapter(null);
        iconsView.setAdapter(null);

        super.onDestroyView();
    }

    @Override public void onResume() {
        super.onResume();

        subscriptionManager.refresh();
        // The load restarts on every resume and stops in onPause through unsubscribeAll, so the
        // categories are reloaded each time the fragment returns to the foreground.
        subscriptionManager.add(fenreRo.loadDeviceIcons(locationId)
                                        .compose(CommonSchedulers.ioTransform())
                                        .subscribe(new RetrofitObserver<DeviceIcons>() {
                                            @Override public void onNext(DeviceIcons deviceIcons) {
                                                updateCategories(deviceIcons);
                                            }

                                            @Override public void onError(RetrofitError error) {
                                                // On failure updateCategories is not called, so the
                                                // category list keeps whatever it held before.
                                                reportRetrofitError(error, "Error retrieving device icon Urls.");
                                            }
                                        }));
    }

    @Override public void onPause() {
        subscriptionManager.unsubscribeAll();
        super.onPause();
    }

    @Override protected void inject(FragmentComponent component) {
        super.inject(component);
        component.injectIconChooserFragment(this);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_save_save);
        // The Done item uses a custom action view, so the click listener goes on its TextView and
        // this fragment's onClick receives the tap.
        TextView buttonText = (TextView) menuItem.getActionView().findViewById(R.id.menu_save_txt);
        buttonText.setText(R.string.button_done);
        buttonText.setOnClickListener(this);
    }

    @OnClick(2131886880) void chooseCategory() {
        // GONE means the icon grid is showing. Otherwise the categories are already visible and
        // nothing changes.
        if (categoryList.getVisibility() == View.GONE) {
            categoryList.setVisibility(View.VISIBLE);
            iconsView.setVisibility(View.GONE);
            categoryLabel.setText(getString(R.string.menu_choose_category));
            dropDownAnimator.reverse();
        }
    }

    /**
     * Example: a selectedIcon of "lamp-icn" is sent as "lamp", and a null selection is sent as the
     * empty string. replace removes every occurrence of "-icn", not only a trailing one.
     */
    @Override public void onClick(View view) {
        // Strip the "-icn" suffix before handing the icon name on
        String icon = (selectedIcon == null ? "" : selectedIcon).replace("-icn", "");

        iconSelectedListener.onIconSelected(icon);
    }

    public void setIconSelectedListener(IconSelectedListener listener) {
        // checkNotNull throws NullPointerException for null, so pass IconSelectedListener.EMPTY to
        // clear the listener.
        iconSelectedListener = Preconditions.checkNotNull(listener);
    }

    @Override public boolean onBackPressed() {
        // Consumes back only while the icons are showing, returning to the categories. Otherwise
        // it returns false so the caller handles back.
        if (categoryList.getVisibility() == View.GONE) {
            chooseCategory();
            return true;
        }

        return false;
    }

    private void updateCategories(DeviceIcons value) {
        categoryAdapter.setCategories(value.getCategoriesForChooser());
    }

    public interface IconSelectedListener {
        /**
         * No-op default used until a real listener is set.
         */
        IconSelectedListener EMPTY = new IconSelectedListener() {
            @Override public void onIconSelected(String icon) {
            }
        };

        void onIconSelected(String icon);
    }

}
