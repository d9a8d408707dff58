/*
 * Shows the app rating prompt as a non-cancelable dialog whose title, message and two button
 * labels come from AppRatingPresenter. The fragment injects itself through an AppRatingModule, so
 * the presenter receives this instance as its AppRatingPresentation. onCreateView binds the four
 * views and forwards each button tap to the presenter. The presenter then calls back into
 * showContent to swap texts, into openStore or openFeedback to leave for another screen, and into
 * dismiss. Animated content changes run in two 150 ms stages: fade the views out, then transition
 * the new texts in.
 */
package com.bratelor.android.rating.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.transition.AutoTransition;
import android.support.transition.Fade;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterDialogFragment;
import com.bratelor.android.rating.fragment.di.module.AppRatingModule;
import com.bratelor.android.rating.fragment.presentation.AppRatingPresentation;
import com.bratelor.android.rating.fragment.presenter.AppRatingPresenter;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.transition.SupportTransitionListenerAdapter;

import javax.inject.Inject;

public class AppRatingDialogFragment extends BasePresenterDialogFragment implements
                                                                         AppRatingPresentation {
  public static final String TAG = AppRatingDialogFragment.class.getName();

  @Inject AppRatingPresenter presenter;
  @Inject IntentManager intentManager;

  @BindView(R.id.app_rating_message) TextView messageView;
  @BindView(R.id.app_rating_negative) Button negativeButton;
  @BindView(R.id.app_rating_positive) Button positiveButton;
  @BindView(R.id.app_rating_title) TextView titleView;

  public static AppRatingDialogFragment newInstance() {
    return new AppRatingDialogFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Back presses and outside taps do not close the dialog, so leaving it goes through the
    // buttons and the presenter.
    setCancelable(false);
    // Passes the injected presenter on, so presenter must already be injected by the time onCreate
    // runs.
    setPresenter(presenter);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Uses an AppCompatDialog with the app's dialog theme; the dialog's content comes from
    // onCreateView.
    return new AppCompatDialog(getContext(), R.style.Theme_BratelorTheme_Dialog);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflated without attaching; the root must be a ViewGroup because showContent casts getView()
    // to one for its transitions.
    final View view = inflater.inflate(R.layout.app_rating_dialog_contents, container, false);
    // Views must be bound before the listeners below are set, otherwise the button fields would
    // still be null.
    bindViews(view);
    negativeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        presenter.onNegativeClick();
      }
    });
    positiveButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        presenter.onPositiveClick();
      }
    });
    return view;
  }

  @Override protected void injectDependencies(FragmentComponent fragmentComponent) {
    super.injectDependencies(fragmentComponent);
    // Passes this fragment as the presentation, so the presenter built in the subcomponent talks
    // back to this same instance.
    fragmentComponent.createAppRatingComponent(new AppRatingModule(this)).inject(this);
  }

  @Override public void openStore() {
    intentManager.openBrateLorStore(getActivity());
  }

  @Override public void openFeedback() {
    // Opens the bug-report page in an embedded web screen that slides up as a modal.
    intentManager.openEmbeddedWebPage(BaseActivity.get(getActivity()),
                                      getString(R.string.url_bug),
                                      getString(R.string.setting_title_report_a_bug),
                                      AncillaryActivity.Transition.SLIDE_UP_MODAL);
  }

  @Override
  public void showContent(final int titleRes, final int messageRes, final int negativeRes,
                          final int positiveRes, final boolean shouldAnimate) {
    // Without animation the texts and visibility change at once, as on the first render.
    if (!shouldAnimate) {
      setTexts(titleRes, messageRes, negativeRes, positiveRes);
    } else {
      // Fade the current content out, then animate the new texts in
      Transition fadeOutTransition = new Fade().setDuration(150L);
      fadeOutTransition.addListener(new SupportTransitionListenerAdapter() {
        @Override public void onTransitionEnd(@NonNull Transition transition) {
          // The second stage is posted to the main thread rather than started inside the end
          // callback, so it begins in a later main-thread message after the fade's own end
          // handling has returned.
          Handler handler = new Handler(Looper.getMainLooper());
          handler.post(new Runnable() {
            @Override
            public void run() {
              final Transition transitionSet = new AutoTransition()
                      .setDuration(150L);
              // setTexts makes the views VISIBLE again, so AutoTransition animates them back in
              // along with any size change caused by the new texts.
              TransitionManager.beginDelayedTransition((ViewGroup) getView(), transitionSet);
              setTexts(titleRes, messageRes, negativeRes, positiveRes);
            }
          });
        }
      });
      // beginDelayedTransition must come before the visibility change so the Fade records the
      // visible start state and animates the views out.
      TransitionManager.beginDelayedTransition((ViewGroup) getView(), fadeOutTransition);
      // INVISIBLE keeps the views' layout space, so the dialog keeps its size while its content is
      // faded out.
      setViewsVisibility(View.INVISIBLE);
    }
  }

  private void setViewsVisibility(int visibility) {
    messageView.setVisibility(visibility);
    negativeButton.setVisibility(visibility);
    positiveButton.setVisibility(visibility);
    titleView.setVisibility(visibility);
  }

  private void setTexts(int titleRes, int messageRes, int negativeRes, int positiveRes) {
    // Restores visibility first, undoing the INVISIBLE left by the fade stage of an animated
    // change.
    setViewsVisibility(View.VISIBLE);
    messageView.setText(messageRes);
    negativeButton.setText(negativeRes);
    positiveButton.setText(positiveRes);
    titleView.setText(titleRes);
  }
}
