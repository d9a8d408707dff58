/*
 * White card that inflates its layout and forwards its get-extend and close buttons to an optional
 * MissingExtendListener. Every constructor ends in initView, and taps made before a listener is
 * set are ignored.
 */
package com.bratelor.android.device_connect.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;

public class MissingExtendCardView extends CardView {

    private MissingExtendListener listener;

    public MissingExtendCardView(final Context context) {
        super(context);
        initView();
    }

    public MissingExtendCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MissingExtendCardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setCardBackgroundColor(Color.WHITE);
        // With corner overlap prevention off, CardView adds no extra inner padding to keep content
        // clear of its rounded corners.
        setPreventCornerOverlap(false);

        // Styling is applied before inflating; bind follows inflation so both button ids exist.
        inflate(getContext(), 2130903426, this);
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

    @OnClick(R.id.close_button)
    public void onCloseClick() {
        if (listener != null) {
            listener.onClose();
        }
    }

    public interface MissingExtendListener {
        void onGetExtend();
        void onClose();
    }

}
