/*
 * A vertical composite view that lets the user turn a debug logger on or off and, while it is on,
 * send or show its logs. Each constructor inflates the layout and binds the child views. configure
 * must then be called to supply the host callback, logger, preference and string resources,
 * because the handlers dereference callback and preference. The switch state is persisted in the
 * BooleanPreference and decides whether the send and show buttons are visible, while dialogs,
 * sending and display are all handed to the host through ShowDialogCallback.
 */
package com.bratelor.android.fragments.support.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v4.app.DialogFragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.R;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.pages.view.BasicSelectableElementView;
import com.bratelor.android.pages.view.BooleanElementView;

public class LoggerCompositeView extends LinearLayout implements BooleanElementView.OnCheckedChangeListener {

    /**
     * Resource ids saved by configure and only read later, when the confirmation dialog is built
     * or a button handler forwards them to the callback.
     */
    private int dialogTitleResId,
            dialogMessageResId,
            showLogsTitleResId,
            sendSubjectResId,
            sendBodyResId;

    private DebugLogger logger;
    private BooleanPreference preference;
    private ShowDialogCallback callback;
    @BindView(R.id.boolean_switch) BooleanElementView booleanSwitch;
    @BindView(R.id.buttons_container) View buttonContainer;
    @BindView(R.id.send) BasicSelectableElementView send;
    @BindView(R.id.show) BasicSelectableElementView show;
    @BindView(R.id.title) TextView title;

    public LoggerCompositeView(Context context) {
        super(context);
        initView();
    }

    public LoggerCompositeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoggerCompositeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoggerCompositeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }


    /**
     * Shared by all four constructors so the child views are bound before configure touches them.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_composite_logger, this);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void configure(ShowDialogCallback callback,
                          DebugLogger logger,
                          BooleanPreference preference,
                          int titleResId,
                          int enableTitleResId,
                          int sendTitleResId,
                          int showTitleResId,
                          int dialogTitleResId,
                          int dialogMessageResId,
                          int showLogsTitleResId,
                          int sendSubjectResId,
                          int sendBodyResId) {
        this.callback = callback;
        this.logger = logger;
        this.preference = preference;

        // The switch and the button container both start from the stored preference, so a
        // previously enabled logger reappears with its buttons shown.
        booleanSwitch.setValue(preference.get());
        title.setText(titleResId);
        booleanSwitch.setTitle(enableTitleResId);
        send.setTitle(sendTitleResId);
        show.setTitle(showTitleResId);

        this.dialogTitleResId = dialogTitleResId;
        this.dialogMessageResId = dialogMessageResId;
        this.showLogsTitleResId = showLogsTitleResId;
        this.sendSubjectResId = sendSubjectResId;
        this.sendBodyResId = sendBodyResId;

        setLoggingEnabled(preference.get());
        // The listener is attached last, so the initial setValue above cannot reach onChecked
        // through it.
        booleanSwitch.setListener(this);
    }

    @Override
    public void onChecked(boolean checked) {
        // Turning logging off takes effect at once. Turning it on only asks for confirmation here,
        // and the preference becomes true only if the user accepts; on cancel the switch is set
        // back to off.
        if(!checked){
            setLoggingEnabled(false);
        } else {
            MaterialDialogFragment fragment = MaterialDialogFragment.create(
                    dialogTitleResId,
                    dialogMessageResId,
                    R.string.action_ok,
                    R.string.action_cancel,
                    new MaterialDialogFragment.MaterialDialogClickListener() {
                        @Override
                        public void onPositiveClick(DialogInterface dialogInterface) {
                            setLoggingEnabled(true);
                        }

                        @Override
                        public void onNegativeClick(DialogInterface dialogInterface) {
                            booleanSwitch.setValue(false);
                        }
                    });
            callback.showDialog(fragment, MaterialDialogFragment.TAG);
        }
    }

    private void setLoggingEnabled(boolean enabled) {
        preference.set(enabled);
        // GONE rather than INVISIBLE, so the hidden buttons take no space in the vertical layout.
        buttonContainer.setVisibility(enabled ? VISIBLE : GONE);
    }

    @OnClick(R.id.send)
    public void onSendClick() {
        // Forwards the logger and the subject and body ids stored by configure; the host decides
        // how the logs are sent.
        callback.sendLogs(logger, sendSubjectResId, sendBodyResId);
    }

    @OnClick(R.id.show)
    public void onShowClick() {
        callback.showLogs(logger, showLogsTitleResId);
    }

    /**
     * Implemented by the host, which owns fragment management and log delivery; the view itself
     * shows no dialogs and sends nothing.
     */
    public interface ShowDialogCallback {
        void showDialog(DialogFragment dialogFragment, String MaterialDialogId);
        void sendLogs(DebugLogger logger, int subjectResId, int bodyResId);
        void showLogs(DebugLogger logger, int titleResId);
    }

}
