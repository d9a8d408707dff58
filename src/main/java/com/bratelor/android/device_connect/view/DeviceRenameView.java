/*
 * Card for renaming a device: it shows an icon and an editable name, and toggles an edit mode in
 * which the clear button, title and done button are visible. Done is reported to
 * DeviceRenameListener either by the done button or by the keyboard's done action. hideEditMode
 * installs a layout transition on viewWrapper and reports onTitleHidden when the title's
 * disappearing animation ends, so a caller can wait for that event before moving on. getDeviceName
 * returns the trimmed text of the edit field.
 */
package com.bratelor.android.device_connect.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.squareup.picasso.Picasso;

public class DeviceRenameView extends CardView implements TextView.OnEditorActionListener {

    /**
     * Optional; while null, done and title-hidden events are dropped and the keyboard done action
     * is not consumed.
     */
    private DeviceRenameListener listener;

    @BindView(R.id.icon_view) ImageView iconView;
    @BindView(R.id.device_name_edit) EditText deviceNameView;
    @BindView(R.id.clear_button) View clearButton;
    @BindView(R.id.title) View titleView;
    @BindView(R.id.done_button) Button doneButton;
    @BindView(R.id.view_wrapper) ViewGroup viewWrapper;

    public DeviceRenameView(final Context context) {
        super(context);
        initView();
    }

    public DeviceRenameView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DeviceRenameView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), 2130903432, this);
        ButterKnife.bind(this);

        // Set after bind, since deviceNameView is null until bind assigns it.
        deviceNameView.setOnEditorActionListener(this);
    }

    public void setDevice(final Picasso picasso, final String iconUrl, final String deviceName) {
        deviceNameView.setText(deviceName);

        // Picasso loads asynchronously, so the icon may appear after this method returns, while
        // the name text is set at once.
        picasso.load(iconUrl)
                .transform(new TransparencyCropTransformation())
                .into(iconView);
    }

    public void setListener(final DeviceRenameListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.clear_button)
    public void onClearClick() {
        deviceNameView.setText(null);
    }

    @OnClick(R.id.done_button)
    public void onDoneClick() {
        if (listener != null) {
            listener.onDone();
        }
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Only IME_ACTION_DONE with a listener present returns true; any other action, or done
        // with no listener, falls out to return false so the default editor handling runs.
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                if (listener != null) {
                    listener.onDone();
                    return true;
                }
        }

        return false;
    }

    public void showEditMode() {
        deviceNameView.selectAll();
        clearButton.setVisibility(VISIBLE);
        titleView.setVisibility(VISIBLE);
        doneButton.setVisibility(VISIBLE);
    }

    public String getDeviceName() {
        // Trimmed, so "  Lamp  " yields "Lamp" and a name of only spaces yields an empty string.
        return deviceNameView.getText().toString().trim();
    }

    public void hideEditMode() {
        // A new transition is built on each call and replaces any previous one on viewWrapper.
        final LayoutTransition transition = new LayoutTransition();
        transition.addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(final LayoutTransition transition, final ViewGroup container, final View view, final int transitionType) {
            }

            @Override
            public void endTransition(final LayoutTransition transition, final ViewGroup container, final View view, final int transitionType) {
                // Only the end of the title's DISAPPEARING animation fires the callback; the other
                // views' animations are ignored.
                if (view.equals(titleView) && transitionType == LayoutTransition.DISAPPEARING
                        && listener != null) {
                    listener.onTitleHidden();
                }
            }
        });

        // Installed before the visibility changes below so that the transition can animate them
        // and report their ends.
        viewWrapper.setLayoutTransition(transition);

        // Puts the cursor at the start, dropping the select-all that showEditMode applied.
        deviceNameView.setSelection(0);

        // INVISIBLE rather than GONE keeps the space these views occupy.
        clearButton.setVisibility(INVISIBLE);
        titleView.setVisibility(INVISIBLE);
        doneButton.setVisibility(INVISIBLE);
    }

    public interface DeviceRenameListener {
        void onDone();
        void onTitleHidden();
    }

}
