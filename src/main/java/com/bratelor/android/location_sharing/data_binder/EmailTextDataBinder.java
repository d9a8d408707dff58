/*
 * Binds one email input row of the invite list to an InviteUserItemView and keeps the typed text,
 * its validity and a one-time focus request across rebinds and saved state. onBind pushes the
 * stored text and focus flag into the view and then listens for input. Each change stores the
 * text, rechecks it with Validator and calls the validity listener only when the result flips.
 * setOnEmailValidityChangeListener must be called before the first flip, because the listener is
 * called without a null check.
 */
package com.bratelor.android.location_sharing.data_binder;

import com.google.common.base.Optional;
import com.bratelor.android.location_sharing.model.invite_user_item.EmailFieldItem;
import com.bratelor.android.location_sharing.view.InviteUserItemView;
import com.bratelor.android.util.Validator;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

public class EmailTextDataBinder extends DataBinder<InviteUserItemView> {
    private final String itemId;

    public interface OnEmailValidityChangeListener {
        void onEmailValidityChanged(boolean isValid);
    }

    private OnEmailValidityChangeListener validityListener;

    @State
    boolean isNewEmailValid = false;
    @State
    boolean shouldRequestFocus = false;
    @State
    String currentEmail = "";

    public EmailTextDataBinder(EmailFieldItem emailFieldItem) {
        // The item's uuid becomes the saved-state key, so each row's state is stored apart from
        // the others.
        itemId = emailFieldItem.getUuid();
        // A new row asks for focus on its first bind only, because onBind clears the flag
        // afterwards.
        shouldRequestFocus = true;
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        return Optional.of(itemId);
    }

    @Override
    protected void onBind(InviteUserItemView view) {
        // The view can be rebound, so its old listener is cleared before the model is pushed in,
        // and a fresh one is attached afterwards.
        view.setOnInputChangeViewListener(null);
        view.bindModel(new InviteUserItemView.ViewModel(currentEmail, shouldRequestFocus));
        view.setOnInputChangeViewListener(new InviteUserItemView.OnInputChangeListener() {
            @Override
            public void onInputChanged(final String pendingEmail) {
                currentEmail = pendingEmail;
                final boolean newValidity = Validator.isValid(pendingEmail);

                // Example: editing a valid address until it becomes invalid flips true to false
                // and fires the listener once. Further invalid edits fire nothing.
                if (isNewEmailValid != newValidity) {
                    isNewEmailValid = newValidity;
                    validityListener.onEmailValidityChanged(isNewEmailValid);
                }
            }
        });

        shouldRequestFocus = false;
    }

    public String getCurrentEmail() {
        return currentEmail;
    }

    public boolean isEmailValid() {
        return isNewEmailValid;
    }

    public void setOnEmailValidityChangeListener(OnEmailValidityChangeListener listener) {
        validityListener = listener;
    }
}
