/*
 * A tile view that shows a tooltip: an image loaded through Picasso, a message, a next button
 * whose text comes from the tile, and a dismiss button. Each constructor injects Picasso from the
 * activity component. When inflation finishes, ButterKnife binds the child views, and bindModel
 * then fills them from a ToolTipTile. Button clicks go to whichever ToolTipClickListener is set
 * when the click happens, so the listener may be set before or after binding.
 */
package com.bratelor.android.recomender.tooltip.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.TileViewModel;
import com.bratelor.android.recomender.tooltip.tile.ToolTipTile;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;


public class ToolTipTileView extends RelativeLayout implements TileView {

    ImageButton dismissButton;
    ImageView imageView;
    Button nextButton;
    TextView messageView;

    @Inject Picasso picasso;

    /**
     * Read at click time, not at bind time. While it is null, clicks on both buttons are ignored.
     */
    private ToolTipClickListener clickListener;

    public ToolTipTileView(Context context) {
        super(context);
        injectDependencies();
    }

    public ToolTipTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    public ToolTipTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectDependencies();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ToolTipTileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        injectDependencies();
    }

    private void injectDependencies() {
        // In the layout editor, injection is skipped, so picasso stays null there and the
        // accessibility setting is not applied.
        if (!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectToolTipTileView(this);

            // Keep this view out of accessibility services.
            ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The view fields are filled only here, so bindModel must not run before inflation
        // finishes.
        ButterKnife.bind(this);
    }

    @Override
    public void bindModel(TileViewModel model) {
        // The model's tile must be a ToolTipTile. Any other tile type throws ClassCastException
        // here.
        ToolTipTile toolTipTile = (ToolTipTile) model.tile;

        // setOnClickListener replaces any earlier listener, so binding the view again does not
        // stack handlers.
        dismissButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onDismissClicked();
                }
            }
        });

        nextButton.setText(toolTipTile.getNextButtonText());
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onNextClicked();
                }
            }
        });

        // picasso is only set by injection, so this line depends on the view having been built
        // outside edit mode.
        picasso.load(toolTipTile.getImage()).into(imageView);
        messageView.setText(toolTipTile.getMessage());
    }

    public void setOnToolTipClickListener(ToolTipClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callbacks for the two tooltip buttons, called on the UI thread from the click handlers in
     * bindModel.
     */
    public interface ToolTipClickListener {
        void onDismissClicked();

        void onNextClicked();
    }
}
