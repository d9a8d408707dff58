/*
 * Shows the hub-claim screen, where the user types a verification code, and turns the presenter's
 * calls into view changes: button visibility, error colouring, scrolling, progress, navigation and
 * analytics. onAttach casts the parent fragment to HubProvider and LocationProvider, and inject
 * then builds the component from those providers and the stored arguments. Views are bound in
 * onCreateView, where every code edit is forwarded to presenter.updateLocationName and keyboard
 * changes reach the presenter through a KeyboardVisibilityHelper. The next buttons and help links
 * call back into the presenter, and the colours computed in onCreateView feed setErrorVisible and
 * the support text.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.adapter.TextWatcherAdapter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.gse_v2.fragment.common.HubConnectionScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationSuccessArguments;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;
import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimScreenPresentation;
import com.bratelor.android.gse_v2.fragment.hub_claim.presenter.HubClaimScreenPresenter;
import com.bratelor.android.gse_v2.module.navigation.ModuleScreenInfo;
import com.bratelor.android.gse_v2.provider.HubProvider;
import com.bratelor.android.gse_v2.provider.LocationProvider;
import com.bratelor.android.util.ColorUtil;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.KeyboardVisibilityHelper;
import com.bratelor.android.util.TextFormatter;
import com.bratelor.android.util.ViewUtil;

import icepick.State;

import javax.inject.Inject;

import fenrero.models.hub.Hub;

import timber.log.Timber;

public class HubClaimScreenFragment extends BaseModuleScreenFragment implements HubClaimScreenPresentation {

    // Constants
    public static final String className = HubClaimScreenFragment.class.getName();

    // Bindings
    @Inject HubClaimScreenPresenter presenter;
    /**
     * Used only to hide the soft keyboard in showProgress.
     */
    @Inject InputMethodManager inputMethodManager;
    /**
     * Opens the verification-code help page in showHelpDialog.
     */
    @Inject IntentManager intentManager;

    /**
     * These view fields are filled from the layout by bindViews in onCreateView.
     */
    @BindView(R.id.scroll_view) ScrollView scrollView;
    @BindView(R.id.scroll_view_content) View scrollViewContent;
    @BindView(R.id.next_button) View nextButton;
    @BindView(R.id.next_button_inactive) View nextButtonInactive;
    @BindView(R.id.floating_next_button) View floatingNextButton;
    @BindView(R.id.hello_header) View helloHeader;
    @BindView(R.id.contact_support) TextView contactSupport;
    @BindView(R.id.code_input) EditText codeInput;
    @BindView(R.id.next_button_wrapper) View nextButtonWrapper;

    // State
    @State HubClaimArguments hubClaimArguments;

    // Member Variables
    int highlightColor;
    /**
     * activeTextColor holds the alert red used while an error is shown, and inactiveTextColor the
     * dark grey used otherwise; setErrorVisible reads both.
     */
    int activeTextColor;
    int inactiveTextColor;
    /**
     * Set equal to highlightColor, the accent colour, and used as the input's background tint when
     * no error is shown.
     */
    int defaultTintColor;

    /**
     * Both point at the parent fragment after onAttach and are handed to the screen's DI module in
     * inject.
     */
    private HubProvider hubProvider;
    private LocationProvider locationProvider;
    /**
     * Exists only between onCreateView and onDestroyView.
     */
    private KeyboardVisibilityHelper keyboardVisibilityHelper;

    public static HubClaimScreenFragment newInstance(HubClaimArguments hubClaimArguments) {
        HubClaimScreenFragment hubClaimFragment = new HubClaimScreenFragment();
        hubClaimFragment.hubClaimArguments = hubClaimArguments;
        return hubClaimFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment must implement both HubProvider and LocationProvider, as
        // HubClaimModuleFragment does; any other parent makes these casts throw
        // ClassCastException, and a fragment with no parent gets null providers.
        hubProvider = (HubProvider)getParentFragment();
        locationProvider = (LocationProvider)getParentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a "GSE:Hub Setup" screen view on every creation, recreation included.
        Smartlytics.trackScreen(getActivity(), "GSE:Hub Setup");
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.gse_hub_claim_screen, container, false);
        // Views must be bound before any of the steps below touch them.
        bindViews(rootView);

        // The colours are read before formatContactSupportText, which needs highlightColor.
        highlightColor = ColorUtil.getAccentColor(getContext());
        activeTextColor = ResourcesCompat.getColor(getResources(), R.color.alertRed, getActivity().getTheme());
        inactiveTextColor = ResourcesCompat.getColor(getResources(), R.color.darkGrey, getActivity().getTheme());
        defaultTintColor = highlightColor;

        formatContactSupportText();
        // The screen starts with the inactive next button shown and the active one removed from
        // the layout.
        setDoneVisible(false);

        // A new helper is made for every created view, and onDestroyView detaches it again.
        keyboardVisibilityHelper = new KeyboardVisibilityHelper(rootView);
        keyboardVisibilityHelper.setVisibilityChangeListener(presenter);

        codeInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override public void afterTextChanged(Editable s) {
                // Every edit is reported to the presenter, including deleting down to empty text.
                presenter.updateLocationName(s.toString());
            }
        });
        // setFilters replaces any filters set in the layout. AllCaps upper-cases entered text, so
        // getLocationName returns upper-case letters.
        codeInput.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        ViewUtil.adjustHeightWhenLaidOut(scrollView, helloHeader, scrollViewContent);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the presenter as listener stops keyboard callbacks once the view is gone.
        keyboardVisibilityHelper.setVisibilityChangeListener(null);
        keyboardVisibilityHelper = null;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        // Uses the providers cast in onAttach, so this must run after onAttach or the module
        // receives nulls.
        fragmentComponent.createHubClaimScreenComponent(new HubClaimScreenModule(this, hubProvider, hubClaimArguments, locationProvider)).inject(this);
    }

    @Override
    protected boolean isToolbarVisible() {
        return true;
    }

    // HubClaimScreenPresentation

    @Override
    public void showPrimaryAction() {
        // Posting defers the scroll until the work already queued on the view has run; the getView
        // check skips the scroll if the view was destroyed in the meantime.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                if(getView() != null) {
                    // Example: the floating button's top is at 1000 with height 100 and the code
                    // input's top is at 600 with height 80; calculateOffset gives 680 - 1100 =
                    // -420, and adding 100 makes -320, which scrolls up 320 pixels.
                    final int offset = calculateOffset(floatingNextButton, codeInput) + floatingNextButton.getHeight();
                    scrollView.scrollBy(0, offset);
                }
            }
        });
    }

    @Override
    public void showSecondaryAction() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // The same offset without the button height: -420 in the example above, which
                // scrolls 100 pixels further up than showPrimaryAction does.
                final int offset = calculateOffset(floatingNextButton, codeInput);
                scrollView.scrollBy(0, offset);
            }
        });
    }

    @Override
    public void setControlsEnabled(boolean enabled) {
        // Only the code input is enabled or disabled; the buttons keep their state.
        codeInput.setEnabled(enabled);
    }

    @Override
    public void setDoneVisible(boolean visible) {
        // Exactly one of the active and inactive next buttons is visible, and the other is removed
        // from the layout.
        nextButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        nextButtonInactive.setVisibility(!visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getLocationName() {
        // The text is upper case because of the AllCaps filter, and it is empty when nothing has
        // been entered.
        return codeInput.getText().toString();
    }

    @Override
    public void showProgress() {
        // Hiding the keyboard needs the window token of an existing view, so without a view this
        // does nothing.
        if(getView() != null){
            inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public void showError(Throwable error, String formattedString) {
        // Only logs at debug level through Timber; nothing is shown to the user.
        Timber.d(error, formattedString);
    }

    @Override
    public void navigateBack() {
        // Makes the same call as navigateToDone: both pass null to the module's showScreen.
        getModule().showScreen(null);
    }

    @Override
    public void showSuccess(HubActivationSuccessArguments hubActivationSuccessArguments) {
        // The success screen receives the activation-success arguments and is tagged with
        // HubConnectionScreenFragment.FRAGMENT_TAG.
        final HubConnectionScreenFragment hubClaimScreenFragment = HubConnectionScreenFragment.newInstance(hubActivationSuccessArguments);
        final ModuleScreenInfo moduleScreenInfo = new ModuleScreenInfo(hubClaimScreenFragment, HubConnectionScreenFragment.FRAGMENT_TAG);
        getModule().showScreen(moduleScreenInfo);
    }

    @Override
    public void navigateToDone() {
        getModule().showScreen(null);
    }

    @Override
    public void showProgressMessage(String message) {
        showProgressDialog(message);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        setProgressDialogVisible(visible);
    }

    @Override
    public void showHelpDialog() {
        // Opens the help URL from resources in an embedded web page titled with the activation
        // toolbar string, sliding up as a modal.
        intentManager.openEmbeddedWebPage(getActivity(),
                        getString(R.string.gse_verification_code_mobile_url),
                        getString(R.string.gse_activation_toolbar_title),
                        AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void setErrorVisible(boolean error) {
        // Example: error true gives red text and a red tint; false gives dark grey text and the
        // accent tint.
        final int textColor = error ? activeTextColor : inactiveTextColor;
        final int tintColor = error ? activeTextColor : defaultTintColor;

        codeInput.setTextColor(textColor);
        // mutate gives this background its own drawable state, so the tint does not recolour other
        // views that share the drawable; SRC_IN paints the tint inside the drawable's shape.
        codeInput.getBackground().mutate().setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void showErrorMessage(int messageRes, String tag) {
        // The tag goes to showAlert together with the resolved message text.
        showAlert(tag, getString(messageRes));
    }

    @Override
    public void showErrorDetails(Throwable error, String tag, String loggingMessage) {
        // Delegates to the inherited three-argument showError, not to the two-argument one above.
        showError(error, tag, loggingMessage);
    }

    @Override
    public void setCreateVisible(boolean visible) {
        // INVISIBLE keeps the floating button's space in the layout, whereas GONE would remove it.
        floatingNextButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setActionsEnabled(boolean visible) {
        nextButtonWrapper.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHub(Hub hub) {
        // Expects a non-null hub that has a hardware type; its enum name is set as the HUB_CLAIMED
        // dimension before the claim event is tracked with the hub id.
        Smartlytics.setDimension(Smartlytics.DimensionIndex.HUB_CLAIMED, hub.getHardwareType().name());
        Smartlytics.trackEvent("GSE", "Hub Claim", hub.getId());
    }

    @OnClick(R.id.contact_support)
    void onContactSupportClick() {
        presenter.refreshSupport();
    }

    @OnClick(R.id.enter_code_help)
    void onEnterCodeHelpClick() {
        presenter.onEnterCodeHelpClicked();
    }

    @OnClick(R.id.floating_next_button)
    void onFloatingNextButtonClick() {
        // Both next buttons start the same claim.
        presenter.startClaim();
    }

    @OnClick(R.id.next_button)
    void onNextButtonClick() {
        presenter.startClaim();
    }

    // Helper Methods

    /**
     * Calculates the offset between two views in a window.  The absolute value of this
     * offset is the position needed to automatically offset by in a scroll view.
     *
     * @param offsetView This view represents the view requesting the offset.
     * @param scrollToView This view represents the view that needs to be scrolled to
     * @return The offset between the two given views
     */
    private int calculateOffset(View offsetView, View scrollToView) {
        // Index 1 of each array receives the view's top y in window coordinates.
        final int[] dimensions = new int[2];
        final int[] scrollToDimensions = new int[2];

        offsetView.getLocationInWindow(dimensions);
        scrollToView.getLocationInWindow(scrollToDimensions);

        final int offsetY = dimensions[1] + offsetView.getHeight();
        final int scrollToY = scrollToDimensions[1] + scrollToView.getHeight();

        // Compares the bottom edges of the two views; the result is negative when the input's
        // bottom lies above the button's, for example 680 - 1100 = -420.
        return scrollToY - offsetY;
    }

    /**
     * Format the contact support text
     */
    private void formatContactSupportText() {
        // Passes the view's current text and the customer-service string to TextFormatter with
        // highlightColor, so this must run after onCreateView has set that colour.
        final String string = getString(R.string.gse_verification_customer_service);
        final String text = contactSupport.getText().toString();

        contactSupport.setText(TextFormatter.colorText(text, string, highlightColor));
    }
}
