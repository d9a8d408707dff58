/*
 * Vertical layout holding an image and a get-extend button that shrinks the image when the button
 * would not fit. Each time the view itself becomes visible, it waits for the next draw, compares
 * the button's bottom with its own height, and, if the button reaches the edge, switches the image
 * to zero height with weight 1 so the image takes only the leftover space. Taps on the button go
 * to an optional listener.
 */
package com.bratelor.android.device_connect.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;

public class MissingExtendEmptyView extends LinearLayout {

    private MissingExtendListener listener;

    @BindView(R.id.extend_image) View extendImage;
    @BindView(R.id.get_extend_button) View getExtendButton;

    public MissingExtendEmptyView(final Context context) {
        super(context);
        initView();
    }

    public MissingExtendEmptyView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MissingExtendEmptyView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public MissingExtendEmptyView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @Override
    protected void onVisibilityChanged(final View changedView, final int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Only this view's own change counts; a change on an ancestor also reaches here, with
        // changedView set to that ancestor.
        if (changedView == this && visibility == VISIBLE) {
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so the check runs on a single frame per visibility change.
                    getViewTreeObserver().removeOnPreDrawListener(this);

                    final int height = getHeight();
                    // The bottom is relative to this layout, so it compares directly with height;
                    // for example, a bottom of 900 in a height of 800 means the button is cut off.
                    final int scrollY = getExtendButton.getBottom();

                    // The button fits, so the frame draws unchanged.
                    if (scrollY < height) {
                        return true;
                    }

                    // The button does not fit; let the image take only the remaining space
                    final LinearLayout.LayoutParams params = (LayoutParams) extendImage.getLayoutParams();
                    params.height = 0;
                    params.weight = 1.0f;

                    extendImage.requestLayout();

                    // Returning false cancels this frame so that the new layout is drawn instead.
                    return false;
                }
            });
        }
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), 2130903427, this);
        ButterKnife.bind(this);
    }

    public void setMissingExtendListener(final MissingExtendListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.get_extend_button)
    public void onGetExtendClick() {
        if (listener != null) {
            listener.onGetExtend();
        }
    }

    public interface MissingExtendListener {
        void onGetExtend();
    }

}
