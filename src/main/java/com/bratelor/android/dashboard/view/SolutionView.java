/*
 * Shows one dashboard module as a row with a title, a remote icon, a drag or lock icon and up to
 * two summary lines. Each constructor runs init, which injects Picasso outside edit mode, sets the
 * default background, inflates the layout into this view and binds the child fields. bindModel
 * needs those fields and the injected Picasso, so it can only work after init. It applies a
 * ViewModel: the disabled state, the highlight background, the name, the icon and the first two
 * summaries, hiding the summary rows that have no data.
 */
package com.bratelor.android.dashboard.view;

import com.bratelor.android.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.bratelor.android.util.ColorUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.dashboard.ModuleSummary;
import fenrero.models.dashboard.PlusModule;

public class SolutionView extends RelativeLayout {

    /**
     * Set during init by the activity component; it stays null in edit mode because injection is
     * skipped there.
     */
    @Inject Picasso picasso;

    @BindView(R.id.drag_icon) ImageView dragIcon;
    @BindView(R.id.icon) ImageView icon;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.summary_one) TextView summaryOne;
    @BindView(R.id.summary_two) TextView summaryTwo;

    private PlusModule plusModule;

    /**
     * Immutable input for bindModel; summaries may be null or empty, and at most the first two
     * entries are shown.
     */
    public static class ViewModel {
        public final PlusModule plusModule;
        public final List<ModuleSummary> summaries;
        public final boolean disabled;
        public final boolean highlighted;

        public ViewModel(PlusModule plusModule, List<ModuleSummary> summaries, boolean disabled, boolean highlighted) {
            this.plusModule = plusModule;
            this.summaries = summaries;
            this.disabled = disabled;
            this.highlighted = highlighted;
        }
    }

    public SolutionView(Context context) {
        super(context);
        init();
    }

    public SolutionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SolutionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SolutionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Injection is skipped in edit mode, which leaves picasso null for layout previews.
        if(!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectSolutionView(this);
        }
        setBackgroundResource(2130838098);
        inflate(getContext(), 2130903551, this);
        // Binding must follow inflate because the bound ids only exist once the layout has been
        // inflated into this view.
        ButterKnife.bind(this);
    }

    public void bindModel(ViewModel viewModel) {
        // A disabled row neither accepts clicks nor reports itself as enabled.
        setClickable(!viewModel.disabled);
        setEnabled(!viewModel.disabled);
        // Disabled solutions show a lock instead of the drag handle
        dragIcon.setImageResource(viewModel.disabled ? 2130837863 : 2130837828);

        // Both branches set a background, so a rebound view drops an earlier highlight and returns
        // to the same drawable that init set.
        if (viewModel.highlighted) {
            setBackgroundColor(ContextCompat.getColor(getContext(), 2131689602));
        } else {
            setBackground(AppCompatResources.getDrawable(getContext(), 2130838098));
        }

        plusModule = viewModel.plusModule;
        // plusModule must be non-null here, since its name is read right away.
        title.setText(plusModule.getName());

        // The icon loads asynchronously and passes through the transformation before it reaches
        // the icon view.
        picasso.load(plusModule.getIconX2Url())
            .transform(new TransparencyCropTransformation())
            .into(icon);

        List<ModuleSummary> summaries = viewModel.summaries;
        // With three summaries, entries 0 and 1 are shown and the third is ignored; with one, the
        // second row is hidden; with null or empty, both rows are hidden. Visibility is set on
        // every path, so a rebound view never keeps rows from an earlier model.
        if (summaries != null && !summaries.isEmpty()) {
            bindSummary(summaryOne, summaries.get(0));
            summaryOne.setVisibility(View.VISIBLE);

            if (summaries.size() >= 2) {
                bindSummary(summaryTwo, summaries.get(1));
                summaryTwo.setVisibility(View.VISIBLE);
            } else {
                summaryTwo.setVisibility(View.GONE);
            }
        } else {
            summaryOne.setVisibility(View.GONE);
            summaryTwo.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the drag or lock icon on its own, for callers that need the handle rather than the
     * whole row.
     */
    public View getDragIconView() {
        return dragIcon;
    }

    private void bindSummary(TextView target, ModuleSummary model) {
        target.setText(model.getValue());
        // mutate gives this drawable its own state, so the color filter below does not tint other
        // users of the same drawable resource.
        Drawable summaryIcon = AppCompatResources.getDrawable(getContext(), 2130837997).mutate();

        // With no color the icon keeps its own colors. Otherwise SRC_ATOP paints the parsed color
        // only over the icon's opaque pixels, which keeps its shape.
        if (model.getIconColor() == null) {
            target.setCompoundDrawablesWithIntrinsicBounds(summaryIcon, null, null, null);
        } else {
            int iconColor = ColorUtil.parseColor(model.getIconColor());
            summaryIcon.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP));
            target.setCompoundDrawablesWithIntrinsicBounds(summaryIcon, null, null, null);
        }
    }


}
