/*
 * Shows small dialogs at the top-start of an activity window, one at a time, through a
 * process-wide queue. A Builder takes colour, icon and display time from a NotificationType and
 * builds a SmartAlert, which owns one SmartAlertDialog. show() appends that dialog to the static
 * queue and displays it at once only when the queue was empty, so the queue head is the alert on
 * screen. showNext(), triggered by a tap, a cancel or the timed runnable, dismisses the head and
 * shows the next alert, while dismissAll() empties the queue. Every queue change happens under a
 * lock on SmartAlert.class.
 */
package com.bratelor.android.common.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.content.res.AppCompatResources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class SmartAlert {

    /**
     * The handler is bound to the main looper, so the delayed dismissRunnable always runs on the
     * UI thread, whichever thread posted it.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The queue is static and shared by every SmartAlert. Its head is the dialog displayed most
     * recently, and the entries behind it wait their turn.
     */
    private static final Queue<SmartAlertDialog> dialogQueue = new ConcurrentLinkedQueue<>();
    private final SmartAlertDialog dialog;
    /**
     * Each alert has its own runnable, so removeCallbacks in dismissCurrent cancels only this
     * alert's pending timeout.
     */
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            showNext();
        }
    };

    private final Activity activity;
    private final String message;
    /**
     * The time in milliseconds before showNext() runs automatically, or -1 (INDEFINITE) for no
     * timeout.
     */
    private final int displayLength;
    private final int backgroundColor;
    private final Drawable icon;
    private final int textColor;
    private final OnDismissListener dismissListener;
    private final boolean clearQueueOnShow;

    /**
     * Constructs an empty SmartAlert with no dialog to show
     */
    public SmartAlert() {
        // With dialog null, show() on this instance does nothing, but showNext() and dismissAll()
        // still act on the shared queue.
        activity = null;
        message = null;
        displayLength = 0;
        backgroundColor = 0;
        icon = null;
        textColor = 0;
        dismissListener = null;
        dialog = null;
        clearQueueOnShow = false;
    }

    private SmartAlert(Builder builder) {
        // checkNotNull throws NullPointerException when the builder holds no activity.
        activity = Preconditions.checkNotNull(builder.activity);
        message = builder.message.toString();
        displayLength = builder.displayLength;
        backgroundColor = builder.backgroundColor;
        icon = builder.icon;
        textColor = builder.textColor;
        dismissListener = builder.dismissListener;
        // The dialog is created only after activity, message, colours, icon and dismissListener
        // are set, because its constructor reads them from this object.
        dialog = new SmartAlertDialog(this);
        clearQueueOnShow = builder.clearQueueOnShow;
    }

    public static SmartAlert create() {
        return new SmartAlert();
    }

    public static SmartAlert error(Activity activity, String message) {
        return new Builder(activity, NotificationType.ERROR).appendMessage(message).build();
    }

    /**
     * Like error(), but with clearQueueOnShow, so this alert's showNext() discards every alert
     * still queued instead of showing the next one.
     */
    public static SmartAlert errorPersistent(Activity activity, String message) {
        return new Builder(activity, NotificationType.ERROR).appendMessage(message).setClearQueueOnShow(true).build();
    }

    public static SmartAlert errorResource(Activity activity, int messageResource) {
        return new Builder(activity, NotificationType.ERROR).appendMessageResource(messageResource).build();
    }

    public static SmartAlert errorResourcePersistent(Activity activity, int messageResource) {
        return new Builder(activity, NotificationType.ERROR).appendMessageResource(messageResource).setClearQueueOnShow(true).build();
    }

    public static SmartAlert confirmation(Activity activity, String message) {
        return new Builder(activity, NotificationType.CONFIRMATION).appendMessage(message).build();
    }

    public static SmartAlert info(Activity activity, String message) {
        return new Builder(activity).appendMessage(message).build();
    }

    public SmartAlert show() {
        if (dialog != null) {
            synchronized (SmartAlert.class) {
                // Only an empty queue means nothing is showing, so only then is the dialog
                // displayed now. Either way the dialog is appended: it becomes the head when shown
                // at once, and otherwise it waits behind the queued alerts. The check and the add
                // share the lock, so two callers cannot both see an empty queue.
                if (dialogQueue.isEmpty()) {
                    showDialog(dialog);
                }
                dialogQueue.add(dialog);
            }
        }
        return this;
    }

    private void showDialog(SmartAlertDialog dialog) {
        SmartAlert owner = dialog.owner;
        // Example: ERROR alerts default to -1 and get no timeout, staying until tapped or
        // cancelled. DEFAULT and CONFIRMATION alerts get 5000 ms, after which dismissRunnable
        // calls showNext().
        if (owner.displayLength != DisplayLength.INDEFINITE.displayLength) {
            handler.postDelayed(owner.dismissRunnable, owner.displayLength);
        }

        // The timeout is posted even when the activity is finishing and the dialog is never shown,
        // so a timed alert still advances the queue.
        if (owner.activity != null && !owner.activity.isFinishing()) {
            dialog.show();
        }
    }

    public void showNext() {
        synchronized (SmartAlert.class) {
            // dismissCurrent always removes the head first, so afterwards the head is the next
            // waiting alert, if there is one.
            dismissCurrent();
            if (!dialogQueue.isEmpty()) {
                // an alert built with clearQueueOnShow drops every alert still waiting
                if (clearQueueOnShow) {
                    while (!dialogQueue.isEmpty()) {
                        dialogQueue.remove();
                    }
                } else {
                    try {
                        // WindowManager.BadTokenException, thrown when the dialog's window cannot
                        // be added, is logged and swallowed. That alert stays at the head until a
                        // later showNext() or dismissAll().
                        showDialog(dialogQueue.peek());
                    } catch (WindowManager.BadTokenException e) {
                        Timber.d(e, "Unable to display SmartAlert");
                    }
                }
            }
        }
    }

    public void dismissAll() {
        synchronized (SmartAlert.class) {
            dismissCurrent();
            // The remaining alerts are removed without ever being shown.
            while (!dialogQueue.isEmpty()) {
                dialogQueue.remove();
            }
        }
    }

    private void dismissCurrent() {
        handler.removeCallbacks(dismissRunnable);
        // poll() removes whichever dialog is at the head, even if it belongs to another alert, and
        // returns null on an empty queue. A head that is not showing, for example because its
        // activity was finishing, is simply removed.
        Dialog dialog = dialogQueue.poll();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static final class Builder {
        private Activity activity;
        private StringBuilder message;
        private int backgroundColor;
        private int displayLength;
        private Drawable icon;
        private int textColor;
        private boolean clearQueueOnShow;
        /**
         * The default listener sets this Builder's activity field to null once a dialog built from
         * it is dismissed. A listener passed to setDismissListener replaces it.
         */
        private OnDismissListener dismissListener = new OnDismissListener() {
            @Override
            public void onDismissed() {
                activity = null;
            }
        };

        public Builder(Activity activity, NotificationType type) {

            this.message = new StringBuilder();
            this.clearQueueOnShow = false;

            // The activity has to be set here, before the colour and icon below are resolved
            // through it. The icon is loaded only for a non-zero icon id.
            this.activity = Preconditions.checkNotNull(activity);
            backgroundColor = ContextCompat.getColor(activity, type.colorResourceId);
            displayLength = type.defaultDisplayLength;
            textColor = Color.WHITE;
            if (type.iconResourceId != 0) {
                setIcon(type.iconResourceId);
            }
        }

        public Builder(Activity activity) {
            this(activity, NotificationType.DEFAULT);
        }

        /**
         * Parts are joined with no separator, and the text is fixed when build() runs. For
         * example, "Saved" then " 3 items" gives "Saved 3 items".
         */
        public Builder appendMessage(String message) {
            this.message.append(message);
            return this;
        }

        public Builder appendMessageResource(int resourceId) {
            message.append(activity.getResources().getString(resourceId));
            return this;
        }

        /**
         * Loads the drawable now through AppCompatResources, replacing any icon taken from the
         * type.
         */
        public Builder setIcon(int icon) {
            this.icon = AppCompatResources.getDrawable(activity, icon);
            return this;
        }

        public Builder setDismissListener(OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setClearQueueOnShow(boolean clearQueueOnShow) {
            this.clearQueueOnShow = clearQueueOnShow;
            return this;
        }

        public SmartAlert build() {
            return new SmartAlert(this);
        }
    }

    /**
     * The dialog takes its text, colours and icon from its owning SmartAlert and routes taps and
     * cancels back to that owner's showNext().
     */
    public static final class SmartAlertDialog extends Dialog {

        @BindView(R.id.notification_image)
        ImageView notificationImage;
        @BindView(R.id.notification_text)
        TextView notificationText;
        private final SmartAlert owner;

        public SmartAlertDialog(final SmartAlert smartAlert) {
            super(smartAlert.activity, com.bratelor.android.R.style.BrateLorDialog_NoAnimation);
            owner = smartAlert;
            // The view is inflated with a null parent and bound before notificationText is used
            // below. It then becomes the dialog's whole content view.
            final View view = LayoutInflater.from(smartAlert.activity).inflate(R.layout.smart_alert_dialog_view, null);
            ButterKnife.bind(this, view);
            setContentView(view);
            notificationText.setTextColor(smartAlert.textColor);
            notificationText.setText(smartAlert.message);
            ViewCompat.setImportantForAccessibility(view, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            ViewCompat.setImportantForAccessibility(view, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // The message doubles as the content description, so accessibility services read it.
            view.setContentDescription(smartAlert.message);
            if (smartAlert.icon != null) {
                notificationImage.setVisibility(View.VISIBLE);
                // mutate() gives this drawable its own state, so the white SRC_IN tint, which
                // keeps the icon's shape and fills it white, does not spread to other users of the
                // resource.
                smartAlert.icon.mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                notificationImage.setImageDrawable(smartAlert.icon);
            }
            else {
                // With no icon, the text is centred in its parent. The cast requires that parent
                // to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) notificationText.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                notificationText.setLayoutParams(layoutParams);
            }

            // Setting the colour on the decor view fills the whole dialog, and the gravity pins
            // the dialog to the window's top-start corner.
            getWindow().getDecorView().setBackgroundColor(smartAlert.backgroundColor);
            getWindow().getAttributes().gravity = Gravity.TOP | Gravity.START;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    smartAlert.showNext();
                }
            });

            // A cancel, such as the back key, also advances the queue. A plain dismiss only
            // notifies dismissListener, so the dismiss() that showNext itself makes does not call
            // showNext again.
            setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    smartAlert.showNext();
                }
            });
            setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    smartAlert.dismissListener.onDismissed();
                }
            });
        }
    }

    public interface OnDismissListener {
        void onDismissed();
    }

    /**
     * Durations in milliseconds: SHORT is 5000 and LONG is 7000. INDEFINITE is -1, the value
     * showDialog treats as no timeout.
     */
    public enum DisplayLength {
        SHORT((int) TimeUnit.SECONDS.toMillis(5)),
        LONG((int) TimeUnit.SECONDS.toMillis(7)),
        INDEFINITE(-1);

        private final int displayLength;

        DisplayLength(int displayLength) {
            this.displayLength = displayLength;
        }
    }

    /**
     * Each type holds a colour resource, a default display time in milliseconds and an icon
     * resource. ERROR uses INDEFINITE, so error alerts stay until tapped or cancelled.
     */
    public enum NotificationType {
        DEFAULT(R.color.notification_default, DisplayLength.SHORT.displayLength, R.drawable.ic_info_white_24dp),
        CONFIRMATION(R.color.notification_confirm, DisplayLength.SHORT.displayLength, R.drawable.ic_info_white_24dp),
        ERROR(R.color.notification_error, DisplayLength.INDEFINITE.displayLength, R.drawable.ic_error_white_24dp);

        private final int colorResourceId;
        private final int defaultDisplayLength;
        private final int iconResourceId;

        NotificationType(int colorResourceId, int defaultDisplayLength, int iconResourceId) {
            this.colorResourceId = colorResourceId;
            this.defaultDisplayLength = defaultDisplayLength;
            this.iconResourceId = iconResourceId;
        }
    }
}
