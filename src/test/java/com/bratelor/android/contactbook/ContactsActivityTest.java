/*
 * Robolectric tests of importing a phone contact into a location's contact book. Each test signs
 * in, grants the contacts permissions and registers the PhoneContacts stub as the system contacts
 * provider. It then starts ContactsActivity from the intent that a host activity records, taps
 * import, and answers the pick with a lookup URI for contact 42. The two tests differ only in
 * where, within the stop and restart cycle, that answer arrives. Both then wait for the form to
 * fill from the stub's name and number rows.
 */
package com.bratelor.android.contactbook;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.widget.EditText;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.main.model.GenericLocationArguments;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fenrero.models.contactbook.Contact;

/**
 * Importing a contact picked from the phone's address book opens the new-contact form filled with
 * that contact's name and phone number, which are saved. The phone's contacts provider holds contact 42. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class ContactsActivityTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void importedPhoneContactOpensTheFormWithItsNameAndNumber() throws InterruptedException {
    Application app = signedIn.signIn();
    shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS);
    // Registering under ContactsContract.AUTHORITY sends the app's Data and Phone queries to
    // PhoneContacts.
    Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
    FragmentWrapperActivity drawerHost = Robolectric.buildActivity(FragmentWrapperActivity.class).setup().get();
    // The host only records the started intent. Building ContactsActivity from that recorded
    // intent hands it whatever start put in it, here the loc-home arguments.
    ContactsActivity.start(drawerHost, new GenericLocationArguments("loc-home"));
    var contacts = Robolectric.buildActivity(ContactsActivity.class,
        shadowOf(drawerHost).getNextStartedActivity()).setup().visible();
    // performClick runs the import button's handler directly, and the pick activity it starts is
    // recorded rather than shown.
    contacts.get().findViewById(R.id.import_contact).performClick();
    var pick = shadowOf(contacts.get()).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
    contacts.pause().stop(); // the phone's picker covers the screen; it answers before the restart
    // The lookup URI ends in ada/42, and 42 is the only id for which PhoneContacts returns rows.
    shadowOf(contacts.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(
        Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, "ada/42")));
    contacts.restart().resume();
    // the address book is read off the main thread; the number's field is added once the form has its account
    await(() -> contacts.get().findViewById(R.id.phone_field_value) != null);
    assertEquals("Ada", ((EditText) contacts.get().findViewById(R.id.name)).getText().toString());
    assertEquals("Lovelace", ((EditText) contacts.get().findViewById(R.id.surname)).getText().toString());
    // The expected label Mobile corresponds to the TYPE_MOBILE row the stub returns.
    assertEquals("Mobile", ((EditText) contacts.get().findViewById(R.id.phone_field_name)).getText().toString());
    assertEquals("+44 20 7946 0958", ((EditText) contacts.get().findViewById(R.id.phone_field_value)).getText().toString());

    tap(contacts.get().getSupportActionBar().getCustomView().findViewById(R.id.save_button));
    // The seeded contact plus the import make two, and get(1) below assumes the import is listed
    // second.
    await(() -> signedIn.fenreRo().loadContacts("loc-home", "acct-1").toBlocking().last().size() == 2);
    Contact ada = signedIn.fenreRo().loadContacts("loc-home", "acct-1").toBlocking().last().get(1);
    assertEquals("Ada Lovelace", ada.getFullName());
    assertEquals("+44 20 7946 0958", ada.getContactProfiles().get(0).getValue());
  }

  @Test
  public void aContactPickedWhileTheScreenRestartsIsImportedWhenItResumes() throws InterruptedException {
    Application app = signedIn.signIn();
    shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS);
    Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
    FragmentWrapperActivity drawerHost = Robolectric.buildActivity(FragmentWrapperActivity.class).setup().get();
    ContactsActivity.start(drawerHost, new GenericLocationArguments("loc-home"));
    var contacts = Robolectric.buildActivity(ContactsActivity.class,
        shadowOf(drawerHost).getNextStartedActivity()).setup().visible();
    contacts.get().findViewById(R.id.import_contact).performClick();
    var pick = shadowOf(contacts.get()).getNextStartedActivityForResult();
    // Unlike the first test, restart runs before receiveResult and resume runs after it.
    contacts.pause().stop().restart(); // here the picker's answer arrives once the screen has started again
    shadowOf(contacts.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(
        Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, "ada/42")));
    contacts.resume();
    // Waits the same way the first test does, and checks a subset of its fields.
    await(() -> contacts.get().findViewById(R.id.phone_field_value) != null);
    assertEquals("Ada", ((EditText) contacts.get().findViewById(R.id.name)).getText().toString());
    assertEquals("+44 20 7946 0958", ((EditText) contacts.get().findViewById(R.id.phone_field_value)).getText().toString());
  }

  /** The phone's address book: contact 42, Ada Lovelace, with her mobile number. */
  public static class PhoneContacts extends ContentProvider {
    /**
     * Returning true marks the provider as loaded.
     */
    @Override public boolean onCreate() { return true; }
    /**
     * Each call builds a new cursor. Data.CONTENT_URI gets a given-name and family-name row when
     * the selection's second argument is 42. Phone.CONTENT_URI gets a cursor of number and type,
     * with a row when the first argument is 42. Any other URI gets the name columns with no row.
     * Projection, selection and sort order are ignored.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {StructuredName.GIVEN_NAME, StructuredName.FAMILY_NAME});
      if (uri.equals(ContactsContract.Data.CONTENT_URI) && "42".equals(args[1]))
        cursor.addRow(new Object[] {"Ada", "Lovelace"});
      if (uri.equals(Phone.CONTENT_URI)) {
        // Reassigning drops the name cursor, so a Phone query never returns name columns.
        cursor = new MatrixCursor(new String[] {Phone.NUMBER, Phone.TYPE});
        if ("42".equals(args[0])) cursor.addRow(new Object[] {"+44 20 7946 0958", Phone.TYPE_MOBILE});
      }
      return cursor;
    }
    /**
     * The type and write methods do nothing, since the tests only query.
     */
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }
}
