/*
 * Shows a grid of wallpapers and lets the user pick, replace and save one, with a presenter
 * driving it through the WallpaperPickerPresentation methods. The adapter lives for the whole
 * fragment and reports item events to the presenter. The presenter pushes list changes, the
 * selection and progress back through the setter and notify methods. It also uses the fragment for
 * platform access: screen and image sizes, the files directory, Picasso loading and cache
 * invalidation, camera and gallery launches, and the image-source sheet. The apply action in the
 * options menu calls saveSelectedWallpaper, and its visibility is buffered in menuVisible until
 * the menu exists.
 */
package com.bratelor.android.dashboard.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.common.ui.SheetMenuDialogFragment;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.dashboard.adapter.WallpaperPickerAdapter;
import com.bratelor.android.dashboard.fragment.di.module.WallpaperPickerModule;
import com.bratelor.android.dashboard.fragment.presentation.WallpaperPickerPresentation;
import com.bratelor.android.dashboard.fragment.presenter.WallpaperPickerPresenter;
import com.bratelor.android.dashboard.model.wallpaper.WallpaperPickerAdapterItem;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

public class WallpaperPickerFragment extends BasePresenterFragment implements WallpaperPickerPresentation {

    @BindView(2131887167) NoNetworkView noNetworkView;
    @BindView(R.id.rv_wallpapers) RecyclerView recyclerView;
    @BindView(R.id.v_error) ErrorStateView errorStateView;

    @BindView(R.id.pb_loading) View progressBar;

    @Inject Bus bus;
    @Inject DataAwareFragmentDelegate dataAwareDelegate;

    @Inject WallpaperPickerPresenter presenter;
    @Inject IntentManager intentManager;
    @Inject Picasso picasso;

    private WallpaperPickerAdapter adapter;

    private MenuItem menuItem;

    /**
     * Records the save action's wanted visibility until the menu exists. It starts false, so the
     * action is hidden until setApplyButtonEnabled(true).
     */
    private boolean menuVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created once per fragment and reattached each time the view is built, so
        // its items outlive onDestroyView(), which only detaches it.
        adapter = new WallpaperPickerAdapter();
        // Set once here, before any view attaches the adapter.
        adapter.setListener(presenter);
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903280, container, false);
        bindViews(view);
        setupRecyclerView();
        // Retry taps on the error view go straight to the presenter.
        errorStateView.setOnRetryClickListener(presenter);

        dataAwareDelegate.setViews((ViewGroup) recyclerView.getParent(),
                recyclerView,
                progressBar,
                noNetworkView,
                errorStateView);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(2131951618, menu);
        // Same menu resource and item id as the favorites screen; only the button text and click
        // action differ here.
        menuItem = menu.findItem(R.id.menu_manage_favorites_refresh);
        // Applies any value setApplyButtonEnabled recorded while menuItem was null.
        menuItem.setVisible(menuVisible);

        TextView buttonText = (TextView) menuItem.getActionView().findViewById(R.id.button);
        buttonText.setText(2131297077);
        buttonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.saveSelectedWallpaper();
            }
        });

        // The title is posted again each time the menu is created.
        bus.post(new ActionBarTitleEvent(getString(2131297837)));
    }

    @Override
    public void onDestroyView() {
        recyclerView.setAdapter(null);
        // The delegate and the recycler both let go of the view hierarchy before the base teardown
        // runs.
        dataAwareDelegate.clearViews();
        super.onDestroyView();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        // Unlike an argument-driven screen, the module receives only this fragment.
        fragmentComponent.createWallpaperPickerComponent(new WallpaperPickerModule(this))
                .inject(this);
    }

    @Override
    public void notifyWallpaperInserted(int position, WallpaperPickerAdapterItem item) {
        adapter.addItem(position, item);
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public Pair<Integer, Integer> getScreenSize() {
        // Display.getSize gives the size in pixels available to the app; for example, 1080 by 1920
        // yields Pair(1080, 1920).
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        return new Pair<>(size.x, size.y);
    }

    @Override
    public File getStorageDirectory() {
        return getActivity().getFilesDir();
    }

    @Override
    public Pair<Integer, Integer> getImageSize() {
        // The first value is a pixel size and the second an offset, both doubled, not a width and
        // height. getDimensionPixelSize rounds, so 40.6px gives 41 and then 82.
        // getDimensionPixelOffset truncates, so 8.4px gives 8 and then 16.
        int size = getResources().getDimensionPixelSize(2131428552) * 2;

        int offset = getResources().getDimensionPixelOffset(2131428551) * 2;

        return new Pair<>(size, offset);
    }

    @Override
    public void showError(RetrofitError error, String titleMessage, String errorMessage) {
        // Forwards to the base class's error display unchanged.
        super.showRetrofitError(error, titleMessage, errorMessage);
    }

    @Override
    public void showAlert(String titleMessage, String errorMessage) {
        super.showAlert(titleMessage, errorMessage);
    }

    @Override
    public void onFileSaved(File wallpaper) {
        // Drops Picasso's cached copy for this file so the next load reads the newly saved image.
        picasso.invalidate(wallpaper);
    }

    @Override
    public void startCamera(File file, int id) {
        intentManager.launchCameraForResult(this, id, file);
    }

    @Override
    public void startGalleryPicker(int position) {
        // The position is passed through to the picker request.
        intentManager.launchImagePickerForResult(this, position);
    }

    @Override
    public RequestCreator loadImage(String file) {
        return picasso.load(file);
    }

    @Override
    public void setSelectedWallpaper(String id) {
        adapter.setSelectedWallpaperId(id);
    }

    @Override
    public void showImageSourceMenu() {
        SheetMenuDialogFragment.Builder builder = new SheetMenuDialogFragment.Builder(getActivity())
                .setMenuRes(2131951631);

        // The presenter receives the chosen menu item.
        SheetMenuDialogFragment.newInstance(builder, presenter).show(getFragmentManager(), SheetMenuDialogFragment.TAG);
    }

    private void setupRecyclerView() {
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        // The grid's column count comes from an integer resource.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), getResources().getInteger(2131623936));

        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setWallpapers(List<WallpaperPickerAdapterItem> data) {
        adapter.setItems(data);
        // Setting items also switches the delegate to its content state.
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);
    }

    @Override
    public void setApplyButtonEnabled(boolean enabled) {
        // Recorded first, so a menu created later shows the latest value.
        menuVisible = enabled;
        if (menuItem != null) {
            menuItem.setVisible(enabled);
        }
    }

    @Override
    public void showProgress(boolean visible) {
        // Toggles the progress bar directly, without the delegate, so the other state views keep
        // their visibility.
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void notifyWallpaperChanged(int position, WallpaperPickerAdapterItem item) {
        // Replaces the item at position, whereas notifyWallpaperInserted adds one there.
        adapter.updateItem(position, item);
    }
}
