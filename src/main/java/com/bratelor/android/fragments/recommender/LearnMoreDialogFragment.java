/*
 * Dialog fragment that shows one LearnMore passed in through its arguments. It forwards user
 * actions to LearnMorePresenter, which answers through the LearnMorePresentation methods
 * implemented here. Dependencies are injected through a LearnMoreModule built with this fragment.
 * The LearnMore is read in onCreate, and onCreateView fills the title, body, thumbnail, play icon
 * and continue button from it. The play icon starts a video activity for a result, and
 * onActivityResult may then ask the presenter to complete the call to action.
 */
package com.bratelor.android.fragments.recommender;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.LearnMoreModule;
import com.bratelor.android.fragments.ShopWebViewFragment;
import com.bratelor.android.join.GeneralPairingFragment;
import com.bratelor.android.mvp.BasePresenterDialogFragment;
import com.bratelor.android.util.ViewUtil;
import com.bratelor.android.video.ClipVideoActivity;
import com.bratelor.android.video.ClipVideoDesc;
import com.squareup.picasso.Picasso;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import fenrero.RetrofitError;

import fenrero.models.hub.Hub;

public class LearnMoreDialogFragment extends BasePresenterDialogFragment implements LearnMorePresentation {
    public static final String TAG = LearnMoreDialogFragment.class.getSimpleName();
    // Derived from the tag and kept within 16 bits
    public static final int REQUEST_CODE = Math.abs((short) TAG.hashCode());
    private static final String KEY_LEARN_MORE = "KEY_LEARN_MORE";

    /**
     * Stores the LearnMore as a parcelable argument so it comes back when the fragment is
     * recreated. onCreate reads it again.
     */
    public static LearnMoreDialogFragment newInstance(@Nonnull LearnMore learnMore) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_LEARN_MORE, learnMore);
        LearnMoreDialogFragment fragment = new LearnMoreDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject LearnMorePresenter presenter;
    @Inject Picasso picasso;

    TextView titleView;
    TextView bodyView;
    Button learnMoreButton;
    ImageView thumbnailView;
    ImageView playView;
    View dismissButton;

    private LearnMore learnMore;

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        super.injectComponent(fragmentComponent);
        // The superclass injects its members first. Then a subcomponent built with a
        // LearnMoreModule that holds this fragment injects presenter and picasso.
        fragmentComponent.plus(new LearnMoreModule(this)).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // This is null when no LearnMore was stored under the key, and onCreateView then shows an
        // error instead of filling the views.
        learnMore = args.getParcelable(KEY_LEARN_MORE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903195, container, false);
        // The views must be bound before any of the view fields below are used.
        bindViews(view);

        if (learnMore == null) {
            showErrorDialog(getString(2131165959));
        } else {
            titleView.setText(learnMore.getTitle());
            bodyView.setText(learnMore.getBody().orNull());
            String downloadUrl;
            // The body view is hidden when there is no body text, so it takes no space.
            bodyView.setVisibility(learnMore.getBody().isPresent() ? View.VISIBLE : View.GONE);

            int imageResId = learnMore.getThumbnailResId();
            // -1 marks no local drawable. For example, the CallToAction constructor sets -1, so
            // its thumbnail is loaded from thumbnailUrl, or from the fixed URL below when that is
            // absent.
            if (imageResId != -1) {
                thumbnailView.setImageResource(imageResId);
            } else {
                // Registered on the view tree before the image load starts, so the height is set
                // on the next layout pass.
                adjustThumbnailHeight();
                downloadUrl = learnMore.getThumbnailUrl().or("https://placekitten.com/g/900/600");
                picasso.load(downloadUrl).into(thumbnailView);
            }
            thumbnailView.setContentDescription(learnMore.getContentDescription().orNull());

            playView.setVisibility(learnMore.getVideoUrl().isPresent() ? View.VISIBLE : View.GONE);

            // Uses the LearnMore's own label, or a string resource when there is none.
            learnMoreButton.setText(
                    learnMore.getButtonLabel().or(getString(2131165790))
            );
            // The button is shown only when continuing leads somewhere, that is, for DEVICE_JOIN
            // or SHOP_WEB_PAGE.
            learnMoreButton.setVisibility(
                    learnMore.getContinueTo() == LearnMore.ContinueTo.NONE ? View.GONE : View.VISIBLE
            );

            ViewUtil.disableAccessibilityPopulation(dismissButton);
        }

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(getActivity(), 2131362179);
    }

    /**
     * Shows an error when there is no video URL. Starting the activity with REQUEST_CODE lets
     * onActivityResult recognise its return.
     */
    void playVideo() {
        if (!learnMore.getVideoUrl().isPresent()) {
            showErrorDialog(getString(2131166122));
            return;
        }

        ClipVideoDesc clipVideoDesc = new ClipVideoDesc();
        clipVideoDesc.setClipUrl(learnMore.getVideoUrl().get());
        Intent intent = new Intent(getActivity(), ClipVideoActivity.class);
        intent.putExtra("VIDEO_CLIP_DESC_KEY", clipVideoDesc);
        startActivityForResult(intent, REQUEST_CODE);
    }

    void onDismissClicked() {
        // Presenter calls are skipped when the activity is unavailable.
        if (isActivityUnavailable()) {
            return;
        }

        presenter.dismiss();
    }

    void onLearnMoreClicked() {
        if (isActivityUnavailable()) {
            return;
        }

        presenter.handleContinue(learnMore);
    }

    // LearnMorePresentation
    @Override
    public void close() {
        // The presenter calls this on dismiss and at the end of every continue action.
        dismiss();
    }

    @Override
    public void openDevicePairing(Hub hub) {
        GeneralPairingFragment.start(getActivity(), hub);
    }

    @Override
    public void openShopWebPage() {
        FragmentWrapperActivity.start(getActivity(), ShopWebViewFragment.class, AncillaryActivity.Transition.SLIDE_IN);
    }

    private void adjustThumbnailHeight() {
        thumbnailView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // thumbnailView may already be null here if the views were unbound before this
                // layout pass.
                if (thumbnailView != null) {
                    // Remove the "permanent" observer
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // The listener removes itself on its first call, so the height is set only
                        // once. The API level check picks the removal method that the running
                        // release offers.
                        thumbnailView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        thumbnailView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                    // 16:9 aspect ratio is 0.5625
                    thumbnailView.getLayoutParams().height = (int) (thumbnailView.getWidth() * 0.5625f);
                    // Example: a width of 1080 px gives a height of (int)(1080 × 0.5625) = 607.
                    // requestLayout then applies the new height.
                    thumbnailView.requestLayout();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_CANCELED return from the video request completes the call to action, and
        // only when the LearnMore has a CTA id. Other result codes, and LearnMores built without
        // an id, do nothing.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_CODE && learnMore.getCtaId().isPresent()) {
            presenter.completeCallToAction(learnMore.getCtaId().get());
        }
    }

    @Override
    public void showRetrofitError(RetrofitError cause, String message, @StringRes int resId) {
        // Resolves the string resource id to text before passing it to the base class's error
        // method.
        super.showRetrofitErrorMessage(cause, message, getString(resId));
    }

    @Override
    public void showErrorMessage(String message, @StringRes int resId) {
        super.showErrorMessage(message, getString(resId));
    }
}
