/*
 * Shows a level text between decrement and increment buttons in a frame layout, and forwards their
 * clicks to one OnStepListener. Every constructor calls init, so the views and click handlers are
 * bound right after construction. bindModel only replaces the text; the view never changes the
 * level on its own, so a listener has to work out the new value and call bindModel again.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class MultiStepperView extends FrameLayout {

    /**
     * Stays null until setOnStepListener is called; clicks are ignored while it is null.
     */
    private OnStepListener listener;

    @BindView(2131887638)
    TextView levelText;

    public MultiStepperView(Context context) {
        super(context);
        init();
    }

    public MultiStepperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiStepperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public MultiStepperView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @OnClick(2131887639)
    public void onDecrementClick() {
        if (listener != null) {
            listener.onDecrement();
        }
    }

    @OnClick(2131887637)
    public void onIncrementClick() {
        if (listener != null) {
            listener.onIncrement();
        }
    }

    public void bindModel(ViewModel viewModel) {
        // The text is shown as given, with no formatting applied here.
        levelText.setText(viewModel.text);
    }

    private void init() {
        inflate(getContext(), 2130903513, this);
        ButterKnife.bind(this);
    }

    /**
     * Replaces any earlier listener; passing null makes later clicks do nothing.
     */
    public void setOnStepListener(OnStepListener listener) {
        this.listener = listener;
    }

    public interface OnStepListener {

        void onDecrement();

        void onIncrement();
    }

    public static class ViewModel {

        public final String text;

        public ViewModel(String text) {
            this.text = text;
        }
    }
}
