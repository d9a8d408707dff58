/*
 * Drives a server-backed configuration page. Each input element's view opens a picker, such as the
 * icon chooser or a modal list, and the picker's result flows back into its Element. The page is
 * submitted when an element asks for submit-on-change. Modal lists report through onDismiss and
 * onInjectedItemClick, which only stash the result; onResume applies it once the fragment is
 * visible again. collectInput copies on-screen values into the Elements and runs before change
 * checks and settings building. fetchPage sends the built PageSettings with updatePage, and
 * pageObserver installs the returned Page and ends the wait that submitPage began.
 */
package com.bratelor.android.pages;

import android.app.Activity;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.IconChooserFragment;
import com.bratelor.android.pages.view.ElementView;
import com.bratelor.android.pages.view.StringChoiceElementView;
import com.bratelor.android.pages.view.SubmitOnChangeListener;
import com.bratelor.android.pages.view.TextInputElementView;
import com.bratelor.android.rooms.pages.AddRoomPageArguments;
import com.bratelor.android.rooms.pages.AddRoomPageFragment;
import com.bratelor.android.rx.CommonSchedulers;

import icepick.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

import fenrero.RetrofitError;
import fenrero.models.smartapp.AppConfigState;
import fenrero.models.smartapp.OptionGroup;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.PageSettings;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Subclasses supply the page through getPage and may override onConfigureNewSmartApp and
 * putPageForAddRoom, which throw here.
 */
public abstract class ConfigPageFragment extends PageFragment
        implements ModalListFragment.InjectedItemClickListener,
        ModalListFragment.ModalListFragmentDismissListener,
        SubmitOnChangeListener {

    /**
     * Result of the last modal list dismissal, held until onResume applies it; null when nothing
     * is waiting.
     */
    private ElementUpdateData pendingUpdate;

    /**
     * User-edited page label; while null, getLabelText falls back to the page's label and then the
     * flow title.
     */
    @State String label;
    /**
     * Mode names captured by buildPageSettings from the MODE_ELEMENT input.
     */
    @State ArrayList<String> legacyModeNames;
    /**
     * When non-null, replaces the page's own state in buildPageSettings.
     */
    @State AppConfigState state;
    @State Element elementForPairing;

    /**
     * Room element clicked in a modal list, held until onResume starts the add-room flow; cleared
     * whenever a new room list opens.
     */
    private Element pendingElement = null;


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as its own SubmitOnChangeListener, so shouldSubmitOnChange is
        // the callback.
        setSubmitOnChangeListener(this);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setupMenu(menu, inflater);
    }

    @Override public void onResume() {
        super.onResume();
        // Picker results arrive while the fragment is not resumed, so they are applied here.
        if (pendingUpdate != null) {
            applyElementUpdate(pendingUpdate);
            // Cleared only after applyElementUpdate returns, because findElementView reads this
            // field for nameless mode views and would dereference null if it were cleared first.
            pendingUpdate = null;
        }
        if (pendingElement != null) {
            addRoomFromElement(pendingElement);
            pendingElement = null;
        }
    }

    /**
     * Does nothing unless the display names changed. Example: original [Away] and current [Home,
     * Night] give the view the names [Home, Night]. The input element sharing the element's body
     * then gets the element's selected values, or an empty string when the element has none.
     */
    private void applyElementUpdate(ElementUpdateData pendingUpdate) {
        final List<ConfigListItem> currSelected = pendingUpdate.getCurrSelected();
        if (!sameDisplayNames(pendingUpdate.getOrigSelected(), currSelected)) {
            final List<String> selectedNames = new ArrayList<>(currSelected.size());
            for (final ConfigListItem item : currSelected) {
                selectedNames.add(item.getDisplayName());
            }
            final Element element = pendingUpdate.getElement();
            final Optional<ElementView> optionalView = findElementView(element);
            if (optionalView.isPresent()) {
                optionalView.get().setValue(selectedNames);
            }
            final Element inputElement = findInputElement(element).orNull();
            if (inputElement != null) {
                if (element.getSelectedValues().isEmpty()) {
                    inputElement.setValue("");
                } else {
                    inputElement.setValue(element.getSelectedValues());
                }
            }
            // Submits only after the view is updated, so the collectInput inside fetchPage reads
            // the new values.
            if (element.isSubmitOnChange()) {
                submitPage();
            }
        }
    }

    /**
     * Matches by body equality and returns the first hit in the table's iteration order; absent
     * when nothing matches.
     */
    private Optional<Element> findInputElement(final Element targetElement) {
        for (final Element inputElement : inputElementsTable.values()) {
            if (inputElement.getBody().equals(targetElement.getBody())) {
                return Optional.of(inputElement);
            }
        }
        return Optional.absent();
    }

    @Override protected void injectComponent(FragmentComponent component) {
        super.injectComponent(component);
        component.injectConfigPageFragment(this);
    }

    @Override
    protected void handleIconElement(ElementView view, final Element element) {
        // The cast assumes icon element views hold a String value.
        String currentValue = (String) view.getValue();
        IconChooserFragment iconChooser = IconChooserFragment.newInstance(getLocationId(), currentValue);
        IconChooserFragment.IconSelectedListener resultListener = createIconSelectedListener(element);
        iconChooser.setIconSelectedListener(resultListener);
        // Collects typed values before the chooser covers the page, so they are kept in the
        // Elements.
        collectInput();
        getPageFragmentManager().pushFragment(iconChooser, getString(2131297732), PageFragmentManager.FragmentTransition.BOTTOM_TO_TOP, true);
    }

    @Override protected void handleEnumElement(ElementView view, final Element element) {
        // Grouped options get the grouped list, otherwise a flat multi-select list; neither allows
        // clearing.
        if (!element.getGroupedOptions().isEmpty()) {
            showModalList(element, false, ModalListFragment.AdapterType.GROUPED_ENUM);
        } else {
            showModalList(element, false, ModalListFragment.AdapterType.ITEM_MULTI);
        }
    }

    /**
     * Flushes typed input first, then pushes a modal list that reports back to this fragment
     * through onDismiss or onInjectedItemClick.
     */
    private void showModalList(final Element element, final boolean canClear, final ModalListFragment.AdapterType adapterType) {
        collectInput();
        ModalListFragment fragment = ModalListFragment.newInstance(adapterType, element, getLocationId(),
                canClear, this);
        getPageFragmentManager().pushModalFragment(fragment);
    }

    @Override protected void handleContactElement(ElementView view, final Element element) {
        showModalList(element, false, ModalListFragment.AdapterType.GROUPED);
    }

    @Override protected void handleRoomElement(ElementView view, final Element element) {
        // Drops any room choice from an earlier list, so only a click in this list starts the
        // add-room flow.
        pendingElement = null;
        showModalList(element, false, ModalListFragment.AdapterType.INJECTABLE_ITEM);
    }

    @Override protected void handleDeviceElement(ElementView view, final Element element) {
        // Mode-type elements get the mode list; all others get the general selector.
        boolean modeSelection = element.getElementType().isModeType();
        if (!modeSelection) {
            showElementSelector(element, false);
        } else {
            showElementSelector(element, true);
        }

    }

    /**
     * The listener stores the chosen icon as a one-item list, pops the chooser off the back stack
     * and submits when the element asks for submit-on-change.
     */
    protected IconChooserFragment.IconSelectedListener createIconSelectedListener(final Element element) {

        return new IconChooserFragment.IconSelectedListener() {
            @Override public void onIconSelected(String selected) {
                element.setValue(Lists.newArrayList(selected));
                getActivity().getSupportFragmentManager().popBackStack();
                if (element.isSubmitOnChange()) {
                    submitPage();
                }
            }
        };
    }

    /**
     * An element tied to an installed app opens that app's config; otherwise
     * onConfigureNewSmartApp runs, which throws unless a subclass overrides it. The page is
     * flagged for refresh only if that call returns.
     */
    @Override protected void requestChildFlow(Element element) {
        final Optional<String> installedSmartAppId = element.getInstalledSmartAppId();
        if (installedSmartAppId.isPresent()) {
            openSmartAppConfig(installedSmartAppId.get(), element);
        } else {
            onConfigureNewSmartApp(element);
        }
        markPageNeedsRefresh();
    }

    /**
     * The new value is not stored here; the collectInput inside submitPage reads it from the view.
     */
    @Override protected void onElementValueChanged(View view, Element element, String newValue) {
        if (element.isSubmitOnChange()) {
            submitPage();
        }
    }

    /**
     * Checks if there are any unsaved changes to the config page.
     *
     * @return true if there is changes
     */
    public boolean hasUnsavedChanges() {
        // Collects first, so text still sitting in fields counts as a change.
        collectInput();
        for (final Element element : getInputElements().values()) {
            if (element.settingChanged()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collect any inputted data that has not been saved yet
     */
    protected void collectInput() {
        // Skips views without an element name and elements that don't require collection.
        for (final ElementView view : getElements()) {
            final String elementName = view.getElementName();
            if (elementName == null) continue;
            final Element element = getInputElements().get(elementName);
            if (element != null && element.requiresCollectInput()) {
                // A label element updates the page label only when its trimmed text is non-empty,
                // so clearing the field keeps the previous label; it then falls through to the
                // checks below.
                if (element.getElementType() == Element.ElementType.LABEL) {
                    String label = ((String) view.getValue()).trim();
                    if (!label.isEmpty()) {
                        setLabel(label);
                    }
                }
                if (element.isTextEntry()) {
                    final String selectedValueNoWhitespace = ((String) view.getValue()).trim();
                    // Writes the element only when the trimmed text differs from its current
                    // single value, with no selection counted as an empty string; for example, '
                    // 72 ' against 72 leaves it untouched.
                    final String origValueNoWhitespace = !element.getSelectedValues().isEmpty() ? element.getSingleSelectedValue() : "";
                    if (!selectedValueNoWhitespace.equals(origValueNoWhitespace)) {
                        element.setValue(selectedValueNoWhitespace);
                    }
                    // Dismiss the keyboard
                    TextInputElementView textView = (TextInputElementView) view;
                    IBinder token = textView.getWindowToken();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(token, 0);
                } else {
                    Object value = view.getValue();
                    // Multi-value views pass their list through; any other value is stored as its
                    // trimmed string form.
                    if (value instanceof List) {
                        element.setValue((List<String>) value);
                    } else {
                        element.setValue(String.valueOf(value).trim());
                    }
                }
            }
        }
    }

    /**
     * Returns the first failure in the input table's order. A required input fails with no values
     * or with one empty value, so [""] fails but ["", "x"] passes. The range check parses only the
     * first value: "12.5" outside the range, or a non-number like "abc", gives the range error. An
     * empty first value skips the range check.
     */
    @Override protected PageFragment.ValidateResult validate() {
        for (final Element input : getInputElements().values()) {
            if (input.isRequired()) {
                final List<String> values = input.getSelectedValues();
                if (values.size() == 0 || (values.size() == 1 && TextUtils.isEmpty(values.get(0)))) {
                    return ValidateResult.VALIDATE_ERROR_REQUIRED;
                }
            }
            if (input.getRange().isPresent()) {
                final List<String> values = input.getSelectedValues();
                if (values.size() > 0 && !TextUtils.isEmpty(values.get(0))) {
                    try {
                        Double parsed = Double.valueOf(values.get(0));
                        if (!input.getRange().get().contains(parsed)) {
                            return ValidateResult.VALIDATE_ERROR_RANGE;
                        }
                    } catch (final NumberFormatException nfe) {
                        Timber.d("Number format exception on validate check for input elements.");
                        return ValidateResult.VALIDATE_ERROR_RANGE;
                    }
                }
            }
        }
        return ValidateResult.VALIDATE_ERROR_NONE;
    }

    @Override protected Subscription fetchPage(final Observer<Page> pageObserver, final boolean doValidation,
                                        final boolean isUserSubmitted, final boolean showProgressDialog) {
        // Needs a loaded page with both an installed app id and a name; otherwise it throws before
        // any request is sent.
        Preconditions.checkNotNull(pageObserver, "pageObserver cannot be null in fetchPage.");
        final Page page = getPage();
        if (page == null) {
            throw new IllegalStateException("Page not present in call to fetchPage().");
        }
        if (!page.getInstalledSmartAppId().isPresent() ||
                !page.getName().isPresent()) {
            throw new IllegalStateException("Cannot save page without an installationId and name.");
        }

        // Validation preparation runs only while the fragment is resumed.
        if (doValidation && isResumed()) {
            prepareForValidation();
        }

        String installedAppId = page.getInstalledSmartAppId().get();
        String pageName = page.getName().get();

        // Get the latest data from the fields.

        collectInput();

        // Input was collected just above, so the settings carry the latest field values. A user
        // submit names the current page as the next page; otherwise buildPageSettings picks one.
        PageSettings pageSettings = buildPageSettings(Optional.<Element>absent(),
                isUserSubmitted ? page.getName() : Optional.<String>absent());
        if (showProgressDialog) {
            setProgressDialogVisible(true);
        }

        // Uses the io scheduler transform; the caller keeps the returned Subscription.
        return fenreRo.updatePage(getLocationId(), installedAppId, pageName, pageSettings)
                .compose(CommonSchedulers.ioTransform())
                .subscribe(pageObserver);
    }

    protected void openSmartAppConfig(String installedSmartAppId, final Element element) {
        // Passes the element's page name, or null when it has none.
        SmartAppConfigFragment fragment = SmartAppConfigFragment.newInstanceForInstalledSmartApp(installedSmartAppId, element.getPage().orNull());
        getPageFragmentManager().pushPage(fragment);
    }

    protected void onConfigureNewSmartApp(final Element element) {
        throw new UnsupportedOperationException("No known instances of configure new smartApp in config outside of smartapp config.");
    }

    /**
     * Builds settings from each input element, keyed by element name. The mode element feeds the
     * modes list and legacyModeNames instead of settings. Label elements are skipped because the
     * label is sent separately.
     */
    protected PageSettings buildPageSettings(Optional<Element> targetElement, Optional<String> isUserSubmitted) {

        Page page = getPage();
        String label = getLabelText();
        PageSettings.Builder pageSettingsBuilder = new PageSettings.Builder();
        pageSettingsBuilder.setLabel(label);

        Map settings = new HashMap<>();
        for (Element element : getInputElements().values()) {
            if (element.isInput()) {
                if (element.getElementType() == Element.ElementType.MODE_ELEMENT) {
                    pageSettingsBuilder.setModes(element.getSelectedValues());
                    legacyModeNames = Lists.newArrayList(element.getSelectedValues());
                    continue;
                } else if (element.getElementType() == Element.ElementType.LABEL) {
                    continue;
                }
                // An input element without a name makes Optional.get throw here.
                settings.put(element.getName().get(), element.asSetting());
            }
        }
        pageSettingsBuilder.setSettings(settings);

        // Picks the next page in this order: the explicit second argument, the target element's
        // page, then the page's own next page. With none of these, no next page is set.
        if (isUserSubmitted.isPresent()) {
            pageSettingsBuilder.setNextPage(isUserSubmitted.get());
        } else if (targetElement.isPresent() && targetElement.get().getPage().isPresent()) {
            pageSettingsBuilder.setNextPage(targetElement.get().getPage().get());
        } else if (page.getNextPage().isPresent()) {
            pageSettingsBuilder.setNextPage(page.getNextPage().get());
        }

        // The target element's params replace the page's only when they are non-empty.
        if (targetElement.isPresent() && !targetElement.get().getParams().isEmpty()) {
            pageSettingsBuilder.setParams(targetElement.get().getParams());
        } else if (!page.getParams().isEmpty()) {
            pageSettingsBuilder.setParams(page.getParams());
        }

        // Saved state wins over the page's; when both are null, no state is set.
        AppConfigState state = this.state != null ? this.state : page.getState();
        if (state != null) {
            pageSettingsBuilder.setState(state);
        }

        return pageSettingsBuilder.build();
    }

    /**
     * On failure, shows the message, ends the page's wait (the form shows again) and returns false.
     * Range errors get their own message; required and any other result share the default.
     */
    protected boolean validatePage() {
        final PageFragment.ValidateResult result = validate();
        if (result != PageFragment.ValidateResult.VALIDATE_ERROR_NONE) {
            int strId;
            switch (result) {
                case VALIDATE_ERROR_RANGE:
                    strId = 2131297659;
                    break;
                case VALIDATE_ERROR_REQUIRED:
                default:
                    strId = 2131297658;
                    break;
            }
            showErrorAlert(getString(strId));
            endWait();
            return false;
        }
        return true;
    }

    protected void subscribeToPage(Observable<Page> observable) {
        // Results go to the same pageObserver that submitPage uses.
        Subscription subscription = observable
                .compose(CommonSchedulers.ioTransform())
                .subscribe(pageObserver());
        getSubscriptionManager().add(subscription);
    }

    protected void submitPage() {
        // Starts the wait that pageObserver's onEnd ends. No validation is run, and the request
        // counts as user-submitted with a progress dialog.
        startWait();
        Subscription subscription = fetchPage(this.pageObserver(), false, true, true);
        subscriptionManager.add(subscription);
    }

    protected void setState(AppConfigState state) {
        this.state = state;
    }

    protected AppConfigState getState() {
        return this.state;
    }

    protected void setLabel(String label) {
        this.label = label;
    }

    protected String getLabelText() {
        // Falls back from the edited label to the page's label, then to the backing flow's title.
        if (this.label != null) {
            return this.label;
        } else if (getPage() != null && getPage().getLabel().isPresent()) {
            return getPage().getLabel().get();
        } else {
            return getBackingFlow().getTitle();
        }
    }

    protected List<String> getLegacyModeNames() {
        return this.legacyModeNames;
    }

    /**
     * Submits immediately and returns false to the caller.
     */
    @Override public boolean shouldSubmitOnChange() {
        this.submitPage();
        return false;
    }

    /**
     * Subclasses that support adding rooms must override this, because addRoomFromElement calls
     * it.
     */
    protected Observable<Void> putPageForAddRoom() {
        throw new UnsupportedOperationException("Not implemented in this subsystem.");
    }

    /**
     * Saves the page first, and opens the add-room page only on success.
     */
    private void addRoomFromElement(final Element element) {
        RetrofitObserver<Void> observer = new RetrofitObserver<Void>() {
            @Override public void onNext(Void v) {
                onAddRoomSuccess(v);
            }

            public void onAddRoomSuccess(Void v) {
                markPageNeedsRefresh();
                setProgressDialogVisible(false);
                // The arguments are the element's params plus hideDeviceSelector, which is true
                // when the element's single selected value is non-empty; the map is sent as JSON.
                HashMap<String,Object> argsParams = new HashMap<>();
                if (!element.getParams().isEmpty()) {
                    argsParams.putAll(element.getParams());
                }
                argsParams.put("hideDeviceSelector", !element.getSingleSelectedValue().isEmpty());
                String argumentsString = new Gson().toJson(argsParams);
                AddRoomPageFragment fragment = AddRoomPageFragment.newInstance(new AddRoomPageArguments(getLocationId(), argumentsString));
                getPageFragmentManager().pushPage(fragment);
            }

            @Override public void onError(RetrofitError e) {
                reportRetrofitError(e, "putting page for add room.");
            }
        };
        Subscription subscription = putPageForAddRoom().compose(CommonSchedulers.ioTransform()).subscribe(observer);
        subscriptionManager.add(subscription);
    }

    /**
     * Only the plain list allows clearing the selection.
     */
    private void showElementSelector(Element element, boolean modeSelection) {
        final List<OptionGroup> options = element.getGroupedOptions();
        if (modeSelection) {
            showModalList(element, false, ModalListFragment.AdapterType.ITEM_MULTI_MODE);
        } else if (!options.isEmpty()) {
            showModalList(element, false, ModalListFragment.AdapterType.GROUPED_ENUM);
        } else {
            showModalList(element, true, ModalListFragment.AdapterType.ITEM_MULTI);
        }
    }

    /**
     * Only stashes the lists; a later dismissal replaces one not yet applied.
     */
    @Override public void onDismiss(List<ConfigListItem> origSelected, List<ConfigListItem> currSelected, Element element) {
        pendingUpdate = new ElementUpdateData(origSelected, currSelected, element);
    }

    /**
     * Only stashes the element; onResume acts on it.
     */
    @Override public void onInjectedItemClick(Element element) {
        pendingElement = element;
    }

    /**
     * True when both lists have the same size and each original name appears somewhere in the
     * current list. Order is ignored and duplicates aren't counted, so [A, A] against [A, B]
     * counts as the same.
     */
    private boolean sameDisplayNames(final List<? extends ConfigListItem> origSelected, final List<? extends ConfigListItem> currSelected) {
        boolean hasDifferedSelection = true;
        if (origSelected.size() == currSelected.size()) {
            hasDifferedSelection = false;
            for (final ConfigListItem origSelectedVal : origSelected) {
                boolean hasMatch = false;
                for (final ConfigListItem selectedVal : currSelected) {
                    hasMatch = origSelectedVal.getDisplayName().equals(selectedVal.getDisplayName()) ? true : hasMatch;
                }
                if (!hasMatch) {
                    hasDifferedSelection = true;
                    break;
                }
            }
        }
        return !hasDifferedSelection;
    }

    /**
     * Finds the view whose input element has the same body as the target. A nameless
     * StringChoiceElementView is looked up under a fixed key when the pending element's title
     * contains "Mode" or "mode", so pendingUpdate must be set during this call.
     */
    private Optional<ElementView> findElementView(final Element targetElement) {
        for (final ElementView view : getElements()) {
            String elementName = view.getElementName();
            if (elementName == null && view instanceof StringChoiceElementView) {
                String title = pendingUpdate.getElement().getTitle(
                        getActivity()).orNull();
                if (title != null && (title.contains("Mode") || title.contains("mode"))) {
                    elementName = "legacy_mode_element_name__4321";
                }
            }
            final Element inputElement = getInputElements().get(elementName);
            if (inputElement != null && inputElement.getBody().equals(targetElement.getBody())) {
                return Optional.of(view);
            }
        }
        return Optional.absent();
    }

    private Observer<Page> pageObserver() {
        return new RetrofitObserver<Page>() {
            @Override public void onNext(Page response) {
                onPageLoaded(response);
            }

            @Override public void onError(RetrofitError e) {
                // A 403 closes the hosting activity; other errors show a parsed message.
                if (e.getCode() == 403) {
                    getActivity().finish();
                } else {
                    showParsedError(e, "error getting page",
                            getString(2131297072));
                }
            }

            // Hides the progress dialog and installs the returned page.
            public void onPageLoaded(Page page) {
                setProgressDialogVisible(false);
                setPage(page);
            }

            // Pairs with startWait in submitPage.
            @Override public void onEnd() {
                endWait();
            }
        };
    }

}
