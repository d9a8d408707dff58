/*
 * Tile view that shows an icon, a label and an optional execute button. Every constructor injects
 * Picasso through the activity component, except in the layout editor. onFinishInflate binds the
 * child views, so bindModel can only run after inflation. bindModel takes a
 * SmartAppTileView.ViewModel, sets the label, shows or hides the button, and loads the icon with
 * Picasso. A button click reaches the registered OnSmartAppExecuteListener, if any.
 */
package com.bratelor.android.common.ui.tiles;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.models.tiles.SmartAppTile;

public final class SmartAppTileView extends RelativeLayout implements TileView {

    @Inject Picasso picasso;
    @BindView (R.id.icon) ImageView icon;
    @BindView (R.id.label) TextView label;
    @BindView (R.id.execute_action) ImageButton executeAction;

    /**
     * Until setOnSmartAppExecuteListener is called, this is null and execute clicks are ignored.
     */
    private OnSmartAppExecuteListener listener;

    public SmartAppTileView(Context context) {
        super(context);
        injectDependencies();
    }

    public SmartAppTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    public SmartAppTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectDependencies();
    }

    @TargetApi (21) public SmartAppTileView(Context context, AttributeSet attrs, int defStyleAttr,
                                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        injectDependencies();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void bindModel(TileViewModel model) {
        // A model of any other TileViewModel subclass makes this cast throw ClassCastException.
        ViewModel viewModel = (ViewModel) model;
        // GONE rather than INVISIBLE, so a non-executable tile gives the button's space back to
        // the layout.
        executeAction.setVisibility(viewModel.executable ? View.VISIBLE : View.GONE);
        label.setText(viewModel.title);
        picasso.load(viewModel.imageUrl)
               .into(icon);
    }

    /**
     * This is the same numeric id the binder uses for executeAction.
     */
    @OnClick(2131887764)
    public void onExecuteSmartAppClick() {
        if (null != listener) {
            listener.onExecute();
        }
    }

    /**
     * Layout-editor previews skip injection, so picasso stays unset there.
     */
    private void injectDependencies() {
        if (!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectSmartAppTileView(this);
        }
    }

    /**
     * Pairs the tile with the display values bindModel reads: the title for the label, the image
     * URL for the icon, and the executable flag for the button's visibility.
     */
    public static class ViewModel extends TileViewModel {

        public final String title;
        public final String imageUrl;
        public final boolean executable;

        public ViewModel(SmartAppTile smartAppTile, String title, String imageUrl, boolean executable) {
            super(smartAppTile);
            this.title = title;
            this.imageUrl = imageUrl;
            this.executable = executable;
        }
    }

    public void setOnSmartAppExecuteListener(OnSmartAppExecuteListener listener) {
        this.listener = listener;
    }

    public interface OnSmartAppExecuteListener {
        void onExecute();
    }
}
