/*
 * Adds another user, by email address, to the owner account of one location. Tapping the done
 * button in the menu runs the validator on the email field. On success the current user is loaded
 * and compared with the entered address, and only a different address goes on to load the
 * location's owner account and create a role for that email. Every request is added to
 * subscriptionManager, which is unsubscribed in onPause() and refreshed in onResume(). Success
 * finishes the activity, and a failed role request restores the form.
 */
package com.bratelor.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.validation.ElementViewDataAdapter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.pages.view.TextInputElementView;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.account.Account;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

public final class AddUserFragment extends BaseFragment {

    @Inject FenreRo fenreRo;
    @Inject FragmentManager fragmentManager;
    @Inject SubscriptionManager subscriptionManager;
    @Email @NotEmpty @BindView(R.id.email) TextInputElementView emailTextView;
    @BindView(R.id.progress_indicator) View progressIndicator;
    @BindView(R.id.form_container) View formContainer;

    private TextView submitButton;
    private Validator validator;
    /**
     * Read from the fragment arguments in inject(); both the owner-account lookup and the role
     * creation use it.
     */
    private String locationId;

    /**
     * Callers must attach this bundle as the fragment's arguments, because inject() reads the
     * parcelable back under the same key and uses it without a null check.
     */
    public static Bundle createArguments(GenericLocationArguments genericLocationArguments) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("key_arguments", genericLocationArguments);
        return arguments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validator = new Validator(this);
        // Registers how the validator reads a TextInputElementView, which the @Email and @NotEmpty
        // rules on emailTextView need.
        Validator.registerAdapter(TextInputElementView.class, new ElementViewDataAdapter());
        validator.setValidationListener(validationListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_user, container, false);
        bindViews(view);
        emailTextView.setTitle(getResources().getString(R.string.email_address));
        // The two flags are OR-ed into one input type, which gives a text field with the
        // email-address keyboard variation.
        emailTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        subscriptionManager.refresh();
    }

    @Override
    public void onPause() {
        subscriptionManager.unsubscribeAll();
        hideKeyboard();
        super.onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_btn_menu, menu);
        bus.post(new ActionBarTitleEvent(getString(R.string.add_user)));

        MenuItem menuItem = menu.findItem(R.id.save_action);
        View actionView = menuItem.getActionView();
        // submitButton is assigned only here. createAccountRole() is reached only from this
        // button's validation path, so submitButton is set by the time it runs.
        submitButton = (TextView)actionView.findViewById(R.id.menu_save_change);
        submitButton.setText(R.string.action_done);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validator.validate(true);
            }
        });
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        // BaseFragment.onCreate() calls inject(), so locationId is already set before this class's
        // own onCreate() body runs. super.inject() comes first so the base fragment's fields are
        // filled.
        GenericLocationArguments arguments = getArguments().getParcelable("key_arguments");
        locationId = arguments.getLocationId();
        fragmentComponent.injectAddUserFragment(this);
    }

    private void createAccountRole(final String email) {
        submitButton.setEnabled(false);
        // Disabling submit stops a second tap from starting a parallel request. Only onError turns
        // it back on, while success finishes the activity.
        subscriptionManager.add(fenreRo.loadOwnerAccount(locationId).firstAvailableValue().flatMap(new Func1<Object, Observable<Void>>() {
            @Override
            public Observable<Void> call(Object loadAccountOptional) {
                Optional<Account> ownerAccount = (Optional<Account>) loadAccountOptional;
                return roleForOptionalAccount(ownerAccount);
            }

            // An absent owner account becomes an error that wraps IllegalStateException, so it
            // reaches onError and the form is restored as for any failed request.
            private Observable<Void> roleForOptionalAccount(Optional<Account> accountOptional) {
                if (accountOptional.isPresent()) {
                    return fenreRo.createNewAccountRole(locationId, accountOptional.get().getId(), email);
                } else {
                    return Observable.error(RetrofitError.unexpectedError(new IllegalStateException()));
                }
            }
        }).compose(CommonSchedulers.<Void>ioTransform())
                .subscribe(new RetrofitObserver() {
                    @Override
                    public void onNext(Object o) {
                        onAccountRoleCreated((Void) o);
                    }

                    @Override
                    public void onError(RetrofitError retrofitError) {
                        reportRetrofitError(retrofitError, "Error creating new account role");
                        progressIndicator.setVisibility(View.GONE);
                        formContainer.setVisibility(View.VISIBLE);
                        submitButton.setEnabled(true);
                    }

                    // The confirmation overlay is shown before finish(), while getActivity() still
                    // returns the host activity.
                    public void onAccountRoleCreated(Void success) {
                        Smartlytics.trackEvent("Account Management", "Added user to account");
                        progressIndicator.setVisibility(View.GONE);
                        showConfirmationOverlay(getString(R.string.user_added, email));
                        getActivity().finish();
                    }
                }));
    }

    private Validator.ValidationListener validationListener = new Validator.ValidationListener() {
        @Override
        public void onValidationSucceeded() {
            progressIndicator.setVisibility(View.VISIBLE);

            // The trimmed value is captured once, so the duplicate check and the role request use
            // the same address.
            final String email = emailTextView.getText().trim();

            subscriptionManager.add(fenreRo.loadUser()
                    .firstAvailableValue()
                    .compose(CommonSchedulers.<User>ioTransform())
                    .subscribe(new RetrofitObserver() {
                        @Override
                        public void onNext(Object o) {
                            onUserLoaded((User) o);
                        }

                        @Override
                        public void onError(RetrofitError error) {
                            // On a failed user load the spinner is hidden, but submit was never
                            // disabled on this path, so another tap tries again.
                            hideKeyboard();
                            progressIndicator.setVisibility(View.GONE);
                            showErrorAlert(getString(R.string.generic_error_message));
                        }

                        public void onUserLoaded(User loadedUser) {
                            // The comparison ignores case, so an address that differs from the
                            // signed-in user's own only in letter case is still rejected and no
                            // role request is sent.
                            if (email.equalsIgnoreCase(loadedUser.getEmail())) {
                                progressIndicator.setVisibility(View.GONE);
                                showErrorAlert(getString(R.string.add_email_error));
                            } else {
                                hideKeyboard();
                                createAccountRole(email);
                            }
                        }
                    }));
        }

        @Override
        public void onValidationFailed(List<ValidationError> errors) {
            // Shows the same message whichever rule failed, empty or malformed.
            showErrorAlert(getString(R.string.invalid_email_address));
        }
    };

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(emailTextView.getWindowToken(), 0);
    }
}
