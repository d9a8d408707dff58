/*
 * Row view for one event in a state list. Every constructor inflates the row layout into this
 * frame and immediately binds the tile and text fields, so both are ready as soon as construction
 * ends. bindEvent fills the text from an event. The embedded MicroDeviceTileView is returned by
 * getTile so the caller can bind it separately.
 */
package com.bratelor.android.common.ui.tiles;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.util.TextFormatter;

import fenrero.models.event.Event;

public final class StateListTileItemView extends FrameLayout {

    @BindView (R.id.tile) MicroDeviceTileView tile;
    @BindView (R.id.text) TextView text;

    public StateListTileItemView(Context context) {
        super(context);
        initViews();
    }

    public StateListTileItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StateListTileItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi (21) public StateListTileItemView(Context context, AttributeSet attrs, int defStyleAttr,
                                                 int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    void bindEvent(Event event) {
        // A null event fails here with NullPointerException, before any of its getters are called.
        Preconditions.checkNotNull(event);
        // The description, link text and value are passed to TextFormatter, with the link text and
        // the value each paired with a bold style.
        CharSequence content = TextFormatter.formatWithSpans(event.getDescription(), event.getLinkText(), TextFormatter.boldStyle(), event.getValue(), TextFormatter.boldStyle());
        text.setText(content);
    }

    /**
     * StateListTileView's adapter uses this to bind the embedded tile through EventTileAdapter.
     */
    public final MicroDeviceTileView getTile() {
        return tile;
    }

    /**
     * Binding must follow inflation, since the bound views exist only after the layout is added.
     */
    private void initViews() {
        LayoutInflater.from(getContext())
                      .inflate(R.layout.item_state_list_tile, this);
        ButterKnife.bind(this);
    }
}
