/*
 * Extends FieldManager for phone rows. Each row it adds has its country tap area wired to this
 * manager, and a tap opens CountryListFragment in place of the edit form. When a country comes
 * back, replacePhoneProfiles rebuilds the rows from the saved list, puts the country's dial code
 * in front of the selected profile's number and shows the country name in that row's prompt. The
 * context must be a ContactsActivity, because it is cast to one for alerts and fragment
 * transactions.
 */
package com.bratelor.android.contactbook.edit;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.contactbook.ContactsActivity;

import java.util.List;

import fenrero.models.contactbook.Contact;
import fenrero.models.contactbook.ContactProfile;

import timber.log.Timber;

public class PhoneFieldManager extends FieldManager implements View.OnClickListener {
   /**
    * Used as an Activity to reach the input method service, and as a ContactsActivity for alerts
    * and the fragment manager.
    */
   Context context;

   public PhoneFieldManager(Context context, ViewGroup container, FieldViewFactory viewFactory, ProfileTransformer transformer, Contact contact) {
      super(container, viewFactory, transformer, contact);
      this.context = context;
   }

   public void replacePhoneProfiles(List<ContactProfile> profiles, ContactProfile selectedProfile, Country country) {
      this.getContainer().removeAllViews();
      addPhoneProfiles(profiles, selectedProfile, country);
   }

   public void addPhoneProfiles(List<ContactProfile> profiles, ContactProfile selectedProfile, Country country) {
      for (ContactProfile profile : profiles) {
         addPhoneProfileView(profile, selectedProfile, country);
      }
   }

   /**
    * Works like the base version, except that the row's country tap area is also wired to this
    * manager; the cast requires the factory to make PhoneFieldView rows.
    */
   @Override
   public void addProfileView(ContactProfile profile) {
      if (getViewFactory().supports(profile.getDeliveryType())) {
         FieldView fieldView = getViewFactory().createField(profile);
         ((PhoneFieldView) fieldView).getTapCountry().setOnClickListener(this);
         fieldView.setRemoveClickListener(new RemoveClickListener(getContainer(), fieldView));
         getContainer().addView(fieldView);
      }
   }

   @Override
   public void addEmptyField() {
      FieldView fieldView = getViewFactory().createField();
      fieldView.setRemoveClickListener(new RemoveClickListener(getContainer(), fieldView));
      ((PhoneFieldView)fieldView).getTapCountry().setOnClickListener(this);
      getContainer().addView(fieldView);
   }

   /**
    * Unlike addProfileView, this sets the text fields from the profile itself, so the selected
    * number can be replaced by its reformatted value.
    */
   private void addPhoneProfileView(ContactProfile profile, ContactProfile selectedProfile, Country country) {
      if (getViewFactory().supports(profile.getDeliveryType())) {
         FieldView fieldView = getViewFactory().createField(profile);
         ((PhoneFieldView) fieldView).getTapCountry().setOnClickListener(this);

         EditText nameField = fieldView.getNameField();
         EditText valueField = fieldView.getValueField();

         String name = profile.getName();
         String value = profile.getValue();
         // Only the profile equal to selectedProfile is reformatted, and only when a country was
         // chosen; every other profile is shown as stored.
         if (country != null && profile.equals(selectedProfile)) {
            value = formatNumber(country, value);
            ((PhoneFieldView) fieldView).getPrompt().setText(country.getCountry());
         }

         nameField.setText(name);
         valueField.setText(value);
         fieldView.setRemoveClickListener(new RemoveClickListener(getContainer(), fieldView));
         getContainer().addView(fieldView);
      }
   }

   /**
    * For a value starting with "+", the "+" and the digits of the parsed country code are dropped
    * and dialCode is put in front, so "+4420..." has code 44 and loses three characters. A value
    * without "+" just gets dialCode put in front. If parsing fails, an alert is shown and the
    * value is returned unchanged.
    */
   private String formatNumber(Country country, String value) {
      String dialCode = country.getCode();
      if (value.startsWith("+")) {
         PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
         try {
            int countryCode = phoneUtil.parse(value, null).getCountryCode();
            value = dialCode + value.substring(("" + countryCode).length() + 1);
         } catch (NumberParseException e) {
            Timber.d(e, "Error parsing %s: %s", value, e.getLocalizedMessage());
            SmartAlert.error((ContactsActivity) context, "Error parsing " + value).show();
         }
      } else {
         value = dialCode + value;
      }
      return value;
   }

   @Override
   public void onClick(View v) {
      // Any other view id is ignored.
      if (v.getId() == R.id.field_phone_tap_country) {
         InputMethodManager imm = (InputMethodManager)((Activity) context).getSystemService(Context.INPUT_METHOD_SERVICE);
         imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
         // The phone profiles and the tapped row's profile are gathered through
         // PhoneProfileTransformer before the form is replaced, and are then passed into the list
         // fragment's arguments.
         PhoneProfileTransformer transformer = (PhoneProfileTransformer) getTransformer();
         View fragmentView = getContainer().getRootView();
         List<ContactProfile> phoneNumbers = transformer.collectProfiles(v, getContainer(), (ViewGroup) fragmentView.findViewById(R.id.email_fields));
         ContactProfile selectedProfile = transformer.getSelectedProfile();

         FragmentTransaction ft = ((ContactsActivity) context).getSupportFragmentManager().beginTransaction();
         // Added to the back stack so that going back returns to the edit form, which it replaces in
         // the screen's fragment container.
         ft.addToBackStack("CountryListFragment");
         CountryListFragment fragment = CountryListFragment.newInstance(selectedProfile, phoneNumbers);
         ft.replace(R.id.fragment_container, fragment).commit();
      }
   }
}
