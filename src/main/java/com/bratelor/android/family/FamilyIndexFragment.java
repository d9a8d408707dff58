/*
 * Shows a location's family device tiles in a matrix. The adapter is built in onCreate with the
 * click action, attached to the matrix when the view is created and detached when the view is
 * destroyed. Each resume refreshes the subscription manager and reloads tiles for the stored
 * location id, and each pause drops the subscriptions it holds. Loaded tiles reach the
 * TilesObserver, and tile clicks open device details.
 */
package com.bratelor.android.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.ui.matrix.MatrixView;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.NavigationAnimationService;

import javax.inject.Inject;

import rx.functions.Action1;

import fenrero.FenreRo;
import fenrero.models.tiles.Tile;

import timber.log.Timber;

public class FamilyIndexFragment extends BaseFragment{
    BetterViewAnimator animator;
    MatrixView matrixView;
    @Inject
    DisplayableTileConverter tileConverter;
    @Inject
    TileViewFactory tileViewFactory;
    @Inject
    FenreRo fenreRo;
    @Inject
    SubscriptionManager subscriptionManager;
    @Inject
    StringPreference locationIdPreference;
    @Inject
    NavigationAnimationService navigationAnimationService;
    FamilyIndexAdapter adapter;
    /**
     * Created with the fragment and handed to the adapter in onCreate; it keeps a reference back
     * to this fragment.
     */
    private final Action1<Tile> tileClickAction = new FamilyIndexFragment$OpenDeviceDetailsAction(this);

    public static FamilyIndexFragment newInstance() {
        return new FamilyIndexFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the injected converter and view factory, so injection must already have happened at
        // this point.
        this.adapter = new FamilyIndexAdapter(getActivity(), this.tileConverter, this.tileViewFactory);
        this.adapter.setAction(tileClickAction);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903155, container, false);
        bindViews(view);

        this.matrixView.setAdapter(this.adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The adapter is created in onCreate and outlives the view, so detaching it drops the old
        // matrix's reference; a recreated view attaches the same adapter again.
        this.matrixView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called before loadTiles adds its new subscription.
        this.subscriptionManager.refresh();

        loadTiles();
    }

    @Override
    public void onPause() {
        this.subscriptionManager.unsubscribeAll();
        super.onPause();
    }

    @Override
    protected void inject(FragmentComponent appComponent) {
        super.inject(appComponent);

        appComponent.inject(this);
    }

    private void loadTiles() {
        // Tiles are already loaded, so show the matrix while refreshing.
        if (this.adapter.getItemCount() > 0) {
            this.animator.setDisplayedChildId(2131689893);
        }

        // Without a stored location id nothing is requested, and the animator keeps whatever it
        // already shows.
        if(!this.locationIdPreference.isSet()) {
            Timber.d("No location ID to display rooms fragment. Doing nothing.");
            return;
        }

        // A list of sections becomes one list of all their tiles, delivered to
        // FamilyIndexFragment$TilesObserver. An empty section list delivers an empty list.
        this.subscriptionManager.add(
                this.fenreRo.loadFamilyDeviceTiles(
                        this.locationIdPreference.get())
                        .flatMap(new FamilyIndexFragment$ToSectionsFunc(this))
                        .flatMap(new FamilyIndexFragment$ToTilesFunc(this))
                        .toList()
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(new FamilyIndexFragment$TilesObserver(this)));
    }
}
