/*
 * Shows a dialog of three explanatory texts and a continue button, acting as the
 * LearnMorePresentation that LearnMorePresenter drives. injectComponent hands the fragment itself
 * to LearnMoreModule, so the injected presenter calls back into this instance. onCreate passes
 * that presenter to setPresenter, and onCreateView binds the views and makes the presenter the
 * button's click listener. Continuing, whether by the button or by cancelling the dialog, ends in
 * onContinue, which dismisses the dialog and notifies the OnLearnMoreListener held by
 * listenerDelegate.
 */
package com.bratelor.android.device_connect.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.common.ui.delegate.FragmentListenerDelegate;
import com.bratelor.android.device_connect.dialog.di.module.LearnMoreModule;
import com.bratelor.android.device_connect.dialog.presentation.LearnMorePresentation;
import com.bratelor.android.device_connect.dialog.presenter.LearnMorePresenter;
import com.bratelor.android.device_connect.view.VerticallyCenteredImageSpan;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterDialogFragment;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.TextFormatter;

import javax.inject.Inject;

public class LearnMoreDialogFragment extends BasePresenterDialogFragment implements LearnMorePresentation {
   public final static String TAG = LearnMoreDialogFragment.class.getName();

   /**
    * Told after the dialog has been dismissed through onContinue.
    */
   public interface OnLearnMoreListener {
      void onContinued();
   }

   /**
    * The listener is kept in the delegate rather than a plain field. It is restored in onCreate(Bundle)
    * and cleared in onDetach().
    */
   private final FragmentListenerDelegate<OnLearnMoreListener> listenerDelegate = new FragmentListenerDelegate<>(this);

   @Inject LearnMorePresenter presenter;
   @Inject IntentManager intentManager;

   @BindView(R.id.fragment_dsc_learnmore_continue_button) Button continueButton;
   @BindView(R.id.fragment_device_connect_dialog_learn_more_text_view_1) TextView learnMoreTextView1;
   @BindView(R.id.fragment_device_connect_dialog_learn_more_text_view_2) TextView learnMoreTextView2;
   @BindView(R.id.fragment_device_connect_dialog_learn_more_text_view_3) TextView learnMoreTextView3;

   @BindDrawable(2130838046) Drawable plusDrawable;

   /**
    * Gives the fragment a non-null, empty arguments Bundle before handing the listener to the
    * delegate, which restores it later in onCreate.
    */
   public static LearnMoreDialogFragment newInstance(OnLearnMoreListener listener) {
      final LearnMoreDialogFragment dialogFragment = new LearnMoreDialogFragment();
      dialogFragment.setArguments(new Bundle());
      dialogFragment.listenerDelegate.setListener(listener);
      return dialogFragment;
   }

   @Override protected void injectComponent(FragmentComponent injector) {
      super.injectComponent(injector);
      // Passing this makes the fragment the LearnMorePresentation that the presenter receives in
      // its constructor.
      injector.createLearnMoreComponent(new LearnMoreModule(this)).inject(this);
   }

   @Override
   public void onContinue() {
      // The window animation is switched before this.dismiss() runs and before the listener is told.
      applyWindowAnimations(2131493020);
      this.dismiss();

      // With no listener, for example after onDetach has cleared it, the dialog still closes but
      // nobody is told.
      OnLearnMoreListener listener = listenerDelegate.getListener().orNull();
      if (listener != null) {
         listener.onContinued();
      }
   }

   @Override
   public void setFirstText(SpannableStringBuilder text) {
      learnMoreTextView1.setText(text);
   }

   @Override
   public void setSecondText(SpannableStringBuilder text) {
      // LinkMovementMethod lets the ClickableSpan inside this text receive taps; without it the
      // link would be drawn but would not respond.
      learnMoreTextView2.setMovementMethod(LinkMovementMethod.getInstance());
      learnMoreTextView2.setText(text);
   }

   @Override
   public void setThirdText(SpannableStringBuilder text) {
      learnMoreTextView3.setText(text);
   }

   @Override
   public int getColor(int resId) {
      // ActivityCompat resolves the color against the host activity, so this needs the fragment to
      // be attached.
      return ActivityCompat.getColor(getActivity(), resId);
   }

   @Override
   public void openUrl(String url) {
      // The dialog is not dismissed here; only its window animation is changed before the web page
      // opens over it.
      applyWindowAnimations(0);
      intentManager.openEmbeddedWebPage(getActivity(), url, getString(2131297033), AncillaryActivity.Transition.SLIDE_IN);
   }

   @Override
   public Drawable getPlusDrawable() {
      return plusDrawable;
   }

   @Override
   public VerticallyCenteredImageSpan createPlusSpan() {
      return new VerticallyCenteredImageSpan(getActivity(), 2130838046);
   }

   @Override
   public SpannableStringBuilder formatWithLink(CharSequence text, CharacterStyle style, String leftMarker, String rightMarker) {
      // The cast holds only if applyStyleBetween returns a SpannableStringBuilder; any other
      // CharSequence throws ClassCastException.
      return (SpannableStringBuilder) TextFormatter.applyStyleBetween(text, style, leftMarker, rightMarker);
   }

   @Override
   public SpannableStringBuilder formatWithImage(CharSequence text, String marker, Drawable image, ImageSpan span) {
      return TextFormatter.insertImage(text, marker, image, span);
   }

   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setStyle(STYLE_NORMAL, 2131493170);
      // The listener is restored after setStyle and before setPresenter; setPresenter relies on
      // presenter already having been injected.
      listenerDelegate.restoreListener();
      setPresenter(presenter);
   }

   @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      final View view = inflater.inflate(2130903150, container, false);
      bindViews(view);
      // continueButton is assigned only by view binding, so this line must follow bindViews; a
      // click goes to LearnMorePresenter.onClick.
      continueButton.setOnClickListener(presenter);
      return view;
   }

   @Override public void onDetach() {
      super.onDetach();
      listenerDelegate.clearListener();
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      // Cancelling goes through the presenter, whose dismiss calls back into onContinue, so a back
      // press or an outside tap behaves like the continue button.
      presenter.dismiss();
   }

   private void applyWindowAnimations(int windowAnimationsId) {
      // getDialog or its window can be null, for example before the dialog is created, and the
      // call is then skipped.
      Dialog dialog = getDialog();
      if (dialog != null && dialog.getWindow() != null) {
         dialog.getWindow().setWindowAnimations(windowAnimationsId);
      }
   }
}
