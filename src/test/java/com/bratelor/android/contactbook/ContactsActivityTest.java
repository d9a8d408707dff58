package com.bratelor.android.contactbook;

import static com.bratelor.android.AppScreens.await;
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
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.widget.EditText;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.main.model.GenericLocationArguments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Importing a contact picked from the phone's address book opens the new-contact form filled with
 * that contact's name. The phone is offline; its contacts provider holds contact 42. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class ContactsActivityTest {

  @Test
  public void importedPhoneContactOpensTheFormWithItsName() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS);
    Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
    FragmentWrapperActivity drawerHost = Robolectric.buildActivity(FragmentWrapperActivity.class).setup().get();
    ContactsActivity.start(drawerHost, new GenericLocationArguments("location-1"));
    var contacts = Robolectric.buildActivity(ContactsActivity.class,
        shadowOf(drawerHost).getNextStartedActivity()).setup().visible();
    contacts.get().findViewById(R.id.import_contact).performClick();
    var pick = shadowOf(contacts.get()).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
    contacts.pause().stop(); // the phone's picker covers the screen; it answers before the restart
    shadowOf(contacts.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(
        Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, "ada/42")));
    contacts.restart().resume();
    await(() -> contacts.get().findViewById(R.id.name) != null); // the address book is read off the main thread
    assertEquals("Ada", ((EditText) contacts.get().findViewById(R.id.name)).getText().toString());
    assertEquals("Lovelace", ((EditText) contacts.get().findViewById(R.id.surname)).getText().toString());
  }

  /** The phone's address book: contact 42, Ada Lovelace, without phone numbers. */
  public static class PhoneContacts extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {StructuredName.GIVEN_NAME, StructuredName.FAMILY_NAME});
      if (uri.equals(ContactsContract.Data.CONTENT_URI) && "42".equals(args[1]))
        cursor.addRow(new Object[] {"Ada", "Lovelace"});
      return cursor;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }
}
