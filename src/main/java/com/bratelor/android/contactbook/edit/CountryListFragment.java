/*
 * Shows a list of countries parsed from a string-array resource and reports the tapped one to the
 * hosting activity. The report also carries the phone profile being edited and the current phone
 * profile list, which travel through the arguments set in newInstance and are read back in
 * onCreate. The host must implement OnCountrySelectedListener. It gets the selection through
 * onCountrySelected, and when the fragment is destroyed it gets the phone list back through
 * setContacts.
 */
package com.bratelor.android.contactbook.edit;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.decoration.DefaultDividerItemDecoration;
import com.bratelor.android.contactbook.detail.CountryAdapter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.widgets.ConfirmationBarManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.models.contactbook.ContactProfile;

import timber.log.Timber;

public class CountryListFragment extends BaseFragment {
   @Inject
   ConfirmationBarManager confirmationBarManager;

   /**
    * Set in onAttach from the host context, and used both for a selection and in onDestroy.
    */
   private OnCountrySelectedListener listener;
   @BindView(R.id.fragment_select_country_list_view) RecyclerView recyclerView;
   private ContactProfile selectedProfile;
   private List<ContactProfile> currentPhoneNumbers;
   private CountryAdapter countryAdapter = new CountryAdapter();

   /**
    * Implemented by the hosting activity, which onAttach enforces.
    */
   public interface OnCountrySelectedListener {
      void onCountrySelected(Country country, ContactProfile selectedProfile,
                             List<ContactProfile> currentPhoneNumbers);

      void setContacts(List<ContactProfile> currentPhoneNumbers);
   }

   /**
    * The list is copied into an ArrayList because putSerializable needs a Serializable list.
    * Create this fragment only through this method, since the argument keys are read back in
    * onCreate(Bundle).
    */
   public static CountryListFragment newInstance(ContactProfile selectedProfile,
                                                 List<ContactProfile> currentPhoneNumbers) {
      ArrayList<ContactProfile> profiles = new ArrayList<>(currentPhoneNumbers);

      CountryListFragment f = new CountryListFragment();
      Bundle b = new Bundle();
      b.putSerializable("SELECTED_PROFILE", selectedProfile);
      b.putSerializable("CURRENT_PHONE_NUMBERS", profiles);
      f.setArguments(b);

      return f;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);

      // Rethrown with a clearer message, so a host without the interface fails at attach time
      // rather than on the first tap.
      try {
         listener = (OnCountrySelectedListener) context;
      } catch (ClassCastException e) {
         throw new ClassCastException(context.toString()
            + " must implement OnCountrySelectedListener");
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);
      View fragmentView = inflater.inflate(R.layout.fragment_select_country, container, false);
      bindViews(fragmentView);
      return fragmentView;
   }

   @Override
   public void onStart() {
      super.onStart();
      confirmationBarManager.hideConfirmation();
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      // Runs after onCreate, so selectedProfile and currentPhoneNumbers are already set when the
      // selection callback reads them.
      super.onActivityCreated(savedInstanceState);

      String[] countries = getResources().getStringArray(R.array.country_code_dial_codes);
      loadCountries(countries);

      recyclerView.setAdapter(countryAdapter);
      recyclerView.addItemDecoration(new DefaultDividerItemDecoration(getContext()));
      recyclerView.setHasFixedSize(true);

      // The adapter reports only the Country, so this wrapper adds the fragment's stored profile
      // and list before forwarding to the host.
      countryAdapter.setCountrySelectListener(new CountryAdapter.OnCountrySelectListener() {
         @Override
         public void onCountrySelected(Country country) {
            listener.onCountrySelected(country, selectedProfile, currentPhoneNumbers);
         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      Bundle args = getArguments();
      selectedProfile = (ContactProfile) args.getSerializable("SELECTED_PROFILE");
      currentPhoneNumbers = (ArrayList<ContactProfile>) args.getSerializable("CURRENT_PHONE_NUMBERS");
   }

   @Override
   protected void inject(FragmentComponent fragmentComponent) {
      super.inject(fragmentComponent);
      fragmentComponent.injectCountryListFragment(this);
   }

   /**
    * Each entry is split on '|' into code and name, so "A|B" gives code "A" and name "B". An entry
    * with no '|' has no second element, so values[1] throws, and that entry is logged and skipped
    * without stopping the rest of the list.
    */
   private void loadCountries(String[] countryArray) {
      List<Country> countries = new ArrayList<Country>();
      for (String str : countryArray) {
         try {
            String[] values = str.split("\\|");
            String code = values[0];
            String name = values[1];

            countries.add(new Country(code, name));
         } catch (IndexOutOfBoundsException e) {
            Timber.d(e, "Country entry not split.  Check the formatting in contries.xml");
         }
      }
      countryAdapter.setCountries(countries);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();

      // Hands the phone list back even when no country was chosen, for example when the user
      // leaves with the back button.
      listener.setContacts(currentPhoneNumbers);
   }
}
