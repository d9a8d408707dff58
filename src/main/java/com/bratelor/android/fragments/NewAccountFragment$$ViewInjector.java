/*
 * Binds the registration layout's views to NewAccountFragment's fields and wires four of them to
 * its click handlers. inject is called with the inflated root view as source. Each id is looked up
 * as a required view and cast to its field's type. Each clickable view also gets a listener that
 * forwards to the fragment method named in its description string. reset clears the same ten
 * fields, so the fragment stops referring to those views.
 */
package com.bratelor.android.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bratelor.android.R;

@SuppressWarnings("NullableProblems")
public class NewAccountFragment$$ViewInjector<T extends NewAccountFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method, so that error says what needed the view.
        view = (View) finder.findRequiredView(source, R.id.signup_button, "field 'registerButton' and method 'handleAddAccount'");
        target.registerButton = finder.castView(view, R.id.signup_button, "field 'registerButton'");
        // DebouncingOnClickListener drops a click that arrives while the previous one is still
        // being handled, so a quick double tap runs handleAddAccount once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.handleAddAccount();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.progressbar, "field 'progress'");
        // castView casts to the field's declared type, ProgressBar here, and its error names the
        // field if the layout's view is of another kind.
        target.progress = finder.castView(view, R.id.progressbar, "field 'progress'");
        view = (View) finder.findRequiredView(source, R.id.email, "field 'emailEntry'");
        target.emailEntry = finder.castView(view, R.id.email, "field 'emailEntry'");
        view = (View) finder.findRequiredView(source, R.id.confirm_email, "field 'confirmEmailEntry'");
        target.confirmEmailEntry = finder.castView(view, R.id.confirm_email, "field 'confirmEmailEntry'");
        view = (View) finder.findRequiredView(source, R.id.fullname, "field 'fullnameEntry'");
        target.fullnameEntry = finder.castView(view, R.id.fullname, "field 'fullnameEntry'");
        view = (View) finder.findRequiredView(source, R.id.password, "field 'passwordEntry'");
        target.passwordEntry = finder.castView(view, R.id.password, "field 'passwordEntry'");
        view = (View) finder.findRequiredView(source, R.id.already_account_text, "field 'alreadyHaveAccountText' and method 'gotoLogin'");
        target.alreadyHaveAccountText = finder.castView(view, R.id.already_account_text, "field 'alreadyHaveAccountText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.gotoLogin();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.terms_of_service, "field 'termsOfServiceLink' and method 'navigateToTermsOfService'");
        target.termsOfServiceLink = finder.castView(view, R.id.terms_of_service, "field 'termsOfServiceLink'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.navigateToTermsOfService();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.privacy_policy, "field 'privacyPolicyLink' and method 'navigateToPrivacyPolicy'");
        target.privacyPolicyLink = finder.castView(view, R.id.privacy_policy, "field 'privacyPolicyLink'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.navigateToPrivacyPolicy();
            }
        });
        // The container gets no listener; the fragment only shows or hides it as one unit.
        view = (View) finder.findRequiredView(source, R.id.addaccount_textviews_container, "field 'cardContainer'");
        target.cardContainer = finder.castView(view, R.id.addaccount_textviews_container, "field 'cardContainer'");
    }

    /**
     * Only the fields are cleared; the click listeners set in inject remain on the views
     * themselves.
     */
    @Override public void reset(T target) {
        target.registerButton = null;
        target.progress = null;
        target.emailEntry = null;
        target.confirmEmailEntry = null;
        target.fullnameEntry = null;
        target.passwordEntry = null;
        target.alreadyHaveAccountText = null;
        target.termsOfServiceLink = null;
        target.privacyPolicyLink = null;
        target.cardContainer = null;
    }
}
