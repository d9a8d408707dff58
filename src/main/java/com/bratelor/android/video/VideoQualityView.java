/*
 * A frame layout that shows one quality label and colours it by state. Construction inflates the
 * layout into this view and binds the label. Callers then push a state and a highlight flag
 * through setQualityState, which redraws only when one of the two changed.
 */
package com.bratelor.android.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

import fenrero.models.tiles.State;

public final class VideoQualityView extends FrameLayout {
    @BindView(R.id.video_quality_text_view)
    TextView videoQualityTextView;
    private boolean highlighted;
    private State qualityState;

    public VideoQualityView(final Context context) {
        super(context);
        init();
    }

    public VideoQualityView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoQualityView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public VideoQualityView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflation must come before binding, since the binder requires the label to exist among
        // this view's children and throws otherwise.
        inflate(getContext(), R.layout.item_event_video_quality, this);
        ButterKnife.bind(this);
    }

    public void setQualityState(final State qualityState, final boolean highlighted) {
        // State is compared by reference, so an equal but distinct State object still triggers a
        // redraw.
        if (this.qualityState != qualityState || this.highlighted != highlighted) {
            this.qualityState = qualityState;
            this.highlighted = highlighted;

            updateView();
        }
    }

    private void updateView() {
        // A null state leaves the previous text and colour in place. A highlighted label uses
        // st_green, otherwise sx_white.
        if (qualityState != null) {
            videoQualityTextView.setText(qualityState.getLabel());
            videoQualityTextView.setTextColor(ContextCompat.getColor(getContext(), highlighted ? R.color.st_green : R.color.sx_white));
        }
    }
}
