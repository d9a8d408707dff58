/*
 * Tile view for a routine that shows a colored ring, a label and one of three states: a spinner
 * while loading, a check mark after success, or the routine's icon. setTile derives the label,
 * ring color and icon, while showLoading, markChecked and clearChecked switch the state flags, and
 * every change redraws through refreshViews. A check mark removes itself two seconds later through
 * a runnable posted on the injected handler. Injection happens in each constructor and view
 * binding in onFinishInflate, and both are skipped in edit mode.
 */
package com.bratelor.android.automations.routine;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.common.ui.tiles.TileView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import fenrero.models.tiles.RoutineTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public class RoutineTileView extends RelativeLayout implements TileView {

	/**
	 * 2000 ms pass from posting the check mark until clearChecked runs.
	 */
	private static final int CHECK_MARK_DELAY_MS = (int) TimeUnit.SECONDS.toMillis(2);

	private String label;
	private RoutineTile tile;
	ImageView icon;
	ImageView iconRing;
	TextView labelView;
	ImageView cogIcon;
	ProgressBar spinner;
	ImageView checkMark;
	/**
	 * Filled by RoutineTileView_MembersInjector. It stays null in edit mode, where injection is
	 * skipped.
	 */
	@Inject
	Handler handler;
	private int color;
	private int iconResource;
	/**
	 * Loading outranks checked in refreshViews, and showLoading and markChecked each reset the
	 * other flag.
	 */
	private boolean loading = false;
	private boolean checked = false;

	private RoutineTileView$RoutineTileListener listener;

	/**
	 * Kept so a new check mark can cancel the clear still pending from an earlier one.
	 */
	private Runnable clearCheckedRunnable;

	public RoutineTileView(final Context context) {
		super(context);

		injectDependencies();
	}

	public RoutineTileView(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		injectDependencies();
	}

	public RoutineTileView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		injectDependencies();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public RoutineTileView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);

		injectDependencies();
	}

	private void injectDependencies(){
		// isInEditMode is true in layout editor previews, where the application component is not
		// used.
		if (!isInEditMode()) {
			BrateLorApplication.from(getContext()).getAppComponent()
					.inject(this);
		}
	}

	@Override
	protected void onFinishInflate(){
		super.onFinishInflate();

		if(!isInEditMode()){
			ButterKnife.bind(this);
		}
	}

	@Override
	public void setTile(Tile tile, boolean updateOnly) {
		//cast the tile as a routine tile
		RoutineTile routineTile = (RoutineTile) TileType.get(tile);
		// Falls back to the routine's name when no label is present.
		label = routineTile.getLabel().or(routineTile.getName());
		this.tile = routineTile;
		// Must run before refreshViews, which draws with the color set here.
		updateColors();
		refreshViews();
	}

	void onGearClick() {
		if (null != listener) {
			listener.onTileSelected(tile);
		}
	}

	public void showLoading() {
		loading = true;
		checked = false;
		refreshViews();
	}

	public void markChecked() {
		loading = false;
		checked = true;
		refreshViews();
	}

	public void clearChecked() {
		checked = false;
		refreshViews();
	}

	// Picks the ring color and icon from the routine's label.
	private void updateColors() {
		Context context = getContext();
		// Compares the label with five string resources in turn and takes the first match; any
		// other label gets the final color and icon. It needs label to be set, so setTile must
		// have run first.
		if (label.equals(context.getString(2131165986))) {
			color = ContextCompat.getColor(context, 2131558622);
			iconResource = 2130837908;
		} else if (label.equals(context.getString(2131165987))) {
			color = ContextCompat.getColor(context, 2131558623);
			iconResource = 2130837909;
		} else if (label.equals(context.getString(2131165988))) {
			color = ContextCompat.getColor(context, 2131558621);
			iconResource = 2130837906;
		} else if (label.equals(context.getString(2131165989))) {
			color = ContextCompat.getColor(context, 2131558624);
			iconResource = 2130837910;
		} else if (label.equals(context.getString(2131165990))) {
			color = ContextCompat.getColor(context, 2131558625);
			iconResource = 2130837911;
		} else {
			color = ContextCompat.getColor(context, 2131558626);
			iconResource = 2130837907;
		}
	}

	private void refreshViews() {
		// Both are hidden first, so only the views of the chosen state end up visible.
		spinner.setVisibility(View.GONE);
		checkMark.setVisibility(View.GONE);

		// A new oval is built on every refresh, so a color change from setTile shows at once.
		GradientDrawable backgroundDrawable = new GradientDrawable();
		backgroundDrawable.setShape(GradientDrawable.OVAL);
		backgroundDrawable.setColor(color);
		iconRing.setImageDrawable(backgroundDrawable);

		if (loading) {
			showSpinner();
		} else {
			// Not set while loading, because showSpinner writes its own loading text.
			labelView.setText(label);
			if (checked) {
				showCheckMark();
			} else {
				showIcon();
			}
		}
	}

	private void showSpinner() {
		// mutate gives this view's background its own state, so the filter does not reach other
		// views sharing the same drawable.
		icon.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(getResources().getColor(2131558662), PorterDuff.Mode.SRC_ATOP));
		icon.setImageResource(0);
		spinner.setVisibility(VISIBLE);
		spinner.getIndeterminateDrawable()
				.setColorFilter(color, PorterDuff.Mode.SRC_IN);
		labelView.setText(getResources().getString(2131165553));
	}

	private void showCheckMark() {
		checkMark.setVisibility(VISIBLE);
		checkMark.getDrawable()
				.setColorFilter(color, PorterDuff.Mode.SRC_IN);
		// Cancelling the pending clear restarts the delay: check marks shown at 0 s and 1.5 s are
		// cleared at 3.5 s, not at 2 s.
		if (clearCheckedRunnable != null) {
			handler.removeCallbacks(clearCheckedRunnable);
		}
		clearCheckedRunnable = new RoutineTileView$ClearCheckedRunnable(this);
		handler.postDelayed(clearCheckedRunnable, CHECK_MARK_DELAY_MS);
	}

	private void showIcon() {
		icon.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
		checkMark.setVisibility(GONE);
		icon.setImageResource(iconResource);
	}

	public void setTileListener(RoutineTileView$RoutineTileListener listener) {
		this.listener = listener;
	}
}
