/*
 * Shows a fullscreen dialog built from a parcelable LearnMoreArguments, fills its views from those
 * arguments, and passes the user's taps to an injected LearnMorePresenter. newInstance stores the
 * arguments under one bundle key. inject reads them to build the LearnMoreModule, which also hands
 * this fragment out as the LearnMorePresentation. onCreate reads them again into a field that
 * onCreateView and the click handlers use. The play button starts a video activity for a result. A
 * cancelled result carrying that request code completes the call to action when the arguments have
 * one.
 */
package com.bratelor.android.recommender.learnmore.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.device_connect.fragment.DeviceConnectFragment;
import com.bratelor.android.device_connect.model.DeviceConnectArguments;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.ShopWebViewFragment;
import com.bratelor.android.mvp.BasePresenterDialogFragment;
import com.bratelor.android.recommender.learnmore.fragment.di.component.LearnMoreComponent;
import com.bratelor.android.recommender.learnmore.fragment.di.module.LearnMoreModule;
import com.bratelor.android.recommender.learnmore.fragment.presentation.LearnMorePresentation;
import com.bratelor.android.recommender.learnmore.fragment.presenter.LearnMorePresenter;
import com.bratelor.android.recommender.learnmore.model.LearnMoreArguments;
import com.bratelor.android.util.ViewUtil;
import com.bratelor.android.video.ClipVideoActivity;
import com.bratelor.android.video.ClipVideoDesc;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.hub.Hub;

/**
 * Allows users to view details about recommender messages and take recommended actions.
 * The content shown is described by the LearnMoreArguments passed to the fragment.
 */
public class LearnMoreDialogFragment extends BasePresenterDialogFragment implements LearnMorePresentation {
    public static final String className = LearnMoreDialogFragment.class.getName();
    /**
     * The short cast keeps only the low 16 bits of the hash, giving -32768..32767. Math.abs works
     * on the promoted int, so the result is 0..32768 without overflow. For example, low bits
     * 0xFFFE give -2, which becomes 2.
     */
    public static final int clipVideoRequestCode = Math.abs((short) className.hashCode());

    /**
     * Filled by LearnMoreComponent through the members injector during inject.
     */
    @Inject LearnMorePresenter presenter;
    @Inject Picasso picasso;

    @BindView(R.id.title) TextView title;
    @BindView(R.id.body) TextView body;
    @BindView(R.id.button) Button button;
    @BindView(R.id.thumbnail) ImageView thumbnail;
    @BindView(R.id.play) ImageView play;
    @BindView(R.id.dismiss) View dismissButton;

    /**
     * Null when the bundle has no value under the argument key, which onCreateView handles by
     * showing an error.
     */
    private LearnMoreArguments arguments;

    /**
     * Both newInstance and any other caller that builds the fragment itself must use this key,
     * because inject and onCreate read it back by the same name.
     */
    public static Bundle createArguments(LearnMoreArguments learnMoreArguments) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_LEARN_MORE", learnMoreArguments);
        return args;
    }

    public static LearnMoreDialogFragment newInstance(LearnMoreArguments learnMoreArguments) {
        LearnMoreDialogFragment fragment = new LearnMoreDialogFragment();

        fragment.setArguments(createArguments(learnMoreArguments));
        return fragment;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        // The module receives the arguments stored under the same key that onCreate reads, so the
        // presenter's bindings and the view draw on one bundle entry.
        LearnMoreArguments learnMoreArguments = getArguments().getParcelable("KEY_LEARN_MORE");

        LearnMoreComponent cardDetailViewComponent = fragmentComponent.createLearnMoreComponent(
                new LearnMoreModule(this, learnMoreArguments));

        // Fills presenter and picasso, together with the fields the base class declares.
        cardDetailViewComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        arguments = getArguments().getParcelable("KEY_LEARN_MORE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_learn_more, container, false);

        // Binding must come before any view field below is read, since the fields are null until
        // then.
        bindViews(view);

        // Show a generic error if no arguments were given
        if (arguments == null) {
            // With no arguments the views keep their layout defaults and only the error is shown.
            showErrorDialog(getString(R.string.error_general));
        } else {
            title.setText(arguments.getTitle());
            // An absent description sets null text and hides the body entirely.
            body.setText(arguments.getLongDescription().orNull());
            body.setVisibility(arguments.getLongDescription().isPresent() ? View.VISIBLE : View.GONE);

            int priority = arguments.getPriority();
            // Any priority other than -1 is used directly as a drawable resource id. A value of -1
            // loads the thumbnail URL through Picasso, falling back to a fixed URL when none is
            // given.
            if (priority != -1) {
                thumbnail.setImageResource(priority);
            } else {
                // The listener is registered before loading, so the height is fixed after the
                // first layout pass whatever the image size.
                adjustThumbnailAspectRatio();
                picasso.load(arguments.getThumbnailUrl().or("https://placekitten.com/g/900/600")).into(thumbnail);
            }
            thumbnail.setContentDescription(arguments.getDeviceId().orNull());

            // The play button shows only when there is a video URL.
            play.setVisibility(arguments.getVideoUrl().isPresent() ? View.VISIBLE : View.GONE);

            // The label is the subtitle when present, otherwise the standard learn-more string.
            // The button is hidden when ContinueTo is NONE.
            button.setText(arguments.getSubtitle().or(getString(R.string.learn_more_action_menu_item)));
            button.setVisibility(arguments.getContinueTo() == LearnMoreArguments.ContinueTo.NONE ? View.GONE : View.VISIBLE);

            ViewUtil.disableAccessibilityPopulation(dismissButton);
        }
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Replaces the default dialog so the fragment uses the fullscreen dialog theme.
        return new AppCompatDialog(getActivity(), R.style.Theme_STI_FullscreenDialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a cancelled result carrying this fragment's video request code is handled. Every
        // other result or request code is ignored.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == clipVideoRequestCode) {
            boolean hasCta = arguments.getCtaId().isPresent();
            if (hasCta) {
                presenter.completeCta(arguments.getCtaId().get());
            }
        }
    }

    @OnClick(R.id.play) void onPlayClicked() {
        // The play button is hidden without a URL, but this check still shows an error instead of
        // launching an empty player.
        if (!arguments.getVideoUrl().isPresent()) {
            showErrorDialog(getString(R.string.could_not_load_video));
            return;
        }
        ClipVideoDesc videoDesc = new ClipVideoDesc();
        videoDesc.setClipUrl(arguments.getVideoUrl().get());

        Intent playerIntent = new Intent(getActivity(), ClipVideoActivity.class);
        playerIntent.putExtra("VIDEO_CLIP_DESC_KEY", videoDesc);

        // Starting for a result with clipVideoRequestCode is what lets onActivityResult tell the
        // video's return apart from other results.
        startActivityForResult(playerIntent, clipVideoRequestCode);
    }

    @OnClick(R.id.dismiss) void onDismissClicked() {
        // Returns early when isActivityUnavailable reports true, so the presenter is not asked to
        // act without an activity.
        if (isActivityUnavailable()) return;

        presenter.onCloseClicked();
    }

    @OnClick(R.id.button) void onLearnMoreClicked() {
        if (isActivityUnavailable()) return;

        // The presenter chooses the follow-up from the arguments. This fragment exposes the
        // results of that choice through the LearnMorePresentation methods below.
        presenter.handleArguments(arguments);
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void showDeviceJoin(Hub hub) {
        // Opens DeviceConnectFragment in a wrapper activity for the hub's location id, sliding up
        // as a modal.
        FragmentWrapperActivity.start(getActivity(), DeviceConnectFragment.class,
                DeviceConnectFragment.createArguments(new DeviceConnectArguments(hub.getLocationId())),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void showShopWebPage() {
        FragmentWrapperActivity.start(getActivity(), ShopWebViewFragment.class,
                AncillaryActivity.Transition.SLIDE_IN);
    }

    @Override
    public void showRetrofitError(RetrofitError retrofitError, String action, int order) {
        // order is a string resource id, resolved to text before being passed to the base class.
        super.showRetrofitErrorMessage(retrofitError, action, getString(order));
    }

    @Override
    public void showError(String message, int order) {
        super.showErrorMessage(message, getString(order));
    }
    //region helper methods

    private void adjustThumbnailAspectRatio() {
        // The view's width is known only after layout, so the height is set in a one-time global
        // layout callback.
        thumbnail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The field can be null by the time the callback fires, once the view binding has
                // been cleared.
                if (thumbnail != null) {
                    thumbnail.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // The height is the width times 0.5625, truncated. For example, a width of 900
                    // gives 506.25, which becomes 506.
                    ViewGroup.LayoutParams layoutParams = thumbnail.getLayoutParams();
                    // 16:9 aspect ratio
                    layoutParams.height = (int) (thumbnail.getWidth() * 0.5625f);
                    thumbnail.setLayoutParams(layoutParams);
                }
            }
        });
    }
    //endregion
}
