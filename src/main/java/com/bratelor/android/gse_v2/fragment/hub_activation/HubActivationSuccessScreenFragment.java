/*
 * Shows the outcome of activating a hub and animates the change to the success layout. The
 * injected presenter is built from the hub, the location and the host's abort-dialog provider. The
 * fragment forwards taps and HubActivationView actions to it, and in return exposes view
 * operations that mostly toggle visibility, set text or switch HubActivationView states. Once the
 * top container has a non-zero height, the presenter gets onAnimationFinished. setCloseVisible
 * then fades the hub views, swaps in the device list or the empty message, and plays a slide,
 * scale and fade sequence that ends by reporting SUCCESS_ANIMATION_FINISHED.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.DefaultThemeDialogFragment;
import com.bratelor.android.gse_v2.dialog.HubStatusLightDialogFragment;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.adapter.DeviceListAdapter;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationSuccessScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.DeviceWithIcon;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationSuccessArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationSuccessScreenPresentation;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.BaseHubActivationSuccessScreenPresenter;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationSuccessScreenPresenter;
import com.bratelor.android.gse_v2.fragment.hub_activation.view.HubActivationView;
import com.bratelor.android.gse_v2.provider.AbortDialogVisibilityProvider;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.ViewUtil;
import com.squareup.picasso.Picasso;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.models.hub.Hub;

public class HubActivationSuccessScreenFragment extends BaseModuleScreenFragment implements HubActivationSuccessScreenPresentation {
    public static final String TAG = HubActivationSuccessScreenFragment.class.getName();

    @BindView(R.id.frag_container) View fragContainer;
    @BindView(R.id.bottom_container) View bottomContainer;
    @BindView(R.id.top_container) View topContainer;
    @BindView(R.id.header_text) TextView headerText;
    @BindView(R.id.rings_container) View ringsContainer;
    @BindView(R.id.devices_container) View devicesContainer;
    @BindView(R.id.secondary_text) TextView secondaryText;
    @BindView(R.id.device_list_text) TextView deviceListText;
    @BindView(R.id.devices_list) RecyclerView devicesList;
    @BindView(R.id.button_container) View buttonContainer;
    @BindView(R.id.activation_all_done_button) Button activationAllDoneButton;
    @BindView(R.id.activation_retry_button) Button activationRetryButton;
    @BindView(R.id.contact_support_container) View contactSupportContainer;
    @BindView(R.id.hub_activation_view) HubActivationView hubActivationView;

    @Inject HubActivationSuccessScreenPresenter presenter;
    @Inject IntentManager intentManager;
    @Inject Picasso picasso;

    @State HubActivationSuccessArguments hubActivationSuccessArguments;

    /**
     * Holds the top-level animators started by setCloseVisible and playFinalAnimations, so
     * onDestroyView can stop them.
     */
    private List<Animator> animators = new ArrayList<>();
    private DeviceListAdapter deviceListAdapter;
    private GridLayoutManager gridLayoutManager;
    private AbortDialogVisibilityProvider abortDialogVisibilityProvider;

    public static HubActivationSuccessScreenFragment newInstance(HubActivationSuccessArguments arguments) {
        HubActivationSuccessScreenFragment fragment = new HubActivationSuccessScreenFragment();
        fragment.hubActivationSuccessArguments = arguments;
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement AbortDialogVisibilityProvider, or this cast throws
        // ClassCastException. The reference is later handed to the screen's module in inject.
        abortDialogVisibilityProvider = (AbortDialogVisibilityProvider) context;
    }

    @Override public View onCreateView(LayoutInflater inflater,
                                       ViewGroup container,
                                       Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_hub_activation_success, container, false);
        this.bindViews(view);

        // Lays the device list out as a two-column grid, with device icons loaded through the
        // injected Picasso.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        devicesList.setLayoutManager(gridLayoutManager);
        deviceListAdapter = new DeviceListAdapter(picasso);
        devicesList.setAdapter(deviceListAdapter);

        // Pulsing is allowed from the start, and the view's action callbacks go straight to the
        // presenter.
        hubActivationView.setStopPulsing(false);
        hubActivationView.setActionListener(presenter);

        ViewUtil.adjustHeightWhenLaidOut(fragContainer, topContainer, bottomContainer);

        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Notify the presenter once the top container has been laid out.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                // getView() is null once the view is gone, and a zero height means layout has not
                // yet produced real sizes. In both cases the listener stays registered and tries
                // again on the next layout pass.
                if (getView() == null || topContainer.getHeight() == 0) { return; }

                // Removed on the first pass with a real height, so onAnimationFinished reaches the
                // presenter only once.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                presenter.onAnimationFinished();
            }
        });
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

        // Listeners are removed before cancel, because cancelling fires onAnimationEnd, and those
        // handlers call getView().post and touch views that are being destroyed. The list is then
        // cleared so the animators, and the views they target, are not kept.
        for (Animator animator : animators) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animators.clear();
    }

    @Override protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        // Builds the screen's subcomponent from the hub and location in the @State arguments and
        // from the provider captured in onAttach, so all three must be set before this runs.
        // Injection then fills presenter, intentManager and picasso.
        fragmentComponent.createHubActivationSuccessScreenComponent(new HubActivationSuccessScreenModule(
                this,
                hubActivationSuccessArguments.getHub(),
                hubActivationSuccessArguments.getLocation(),
                abortDialogVisibilityProvider))
                .inject(this);
    }

    /**
     * The view binder registers each of these three handlers on a debouncing listener for the view
     * with the same id, here the one it binds to activationAllDoneButton. The presenter decides
     * what each tap does.
     */
    @OnClick(2131886827) void onDoneClick() {
        presenter.showSuccessIfReady();
    }

    @OnClick(2131886826) void onRetryClick() {
        presenter.restartActivation();
    }

    @OnClick(2131886837) void onContactSupportClick() {
        presenter.openSupportPage();
    }

    @Override public void showSuccessAnimation() {
        getModule().showScreen(null);
    }

    @Override public void setDoneEnabled(boolean visible) {
        buttonContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override public void setRetryVisible(boolean visible) {
        activationAllDoneButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override public void setIconVisible(boolean visible) {
        activationRetryButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override public void showDevices(List<DeviceWithIcon> deviceList) {
        deviceListAdapter.setDevices(deviceList);
    }

    @Override public void setProgressVisible(boolean visible) {
        devicesContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override public void showStatusText(int resId) {
        gridLayoutManager.setSpanCount(resId);
    }

    @Override public void showTitle(String title) {
        headerText.setText(title);
    }

    @Override public void showSuccess() {
        // INVISIBLE keeps the container's space in the layout. playFinalAnimations makes it
        // visible again when the final set ends.
        fragContainer.setVisibility(View.INVISIBLE);
    }

    @Override public void setSpinnerVisible(boolean visible) {
        secondaryText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override public void showMessage(String message) {
        secondaryText.setText(message);
    }

    @Override public void showDeviceList() {
        hubActivationView.switchToV1();
    }

    @Override public void showDoneButton() {
        hubActivationView.switchToV2();
    }

    @Override public void showLoading() {
        hubActivationView.switchToTv();
    }

    @Override public void resetView() {
        hubActivationView.showSuccess();
    }

    @Override public void showTimeoutAnimation() {
        hubActivationView.showOffline();
    }

    @Override public void showPulsingAnimation() {
        hubActivationView.startPulsing();
    }

    @Override public void setAbortDialogVisible(boolean visible) {
        hubActivationView.setStopPulsing(visible);
    }

    @Override public void hideLoading() {
        // Shows the hub status light dialog through the fragment manager, not the child manager
        // that showTimeoutError uses.
        HubStatusLightDialogFragment.newInstance().show(getFragmentManager(), HubStatusLightDialogFragment.TAG);
    }

    @Override public void hideProgress() {
        hubActivationView.cancelPulsing();
    }

    /**
     * INVISIBLE rather than GONE, so the surrounding views keep their layout positions.
     */
    public void hideContactSupport() { contactSupportContainer.setVisibility(View.INVISIBLE);}

    @Override public void logHubEvent(String category, String action, String label) {
        Smartlytics.trackEvent(category, action, label);
    }

    @Override public void logScreen(String name) {
        Smartlytics.trackScreen(getActivity(), name);
    }

    @Override public void showTimeoutError() {
        // The presenter is set as the dialog's listener, so it receives the yes and not-now
        // choices. The dialog is shown in the child fragment manager.
        new DefaultThemeDialogFragment.Builder(getActivity())
                .setTitle(getString(R.string.dialog_title_hub_connection_label_timeout))
                .setDescription(getString(R.string.dialog_description_hub_connection_timeout))
                .setPositiveButtonText(getString(R.string.dialog_yes))
                .setNegativeButtonText(getString(R.string.dialog_not_now))
                .setListener(presenter)
                .build()
                .show(getChildFragmentManager(), "UPDATE_FIRMWARE_DIALOG");
    }

    /**
     * Runs in two stages. First the hub images, secondary text and contact support fade out
     * together. Then updateSuccessState swaps in the result content and playFinalAnimations runs.
     * instant brings every stage down to zero duration.
     */
    @Override public void setCloseVisible(final boolean instant) {
        // Tracked in animators so onDestroyView() can cancel it.
        Animator fadeAnimator = createHubViewsFadeAnimator();
        animators.add(fadeAnimator);
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                // onDestroyView removes this listener before cancelling, so it only runs while the
                // view exists. playFinalAnimations reads view sizes as it builds its animators, so
                // it is posted to run after updateSuccessState's visibility changes rather than
                // inside this callback.
                updateSuccessState();
                getView().post(new Runnable() {
                    @Override public void run() {
                        playFinalAnimations(instant);
                    }
                });
            }
        });
        // 500 ms for a normal fade. With 0 the fade is skipped, but onAnimationEnd still runs the
        // next stage.
        fadeAnimator.setDuration(instant ? 0 : 500);
        fadeAnimator.start();
    }

    private void playFinalAnimations(boolean instant) {
        final AnimatorSet animatorSet = new AnimatorSet();
        animators.add(animatorSet);
        // The top slide runs first; the bottom fade-in and the rings scale start together when it
        // ends.
        animatorSet.play(createBottomFadeInAnimator())
                .with(createRingsScaleAnimator())
                .after(createTopSlideAnimator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animator) {
                fragContainer.setVisibility(View.VISIBLE);
                // showSuccess had hidden fragContainer, so it is shown again here, and the
                // presenter learns that the success animation has finished.
                presenter.setAnimationState(BaseHubActivationSuccessScreenPresenter.AnimationState.SUCCESS_ANIMATION_FINISHED);
            }
        });
        // A set's duration overrides its children's, so instant makes all three steps zero length.
        // Otherwise each step keeps the ObjectAnimator default of 300 ms.
        if (instant) { animatorSet.setDuration(0); }
        animatorSet.start();
    }

    private Animator fadeOutViews(List<View> views) {
        // This local list shadows the animators field, so the individual fades are not tracked;
        // the caller tracks the returned set instead.
        List<Animator> animators = new ArrayList<>();
        for (View view : views) {
            // Only an end value is given, so each view fades from its current alpha to 0.
            animators.add(ObjectAnimator.ofFloat(view, View.ALPHA, 0));
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        return animatorSet;
    }

    private void updateSuccessState() {
        // Alpha 0 is the starting point for createBottomFadeInAnimator, which takes
        // bottomContainer back to 1.
        bottomContainer.setAlpha(0);
        buttonContainer.setVisibility(View.VISIBLE);
        hideContactSupport();
        // An empty adapter shows the no-devices message instead of the list. Its alpha is reset to
        // 1 because the hub fade has just taken secondaryText to 0.
        if (deviceListAdapter.getItemCount() == 0) {
            secondaryText.setText(R.string.activation0_message);
            secondaryText.setAlpha(1);
        } else {
            // On TV hubs, deviceListText keeps whatever text it already shows.
            if (hubActivationSuccessArguments.getHub().getHardwareType() != Hub.HardwareType.TV_HUB) {
                deviceListText.setText(getString(R.string.activation0_title));
            }
            secondaryText.setVisibility(View.GONE);
            devicesContainer.setVisibility(View.VISIBLE);
        }
    }

    private Animator createHubViewsFadeAnimator() {
        List<View> views = new ArrayList<>();
        views.addAll(hubActivationView.getHubImageViews());
        views.add(secondaryText);
        views.add(contactSupportContainer);
        return fadeOutViews(views);
    }

    private Animator createTopSlideAnimator() {
        // Only the end value is given, so topContainer moves from its current translation to minus
        // ringsContainer's top offset. For example, a top of 240 px ends at translationY -240.
        return ObjectAnimator.ofFloat(
                topContainer, View.TRANSLATION_Y, -ringsContainer.getTop());
    }

    private Animator createRingsScaleAnimator() {
        // Scales the rings to fit the space left above bottomContainer, capped at 1. With
        // fragContainer 1600 px, bottomContainer 1000 px and rings 800 px, the scale is 600 / 800
        // = 0.75; rings of 500 px give 1.2, capped to 1. Float.compare ranks NaN above 1, so a 0 /
        // 0 from views that are not yet laid out also yields 1.
        float fractionOfSpaceOccupied = (float) (fragContainer.getHeight() - bottomContainer.getHeight())
                / ringsContainer.getHeight();
        float scale = Float.compare(fractionOfSpaceOccupied, 1) > 0 ? 1 : fractionOfSpaceOccupied;
        // A pivot at top centre keeps the rings anchored to their top edge and horizontally
        // centred while they scale.
        ringsContainer.setPivotX(ringsContainer.getWidth() / 2f);
        ringsContainer.setPivotY(0);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ringsContainer, View.SCALE_X, scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ringsContainer, View.SCALE_Y, scale);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        return animatorSet;
    }

    private Animator createBottomFadeInAnimator() {
        return ObjectAnimator.ofFloat(bottomContainer, View.ALPHA, 1);
    }

}
