/*
 * Full-screen dialog that shows a vertical slider with a title, subtitle, icon and a toolbar done
 * action, and passes slider values to an optional listener. newInstance puts the
 * VerticalSliderArguments into the arguments bundle. inject reads them back and builds a
 * VerticalSliderModule that uses this fragment as the presentation. The injected presenter then
 * drives the view through the VerticalSliderPresentation methods, and it also receives the
 * slider's change events and the toolbar's cancel and done clicks. The listener lives in a
 * FragmentListenerDelegate and is cleared on detach.
 */
package com.bratelor.android.fragments.dialogs.vertical_slider;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.VerticalSlider;
import com.bratelor.android.common.ui.delegate.FragmentListenerDelegate;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.vertical_slider.di.VerticalSliderModule;
import com.bratelor.android.fragments.dialogs.vertical_slider.model.VerticalSliderArguments;
import com.bratelor.android.fragments.dialogs.vertical_slider.presentation.VerticalSliderPresentation;
import com.bratelor.android.fragments.dialogs.vertical_slider.presenter.VerticalSliderPresenter;
import com.bratelor.android.mvp.BasePresenterDialogFragment;
import com.bratelor.android.util.DialogUtil;

import javax.inject.Inject;

import fenrero.util.Range;

public class VerticalSliderDialogFragment extends BasePresenterDialogFragment implements VerticalSliderPresentation {
  public static final String TAG = VerticalSliderDialogFragment.class.getName();

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.title_text)
  TextView titleText;

  @BindView(R.id.subtitle_text)
  TextView subtitleText;

  @BindView(R.id.slider_container)
  View sliderContainer;

  @BindView(R.id.vertical_slider)
  VerticalSlider verticalSlider;

  @BindView(R.id.image)
  ImageView imageView;

  @Inject
  VerticalSliderPresenter presenter;

  /**
   * Holds the OnSliderUpdateListener, which the two-argument newInstance sets directly and
   * onDetach clears. The listener may be absent, so every forward to it below checks for null
   * first.
   */
  private final FragmentListenerDelegate<OnSliderUpdateListener> listenerDelegate = new FragmentListenerDelegate<>(this);
  /**
   * The done item from the toolbar menu, which stays null until setupToolbar runs inside
   * onCreateView.
   */
  private MenuItem menuItem;

  public VerticalSliderDialogFragment() {
  }

  public static VerticalSliderDialogFragment newInstance(@NonNull VerticalSliderArguments arguments) {
    // A LISTENER connection needs a listener, and this overload cannot take one, so such arguments
    // must use the two-argument overload.
    if (arguments.getConnectionType() == VerticalSliderArguments.ConnectionType.LISTENER) {
      throw new IllegalArgumentException("In order to use a Listener ConnectionType, you MUST pass in a listener.");
    }
    VerticalSliderDialogFragment fragment = new VerticalSliderDialogFragment();

    Bundle bundle = new Bundle();
    bundle.putParcelable("key_arguments", arguments);
    fragment.setArguments(bundle);

    return fragment;
  }

  public static VerticalSliderDialogFragment newInstance(@NonNull VerticalSliderArguments arguments, OnSliderUpdateListener listener) {
    VerticalSliderDialogFragment fragment = new VerticalSliderDialogFragment();

    Bundle bundle = new Bundle();
    bundle.putParcelable("key_arguments", arguments);
    fragment.setArguments(bundle);

    // The listener goes straight onto the delegate and is not stored in the bundle.
    fragment.listenerDelegate.setListener(listener);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setPresenter(presenter);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return DialogUtil.createDialog(getActivity(), R.style.FullScreenDialog);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.f_vertical_slider, container, false);
    bindViews(view);

    // The presenter itself receives slider change events, so the user's drags reach it and not
    // this fragment.
    verticalSlider.setOnSliderChangeListener(presenter);

    // The margins depend on the container's measured size, which is zero before layout, so they
    // are computed on the first global layout pass.
    sliderContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        if (sliderContainer != null) {
          // Removed on the first call, so the margin change, which causes another layout, does not
          // run the calculation again.
          sliderContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          updateSliderMargins();
        }
      }
    });

    setupToolbar();

    return view;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listenerDelegate.clearListener();
  }

  @Override
  protected void inject(FragmentComponent component) {
    super.inject(component);
    // Reads back the arguments that newInstance stored under the same key. The fragment must have
    // been created through newInstance, or getArguments returns null.
    VerticalSliderArguments arguments = (VerticalSliderArguments)getArguments().getParcelable("key_arguments");
    // The module supplies this fragment as the VerticalSliderPresentation, together with the
    // arguments, so the subcomponent can build the presenter.
    component.createVerticalSliderComponent(new VerticalSliderModule(this, arguments)).inject(this);
  }

  //region VerticalSliderPresentation

  @Override
  public int getColor(@ColorRes final int colorResId) {
    return ContextCompat.getColor(getContext(), colorResId);
  }

  @Override
  public void hideSubtitle() {
    subtitleText.setVisibility(View.GONE);
  }

  @Override
  public void hideLabels() {
    titleText.setVisibility(View.GONE);
  }

  @Override
  public void setValue(float value) {
    // The value goes to onSliderStart. This forward, and the two below it, are silently dropped
    // when no listener is set.
    OnSliderUpdateListener listener = listenerDelegate.getListener().orNull();
    if (listener != null) {
      listener.onSliderStart(value);
    }
  }

  @Override
  public void setInitialValue(float value) {
    OnSliderUpdateListener listener = listenerDelegate.getListener().orNull();
    if (listener != null) {
      listener.onSliderMove(value);
    }
  }

  @Override
  public void sendValue(float value) {
    OnSliderUpdateListener listener = listenerDelegate.getListener().orNull();
    if (listener != null) {
      listener.onSliderStop(value);
    }
  }

  @Override
  public void setIcon(@DrawableRes final int resId) {
    imageView.setImageResource(resId);
  }

  @Override
  public void setColor(@ColorInt final int color) {
    verticalSlider.setForegroundColor(color);
  }

  @Override
  public void setPosition(float position) {
    verticalSlider.setPosition(position);
  }

  @Override
  public void setRange(Range range) {
    verticalSlider.setMaximum((float) range.getMax());
    verticalSlider.setMinimum((float) range.getMin());
  }

  @Override
  public void setIconResource(@StringRes int resId) {
    // The string resource is resolved and shown as the slider's unit label.
    verticalSlider.setSliderUnit(getString(resId));
  }

  @Override
  public void setSubtitle(String subtitle) {
    subtitleText.setText(subtitle);
  }

  @Override
  public void setTitle(String title) {
    titleText.setText(title);
  }

  @Override
  public boolean isListening() {
    return listenerDelegate.restoreListener();
  }

  @Override
  public void setListenerMode(boolean isListener) {
    // This needs menuItem from setupToolbar, so it must run after onCreateView. Passing false both
    // disables and hides the done item.
    menuItem.setEnabled(isListener);
    menuItem.setVisible(isListener);
  }
  //endregion

  // Adds margins around the container so the slider keeps its configured size, centered in the free space.
  private void updateSliderMargins() {
    // Tracks whether any margin changed, so requestLayout is called only when needed.
    boolean updated = false;
    // The vertical check compares against slider_height, and the horizontal check against
    // slider_width_tablet.
    int sliderWidth = getResources().getDimensionPixelSize(R.dimen.slider_height);
    int sliderWidthTablet = getResources().getDimensionPixelSize(R.dimen.slider_width_tablet);

    // The free space is the container's size minus its own padding.
    int availableHeight = sliderContainer.getHeight() - (sliderContainer.getPaddingBottom() + sliderContainer.getPaddingTop());
    int availableWidth = sliderContainer.getWidth() - (sliderContainer.getPaddingLeft() + sliderContainer.getPaddingRight());
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)sliderContainer.getLayoutParams();

    if (availableHeight > sliderWidth) {
      // For example, 1000 px of free height and a 600 px slider give (1000 - 600) / 2 = 200 px top
      // and bottom. An odd gap of 401 gives 200.5, which the int cast truncates to 200 on each
      // side.
      float adjustedMargin = (availableHeight - sliderWidth) / 2f;
      params.bottomMargin = (int)adjustedMargin;
      params.topMargin = (int)adjustedMargin;
      updated = true;
    }

    // Side margins are set only when the free width exceeds the tablet width, so narrower
    // containers keep their existing side margins.
    if (availableWidth > sliderWidthTablet) {
      float adjustedMargin = (availableWidth - sliderWidthTablet) / 2f;
      params.leftMargin = (int)adjustedMargin;
      params.rightMargin = (int)adjustedMargin;
      updated = true;
    }

    if (updated) {
      // The new margin values take effect only after another layout pass.
      sliderContainer.requestLayout();
    }
  }

  private void setupToolbar() {
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        presenter.onCancelClicked();
      }
    });
    toolbar.inflateMenu(R.menu.menu_vertical_slider);
    menuItem = toolbar.getMenu().findItem(R.id.menu_done);
    // The done item uses a custom action view, so its click listener goes on the inner text view
    // rather than through menu item selection.
    TextView menuDone = ((TextView)menuItem.getActionView().findViewById(R.id.menu_done_text));
    menuDone.setText(R.string.ok);
    menuDone.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        presenter.onDoneClicked();
      }
    });
  }

  /**
   * Callbacks for slider values: setValue calls onSliderStart, setInitialValue calls onSliderMove
   * and sendValue calls onSliderStop.
   */
  public interface OnSliderUpdateListener {
    void onSliderStart(float value);
    void onSliderMove(float value);
    void onSliderStop(float value);
  }
}
