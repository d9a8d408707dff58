package com.bratelor.android.contactbook;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.main.activity.PrimaryActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fenrero.models.contactbook.Contact;

/**
 * The drawer's contacts list the location's seeded contact; a contact added with a name and an
 * email is saved under its full name and its details show; edited, the cloud holds the new name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class ContactBookTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void contactsAreListedAddedEditedAndDetailed() throws Exception {
    signedIn.signIn();
    PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class).setup().visible().get();
    tap(primary.findViewById(R.id.contacts_drawer_item_button));
    Intent started = shadowOf(primary).getNextStartedActivity();
    while (!ContactsActivity.class.getName().equals(started.getComponent().getClassName())) {
      started = shadowOf(primary).getNextStartedActivity(); // the main screen's own prompts come first
    }
    ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, started).setup().visible().get();
    await(() -> texts(contacts.findViewById(R.id.contact_list)).contains("Sam Berg"));

    tap(contacts.findViewById(R.id.add_new_contact));
    await(() -> formLoaded(contacts));
    ((TextView) contacts.findViewById(R.id.name)).setText("Alex");
    ((TextView) contacts.findViewById(R.id.surname)).setText("Moreau");
    tap(contacts.findViewById(R.id.add_email));
    ((TextView) contacts.findViewById(R.id.email_field_name)).setText("Work");
    ((TextView) contacts.findViewById(R.id.email_field_value)).setText("alex@example.org");
    save(contacts);
    await(() -> shown(contacts) instanceof ContactDetailFragment
        && texts(shown(contacts).getView()).containsAll(List.of("Alex Moreau", "alex@example.org")));
    assertEquals(List.of("Sam Berg", "Alex Moreau"), fullNames());

    tap(contacts.findViewById(R.id.edit_contact_button));
    await(() -> formLoaded(contacts));
    ((TextView) contacts.findViewById(R.id.surname)).setText("Moreau-Lind");
    save(contacts);
    await(() -> shown(contacts) instanceof ContactDetailFragment
        && texts(shown(contacts).getView()).contains("Alex Moreau-Lind"));
    assertEquals(List.of("Sam Berg", "Alex Moreau-Lind"), fullNames());
  }

  private static void save(ContactsActivity contacts) {
    tap(contacts.getSupportActionBar().getCustomView().findViewById(R.id.save_button));
  }

  /** Whether the form has loaded the account it saves to (as it opens; until then save does nothing). */
  private static boolean formLoaded(ContactsActivity contacts) {
    try {
      Field transformer = ContactEditFragment.class.getDeclaredField("contactTransformer");
      transformer.setAccessible(true);
      return shown(contacts) instanceof ContactEditFragment && transformer.get(shown(contacts)) != null;
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  private static Fragment shown(ContactsActivity contacts) {
    contacts.getSupportFragmentManager().executePendingTransactions();
    return contacts.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
  }

  private List<String> fullNames() {
    List<String> names = new ArrayList<>();
    for (Contact contact : signedIn.fenreRo().loadContacts("loc-home", "acct-1").toBlocking().last()) {
      names.add(contact.getFullName());
    }
    return names;
  }
}
