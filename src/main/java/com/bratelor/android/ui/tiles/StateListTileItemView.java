/*
 * List item that pairs a small device tile with a formatted event description. The constructor
 * inflates the item layout into itself, onFinishInflate binds the tile and text fields, and bindTo
 * builds the text with TextFormatter, passing bold styles for the event's link text and value.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.util.TextFormatter;

import fenrero.models.event.Event;

public final class StateListTileItemView extends FrameLayout {
    MicroDeviceTileView tile;
    TextView text;

    public StateListTileItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating into this view in the constructor means the children already exist when
        // onFinishInflate binds them.
        inflater.inflate(R.layout.state_list_tile_view, this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    void bindTo(Event event) {
        // checkNotNull makes a null event fail here with NullPointerException before any of its
        // fields is read.
        CharSequence formattedText = TextFormatter.setSpans(
                Preconditions.checkNotNull(event).getDescription(),
                event.getLinkText(),
                TextFormatter.boldStyle(),
                event.getValue(),
                TextFormatter.boldStyle());
        text.setText(formattedText);
    }

    /**
     * Returns the embedded tile, which stays null until onFinishInflate has run.
     */
    public final MicroDeviceTileView getTile() { return tile; }
}
