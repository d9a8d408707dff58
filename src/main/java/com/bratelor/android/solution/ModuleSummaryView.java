/*
 * A row view that shows one PlusModule: its name, an icon loaded through Picasso, a background
 * chosen by the module's state, and up to two summary lines, each with an optional colored status
 * dot. Every constructor runs initialize, which injects picasso, inflates the row layout into this
 * view and binds the child fields. Only after that can setModule fill them, and each later
 * setModule call redraws from the new module.
 */
package com.bratelor.android.solution;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.util.ColorUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.dashboard.ModuleSummary;
import fenrero.models.dashboard.PlusModule;

import timber.log.Timber;

public final class ModuleSummaryView extends RelativeLayout {
  @Inject
  Picasso picasso;

  ImageView iconImageView;
  TextView titleTextView;
  TextView summaryOneTextView;
  TextView summaryTwoTextView;
  private PlusModule module;


  public ModuleSummaryView(Context context) {
    this(context, null, 0);
  }
  public ModuleSummaryView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  public ModuleSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initialize(context);
  }
  @TargetApi(21)
  public ModuleSummaryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    initialize(context);
  }

  private void initialize(Context context) {
    // Injection runs first so that picasso is already set when setModule later uses it.
    BaseActivity.get(context).getActivityComponent().injectModuleSummaryView(this);

    // The layout is inflated before ButterKnife.bind because the binder looks up each child by id
    // among this view's children, and every one of those lookups is required.
    inflate(getContext(), R.layout.view_module_summary, this);
    ButterKnife.bind(this);
  }

  public void setModule(PlusModule module) {
    this.module = module;

    updateViews();
  }

  private void updateViews() {
    // The module is dereferenced unconditionally, so setModule with null fails here.
    List<ModuleSummary> moduleSummary = module.getModuleSummary();

    titleTextView.setText(module.getName());
    picasso.load(module.getIconX2Url()).into(iconImageView);

    // Only NORMAL and WARNING change the background; any other state keeps whatever background the
    // view already had.
    switch (module.getModuleState()) {
      case NORMAL:
        setBackgroundResource(R.drawable.background_module_summary_normal);
        break;
      case WARNING:
        setBackgroundResource(R.drawable.background_module_summary_warning);
        break;
    }

    // For example, a list with one entry shows the first line and hides the second, while a null
    // or empty list hides both.
    if (moduleSummary != null && moduleSummary.size() > 0) {
      bindSummary(summaryOneTextView, moduleSummary.get(0));
      summaryOneTextView.setVisibility(View.VISIBLE);
    } else {
      summaryOneTextView.setVisibility(View.GONE);
    }

    // The second line shows whenever the list holds at least two entries.
    if (moduleSummary != null && moduleSummary.size() >= 2) {
      bindSummary(summaryTwoTextView, moduleSummary.get(1));
      summaryTwoTextView.setVisibility(View.VISIBLE);
    } else {
      summaryTwoTextView.setVisibility(View.GONE);
    }
  }

  private void bindSummary(TextView view, ModuleSummary summary) {
    if (summary.getIconColor() != null) {
      // START :: Update drawable color
      Drawable drawable = getResources().getDrawable(R.drawable.ic_moduleview_status).mutate();

      try {
        int color = ColorUtil.parseColor(summary.getIconColor());
        // SRC_ATOP paints the color only over the icon's opaque pixels, so the icon keeps its
        // shape.
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
      }
      catch (IllegalArgumentException e) {
        Timber.d(e, "Could not parse color of solution summary dot");
      }
      // END :: Update drawable color
    }

    view.setText(summary.getValue());
  }
}
