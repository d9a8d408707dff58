/*
 * Edits or creates a contact. onActivityCreated wires the name fields, the phone and email field
 * managers and the avatar, and each onStart loads the owner account. Until that load succeeds and
 * initForAccount builds the ContactTransformer, confirm presses are ignored. A confirm press turns
 * the form into a Contact, adds any chosen image file, and runs Saripaar validation asynchronously
 * with a ValidationObserver as listener. Bus registration, subscriptions and async validation last
 * from onStart to onStop, and avatar changes pass a camera and storage permission check before the
 * chooser dialog opens.
 */
package com.bratelor.android.contactbook.edit;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.bratelor.android.R;
import com.bratelor.android.contactbook.edit.rules.EmailRule;
import com.bratelor.android.contactbook.edit.rules.EmptyProfilesRule;
import com.bratelor.android.contactbook.edit.rules.NameRule;
import com.bratelor.android.contactbook.edit.rules.PhoneRule;
import com.bratelor.android.contactbook.model.EditContactArguments;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.imagechooser.activity.CropActivity;
import com.bratelor.android.imagechooser.fragment.ChooseImageSourceDialogFragment;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.widgets.ConfirmationBarManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.account.Account;
import fenrero.models.contactbook.Contact;
import fenrero.models.contactbook.ContactProfile;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class ContactEditFragment extends BaseFragment implements ChooseImageSourceDialogFragment.ImageSelectListener {
    public static final String TAG = ContactEditFragment.class.getName();
    /**
     * Bundle key under which createArguments stores the EditContactArguments that inject reads
     * back.
     */
    private static final String KEY_ARGUMENTS = "key_arguments";

    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.contact_layout) View formContainer;

    @NotEmpty @BindView(R.id.name) EditText contactName;
    @NotEmpty @BindView(R.id.surname) EditText contactSurname;

    @BindView(R.id.phone_fields) ViewGroup phoneFields;
    @BindView(R.id.email_fields) ViewGroup emailFields;

    @BindView(R.id.avatar) ImageView avatar;

    // @formatter:off
    @Inject Bus bus;
    @Inject ConfirmationBarManager confirmationBarManager;
    @Inject FenreRo fenreRo;
    @Inject ErrorParser errorParser;
    @Inject PhoneProfileTransformer phoneProfileTransformer;
    @Inject EmailProfileTransformer emailProfileTransformer;
    @Inject ContactPersister contactPersister;
    @Inject SubscriptionManager subscriptionManager;
    @Inject FragmentPermissionManager permissionManager;
    @Inject Picasso picasso;
    @Inject Endpoint endpoint;
    // @formatter:on
    private PhoneFieldManager phoneFieldManager;
    private FieldManager emailFieldManager;
    private ContactTransformer contactTransformer;
    private ContactImageUpdateObserver imageUpdateObserver;
    private Validator validator;
    /**
     * Contact being edited, taken from the arguments in inject. It is null when a new contact is
     * being created, which also picks the R.string.empty confirmation text in onStart.
     */
    private Contact contact;
    /**
     * Holds the arguments' getLocationId value and is passed to loadPrimaryAccount and to
     * ValidationObserver.
     */
    private String contactId;
    /**
     * Set from outside through the setters below. initForAccount uses contactProfiles to prefill
     * the field managers and passes contactProfile and country to the phone manager.
     */
    private ContactProfile contactProfile;
    private Country country;
    private List<ContactProfile> contactProfiles;
    /**
     * Set when the permission result is granted. onResume consumes it to open the chooser.
     */
    private boolean pendingImageChooser = false;
    /** Set once the current field managers have been filled, so later starts keep typed entries. */
    private boolean fieldsFilled = false;

    public static Bundle createArguments(EditContactArguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ARGUMENTS, arguments);
        return bundle;
    }

    public static ContactEditFragment newInstance(final EditContactArguments arguments) {
        final ContactEditFragment contactEditFragment = new ContactEditFragment();
        contactEditFragment.setArguments(createArguments(arguments));
        return contactEditFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_contact_edit, container, false);
        bindViews(view);

        // With no contact, the name fields stay as the layout inflates them.
        if (contact != null) {
            contactName.setText(contact.getFirstName());
            contactSurname.setText(contact.getLastName());
        }

        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        validator = new Validator(this);
        imageUpdateObserver = new ContactImageUpdateObserver(picasso, avatar);
        // Both managers get contact and a field view factory built on the same Validator, so field
        // rows are validated together with the name fields.
        phoneFieldManager = new PhoneFieldManager(getActivity(), phoneFields, new PhoneFieldViewFactory(getActivity(), validator, new PhoneRule(), new NameRule()), phoneProfileTransformer, contact);
        emailFieldManager = new FieldManager(emailFields, new EmailFieldViewFactory(getActivity(), validator, new EmailRule(), new NameRule()), emailProfileTransformer, contact);
        // The managers created above are empty, so the flag is cleared to let the next
        // initForAccount fill them even if it was set for earlier views.
        fieldsFilled = false;
        // EmptyProfilesRule is attached to formContainer, so validation also checks the phone and
        // email managers together.
        validator.put(formContainer, new EmptyProfilesRule(phoneFieldManager, emailFieldManager));
        if (contact != null && contact.getImage().isPresent()) {
            picasso.load(endpoint.getContactImagePath(contact.getImage().get())).into(avatar);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // refresh is called before loadOwner adds its subscription, and onStop's unsubscribeAll
        // ends the subscriptions of the previous start.
        subscriptionManager.refresh();
        // Registering here means confirmationButtonPress receives bus click events only while the
        // fragment is started.
        bus.register(this);
        confirmationBarManager.showConfirmation(contact == null ? R.string.empty : R.string.update);
        // Runs on every start. Each success rebuilds contactTransformer, but the fields are filled
        // only once per set of managers.
        loadOwner();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingImageChooser) {
            // Cleared before opening, so a later resume does not open the chooser again.
            pendingImageChooser = false;
            openImageChooser();
        }
    }

    @Override
    public void onStop() {
        subscriptionManager.unsubscribeAll();
        bus.unregister(this);
        // Cancels any asynchronous validation still running from a confirm press.
        validator.cancelAsync();
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // On a grant the chooser is only flagged here and opened in onResume, once the fragment is
        // resumed. A denial shows an info alert instead.
        if (requestCode == REQUEST_PERMISSION_CAMERA_STORAGE) {
            if (permissionManager.isGrantResultGranted(grantResults)) {
                pendingImageChooser = true;
            } else {
                showInfoAlert(getString(R.string.general_no_camera_and_storage_permission));
            }
        }
    }

    @Override
    protected void inject(final FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        fragmentComponent.injectContactEditFragment(this);
        // The arguments must hold EditContactArguments under KEY_ARGUMENTS, as set by newInstance
        // or createArguments. Otherwise the next line throws NullPointerException.
        final EditContactArguments arguments = getArguments().getParcelable(KEY_ARGUMENTS);
        contactId = arguments.getLocationId();
        // An absent contact becomes null, meaning a new contact.
        contact = arguments.getContact().orNull();
    }

    @Override
    public void onImageSelected(File file, ChooseImageSourceDialogFragment dialog) {
        // Delegates to imageUpdateObserver, which shows the picked file and keeps it for the next
        // confirm.
        imageUpdateObserver.onImageSelected(file, dialog);
    }

    @OnClick(R.id.avatar)
    public void changeAvatar() {
        // With the permissions already held, the chooser opens at once. Otherwise the answer
        // arrives in onRequestPermissionsResult under REQUEST_PERMISSION_CAMERA_STORAGE.
        if (permissionManager.hasPermission(CAMERA_STORAGE_PERMISSIONS)) {
            openImageChooser();
        } else {
            permissionManager.requestPermissionGroupWithCode(CAMERA_STORAGE_PERMISSIONS
                    , R.string.general_camera_and_storage_permission_title
                    , R.string.general_camera_and_storage_permission_description
                    , ContactEditFragment.REQUEST_PERMISSION_CAMERA_STORAGE);
        }
    }

    private static final int REQUEST_PERMISSION_CAMERA_STORAGE = 1;
    private static final int CAMERA_STORAGE_PERMISSIONS = 2;


    @OnClick(R.id.add_phone)
    public void addPhone() {
        phoneFieldManager.addEmptyField();
    }

    @OnClick(R.id.add_email)
    public void addEmail() {
        emailFieldManager.addEmptyField();
    }

    @Subscribe
    public void confirmationButtonPress(ConfirmationBarManager.ClickEvent clickEvent) {
        if (contactTransformer == null) {
            // still fetching required data
            return;
        }
        // The keyboard is hidden for every click event, using the window token of phoneFields,
        // which belongs to the fragment's window.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(phoneFields.getWindowToken(), 0);
        // Only CONFIRMED starts a save. Other events end after the keyboard is hidden.
        if (clickEvent == ConfirmationBarManager.ClickEvent.CONFIRMED) {
            ContactModificationObserver modificationObserver = new ContactModificationObserver(bus, errorParser, getActivity(), progressBar, formContainer);
            // The contact is built from the fields before validation starts, and that instance is
            // what ValidationObserver receives.
            final Contact transformedContact = contactTransformer.transform();
            // Null when no image was picked or the picked image was removed.
            File imageFile = imageUpdateObserver.getImageFile();
            ValidationObserver validationObserver = new ValidationObserver(contactId, contactPersister, transformedContact, imageFile, modificationObserver, getActivity(), formContainer, progressBar);
            // The listener is replaced on every confirm, so the observer from the latest press
            // receives the result. validate(true) runs the rules asynchronously.
            validator.setValidationListener(validationObserver);
            validator.validate(true);
        }
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setContactProfile(ContactProfile contactProfile) {
        this.contactProfile = contactProfile;
    }

    public void setContactProfiles(List<ContactProfile> contactProfiles) {
        this.contactProfiles = contactProfiles;
    }

    private void loadOwner() {
        // The subscription is added to subscriptionManager, so onStop cancels it if the load is
        // still running.
        subscriptionManager.add(fenreRo.loadPrimaryAccount(contactId)
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitObserver<Account>() {
                    public void onNext(Account account) {
                        onAccountLoaded(account);
                    }

                    // Errors are only logged. If no earlier load succeeded, contactTransformer
                    // stays null and confirm presses keep being ignored until a later start loads
                    // the account.
                    public void onError(RetrofitError error) {
                        Timber.d(error, "Error when loading owner");
                    }

                    public void onAccountLoaded(Account account) {
                        initForAccount(account.getId());
                    }
                }));
    }

    private void initForAccount(String accountId) {
        // The unassigned string is handed to NameFieldTransformer along with both name fields.
        NameFieldTransformer nameTransformer = new NameFieldTransformer(contactName, contactSurname, getString(R.string.unassigned));
        // Rebuilt on every successful load, so it uses the current managers and account id even
        // when the fields are not refilled.
        contactTransformer = new ContactTransformer(phoneFieldManager, emailFieldManager, nameTransformer, imageUpdateObserver, contact, accountId);
        if (fieldsFilled) {
            return;
        }
        fieldsFilled = true;
        // Without preset profiles both managers reset. Otherwise they are filled from
        // contactProfiles, and the phone manager also gets contactProfile and country.
        if (contactProfiles == null) {
            phoneFieldManager.reset();
            emailFieldManager.reset();
        } else {
            phoneFieldManager.replacePhoneProfiles(contactProfiles, contactProfile, country);
            emailFieldManager.replaceProfiles(contactProfiles);
        }
    }

    private void openImageChooser() {
        // Skipped when a chooser dialog with this tag is already in the fragment manager, so a
        // second tap or a resume does not stack another one.
        if (!isImageChooserPending()) {
            ChooseImageSourceDialogFragment.newInstance(CropActivity.Crop.CIRCLE, true, this)
                    .show(getFragmentManager(), ChooseImageSourceDialogFragment.TAG);
        }
    }

    private boolean isImageChooserPending() {
        return getFragmentManager().findFragmentByTag(ChooseImageSourceDialogFragment.TAG) != null;
    }
}
