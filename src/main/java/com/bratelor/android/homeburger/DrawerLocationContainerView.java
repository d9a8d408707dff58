/*
 * Vertical drawer list of location rows placed above a last child, which comes from its own
 * inflated layout and holds the add-location control and its image. setDependencies must run
 * first: addLocation passes the stored services to each new DrawerLocationView, and
 * loadLocationImage uses picasso. Row taps, removal requests and the add control all report
 * through one OnLocationClickListener, with the location id where there is one. removeLocations
 * deletes every child except the last one.
 */
package com.bratelor.android.homeburger;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.picasso.CircleTransform;
import com.bratelor.android.picasso.GaussianBlurTransformation;
import com.bratelor.android.rx.CommonSchedulers;
import com.google.common.base.Strings;
import com.squareup.picasso.Picasso;

import rx.functions.Action1;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.models.location.LocationInfo;

public class DrawerLocationContainerView extends LinearLayout {
    @BindView(2131887481) ImageView addNewLocationButtonImage;

    /**
     * This field and the services below are set only by setDependencies and stay null until it
     * runs.
     */
    private GaussianBlurTransformation blurTransformation;
    private OnLocationClickListener locationClickListener;
    private Endpoint endpoint;

    private Picasso picasso;
    private CircleTransform circleTransform;

    private FenreRo fenreRo;
    private CommonSchedulers commonSchedulers;
    private ClientConnManager clientConnManager;
    private FeatureToggle featureToggle;
    private AppMigrationManager appMigrationManager;

    public DrawerLocationContainerView(Context context) {
        super(context);
        initView();
    }

    public DrawerLocationContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DrawerLocationContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DrawerLocationContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Reached through the binder's click listener; the click is dropped when no listener is set.
     */
    @OnClick(R.id.main_home_drawer_location_add_new_location_clickable_view)
    public void onAddNewLocationClick() {
        if (locationClickListener != null) {
            locationClickListener.onAddNewLocationClick();
        }
    }

    public void addLocation(final LocationInfo locationInfo) {
        // attachToRoot is false because the row is placed below with addView at a chosen index.
        final DrawerLocationView locationView = (DrawerLocationView) LayoutInflater.from(getContext()).inflate(2130903440, this, false);
        // The Action1 receives the removed location's id as an Object and passes it on to
        // onLocationRemoved.
        locationView.initialize(locationInfo, fenreRo, commonSchedulers, clientConnManager, endpoint, picasso, new Action1() {
            @Override
            public void call(Object o) {
                remove((String) o);
            }

            public void remove(String locationId) {
                if (locationClickListener != null) {
                    locationClickListener.onLocationRemoved(locationId);
                }
            }
        }, null, circleTransform, blurTransformation, featureToggle, appMigrationManager);
        locationView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (locationClickListener != null) {
                    locationClickListener.onLocationSelected(locationInfo.getLocationId());
                }
            }
        });
        // Each insert goes at childCount - 1, just before the last child. Starting from one child,
        // the row lands at 0 and the divider at 1, giving row, divider, last. A second call gives
        // row, divider, row2, divider2, last.
        addView(locationView, getContainerLocationOfButton());
        addView(createDivider(), getContainerLocationOfButton());
    }

    public void setDependencies(FenreRo fenreRo, CommonSchedulers commonSchedulers, ClientConnManager clientConnManager,
                                Endpoint endpoint, Picasso picasso, CircleTransform circleTransform,
                                GaussianBlurTransformation blurTransformation, FeatureToggle featureToggle,
                                AppMigrationManager appMigrationManager) {
        this.fenreRo = fenreRo;
        this.commonSchedulers = commonSchedulers;
        this.clientConnManager = clientConnManager;
        this.endpoint = endpoint;
        this.picasso = picasso;
        this.circleTransform = circleTransform;
        this.blurTransformation = blurTransformation;
        this.featureToggle = featureToggle;
        this.appMigrationManager = appMigrationManager;
    }

    private View createDivider() {
        View divider = new View(getContext());
        // The divider fills the parent's width; its height and color come from resources.
        final int dividerHeight = getResources().getDimensionPixelSize(2131427758);
        divider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dividerHeight));
        divider.setBackgroundColor(ContextCompat.getColor(getContext(), 2131689667));
        return divider;
    }

    private int getContainerLocationBeforeButton() {
        // Index of the child two places from the end; Math.max keeps it at 0 when there are one or
        // two children.
        return Math.max(0, getChildCount() - 2);
    }

    private int getContainerLocationOfButton() {
        // Insert position just before the last child, or 0 when the container is empty.
        return Math.max(0, getChildCount() - 1);
    }

    private void initView() {
        // Orientation is set before inflating, and ButterKnife.bind after inflating fills
        // addNewLocationButtonImage.
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(2130903437, this);
        ButterKnife.bind(this);
    }

    /**
     * Uses picasso and blurTransformation, so setDependencies must have run. An empty url (a
     * location without a picture) loads nothing.
     */
    public void loadLocationImage(String url) {
        // The blurred picture is set on the add-location image view, not on any location row.
        picasso.load(Strings.emptyToNull(url))
                .transform(blurTransformation)
                .into(addNewLocationButtonImage);
    }

    public void removeLocations() {
        // With a single child, only the last child is present and there is nothing to remove.
        if (getChildCount() == 1) {
            return;
        }
        // Removes indices from childCount - 2 down to 0 and keeps the last child; for example,
        // five children remove indices 3, 2, 1 and 0.
        for (int index = getContainerLocationBeforeButton(); index >= 0; index--) {
            removeViewAt(index);
        }
    }

    public void setOnLocationClickListener(OnLocationClickListener locationClickListener) {
        this.locationClickListener = locationClickListener;
    }

    /**
     * Three callbacks: add-location clicks, row selection and row removal, the last two reporting
     * a location id.
     */
    public interface OnLocationClickListener {
        void onAddNewLocationClick();

        void onLocationSelected(String locationId);

        void onLocationRemoved(String locationId);
    }
}
