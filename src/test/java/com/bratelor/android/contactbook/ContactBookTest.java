package com.bratelor.android.contactbook;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitDialog;
import static com.bratelor.android.AppScreens.awaitShown;
import static com.bratelor.android.AppScreens.draw;
import static com.bratelor.android.AppScreens.rect;
import static com.bratelor.android.AppScreens.scrolledTo;
import static com.bratelor.android.AppScreens.shownWithText;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static com.bratelor.android.AppScreens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.detail.ContactProfileView;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.edit.ContactTransformer;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import fenrero.models.contactbook.Contact;
import fenrero.models.contactbook.ContactLocation;
import fenrero.models.contactbook.ContactProfile;

/**
 * A touch on the drawer's Contacts lists the location's seeded contact; a contact added with a name, an email
 * and a phone is saved under its full name and its details show each, one under another; edited, the cloud holds the new name;
 * deleted, the list shows again without it. An edited contact keeps the locations that notify it. A contact with neither a phone nor an email is not
 * saved, nor one with a wrong phone number, which its field marks as such; with a phone added (its country picked from the list), it is. On the small screen a
 * contact's two phones and two emails are each reached by scrolling. Once its one contact is
 * deleted, the location lists none, and says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactBookTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void contactsAreListedAddedEditedDetailedAndDeleted() throws Exception {
    ContactsActivity contacts = openContacts();
    draw(contacts, "contacts");

    tap(contacts.findViewById(R.id.add_new_contact));
    await(() -> formLoaded(contacts));
    ((TextView) contacts.findViewById(R.id.name)).setText("Alex");
    ((TextView) contacts.findViewById(R.id.surname)).setText("Moreau");
    tap(contacts.findViewById(R.id.add_email));
    ((TextView) contacts.findViewById(R.id.email_field_name)).setText("Work");
    ((TextView) contacts.findViewById(R.id.email_field_value)).setText("alex@example.org");
    tap(contacts.findViewById(R.id.add_phone));
    ((TextView) contacts.findViewById(R.id.phone_field_name)).setText("Mobile");
    ((TextView) contacts.findViewById(R.id.phone_field_value)).setText("+33 6 12 34 56 78");
    save(contacts);
    await(() -> shown(contacts) instanceof ContactDetailFragment
        && texts(shown(contacts).getView()).containsAll(List.of("Alex Moreau", "alex@example.org")));
    assertEquals(List.of("Sam Berg", "Alex Moreau"), fullNames());
    // its phone and its email, each on a row of the list's width, one under the other
    View profiles = contacts.findViewById(R.id.profiles);
    Rect phone = rect(shownWithText(profiles, ContactProfileView.class, "+33 6 12 34 56 78"));
    Rect email = rect(shownWithText(profiles, ContactProfileView.class, "alex@example.org"));
    assertEquals(List.of(profiles.getWidth(), profiles.getWidth()), List.of(phone.width(), email.width()));
    assertTrue(phone.bottom <= email.top || email.bottom <= phone.top);

    tap(contacts.findViewById(R.id.edit_contact_button));
    await(() -> formLoaded(contacts));
    ((TextView) contacts.findViewById(R.id.surname)).setText("Moreau-Lind");
    save(contacts);
    await(() -> shown(contacts) instanceof ContactDetailFragment
        && texts(shown(contacts).getView()).contains("Alex Moreau-Lind"));
    assertEquals(List.of("Sam Berg", "Alex Moreau-Lind"), fullNames());
    draw(contacts, "contact-detail");

    // deleted, after the confirmation that names it, the list of contacts shows without it
    delete(contacts, "Alex Moreau-Lind");
    await(() -> shown(contacts) instanceof ContactIndexFragment
        && texts(shown(contacts).getView()).contains("Sam Berg"));
    assertFalse(texts(shown(contacts).getView()).contains("Alex Moreau-Lind"));
    assertEquals(List.of("Sam Berg"), fullNames());
  }

  @Test
  @Config(qualifiers = "w320dp-h470dp-540dpi") // the default small phone, drawn 1080 pixels wide
  public void everyPhoneAndEmailOfAContactIsReachedOnASmallScreen() {
    ContactsActivity contacts = openContacts();
    tap(contacts.findViewById(R.id.contact_list), "Sam Berg");
    await(() -> shown(contacts) instanceof ContactDetailFragment);

    // the last of two phones and two emails, shown whole once scrolled to
    View last = scrolledTo(shownWithText(contacts.findViewById(R.id.profiles), ContactProfileView.class, "sam.berg@example.org"));
    TextView email = shownWithText(last, TextView.class, "sam.berg@example.org");
    assertTrue(email.getHeight() >= email.getLineHeight());
    draw(contacts, "contact-detail-small");
  }

  @Test
  public void aContactNeedsAPhoneOrAnEmail() throws Exception {
    ContactsActivity contacts = openContacts();
    tap(contacts.findViewById(R.id.add_new_contact));
    await(() -> formLoaded(contacts));
    ((TextView) contacts.findViewById(R.id.name)).setText("Kim");
    ((TextView) contacts.findViewById(R.id.surname)).setText("Lund");
    save(contacts);
    awaitDialog(contacts.getString(R.string.phone_email_required)).dismiss();
    assertEquals(List.of("Sam Berg"), fullNames());

    tap(contacts.findViewById(R.id.add_phone));
    ((TextView) contacts.findViewById(R.id.phone_field_name)).setText("Mobile");
    ((TextView) contacts.findViewById(R.id.phone_field_value)).setText("+46 70 123 45 67");
    tap(contacts.findViewById(R.id.field_phone_tap_country)); // the number's country, from the list
    tap(scrolledTo((RecyclerView) contacts.findViewById(R.id.country_list_recycler_view), TextView.class, "Sweden"));
    await(() -> formLoaded(contacts) && contacts.findViewById(R.id.field_phone_prompt) != null);
    assertEquals("Sweden", ((TextView) contacts.findViewById(R.id.field_phone_prompt)).getText().toString());
    draw(contacts, "contact-edit");
    save(contacts);
    await(() -> shown(contacts) instanceof ContactDetailFragment
        && texts(shown(contacts).getView()).containsAll(List.of("Kim Lund", "+46 70 123 45 67")));
    Contact kim = signedIn.fenreRo().loadContacts("loc-home", "acct-1").toBlocking().last().get(1);
    assertEquals("+46 70 123 45 67", kim.getContactProfiles().get(0).getValue());
    assertEquals(ContactProfile.DeliveryType.SMS, kim.getContactProfiles().get(0).getDeliveryType());
  }

  @Test
  public void aWrongPhoneNumberIsMarkedAsOne() {
    ContactsActivity contacts = openContacts();
    tap(contacts.findViewById(R.id.add_new_contact));
    await(() -> formLoaded(contacts));
    ((TextView) contacts.findViewById(R.id.name)).setText("Kim");
    tap(contacts.findViewById(R.id.add_phone));
    ((TextView) contacts.findViewById(R.id.phone_field_name)).setText("Mobile");
    ((TextView) contacts.findViewById(R.id.phone_field_value)).setText("+46 70");
    save(contacts);
    TextView phone = (TextView) contacts.findViewById(R.id.phone_field_value);
    await(() -> phone.getError() != null);
    assertEquals(contacts.getString(R.string.invalid_phone_number), phone.getError().toString());
    assertEquals(List.of("Sam Berg"), fullNames());
  }

  @Test
  public void anEditedContactKeepsItsLocations() {
    signedIn.signIn();
    signedIn.fenreRo().updateContact("loc-home", new Gson().fromJson(
        "{\"id\": \"contact-sam\", \"accountId\": \"acct-1\", \"locations\": [{\"name\": \"Home\"}]}", Contact.class))
        .toBlocking().last();
    ContactsActivity contacts = contactsFromDrawer();
    await(() -> texts(contacts.findViewById(R.id.contact_list)).contains("Sam Berg"));
    tap(contacts.findViewById(R.id.contact_list), "Sam Berg");
    await(() -> shown(contacts) instanceof ContactDetailFragment);
    tap(contacts.findViewById(R.id.edit_contact_button));
    await(() -> formLoaded(contacts));
    // the contact that the form saves (a PUT of the whole contact) still names its location
    List<ContactLocation> locations = ((ContactTransformer) transformer(contacts)).transform().getLocations();
    assertEquals(List.of("Home"), List.of(locations.stream().map(ContactLocation::getName).toArray()));
  }

  @Test
  public void aLocationWithoutContactsSaysItHasNone() {
    ContactsActivity contacts = openContacts();
    tap(contacts.findViewById(R.id.contact_list), "Sam Berg");
    await(() -> shown(contacts) instanceof ContactDetailFragment);
    delete(contacts, "Sam Berg");
    // the list again: it shows the rows it held until it has loaded what the cloud now holds
    await(() -> shown(contacts) instanceof ContactIndexFragment
        && ((RecyclerView) contacts.findViewById(R.id.contact_list)).getAdapter().getItemCount() == 0);
    awaitShown(contacts, TextView.class, contacts.getString(R.string.contacts_empty));
    assertEquals(List.of(), texts(contacts.findViewById(R.id.contact_list)));
    draw(contacts, "contacts-empty");
  }

  @Test
  public void emailsTypedInTheFormStayWhenTheScreenComesBack() throws Exception {
    signedIn.signIn();
    ActivityController<ContactsActivity> screen = contactsControllerFromDrawer();
    ContactsActivity contacts = screen.get();
    await(() -> texts(contacts.findViewById(R.id.contact_list)).contains("Sam Berg"));
    tap(contacts.findViewById(R.id.add_new_contact));
    await(() -> formLoaded(contacts));
    tap(contacts.findViewById(R.id.add_email));
    ((TextView) contacts.findViewById(R.id.email_field_name)).setText("Work");
    ((TextView) contacts.findViewById(R.id.email_field_value)).setText("alex@example.org");
    Object loaded = transformer(contacts);
    screen.pause().stop().restart().resume(); // the camera, opened for the avatar, covered the screen
    await(() -> transformer(contacts) != loaded); // the form has loaded its account again
    assertTrue(texts(shown(contacts).getView()).containsAll(List.of("Work", "alex@example.org")));
  }

  @Test
  public void aContactWithOnlyALastNameIsListedBesideOneOfTheSameLastName() {
    signedIn.signIn();
    signedIn.fenreRo().createContact("loc-home", new Contact.Builder().setAccountId("acct-1")
        .setLastName("Berg").setFullName("Berg").build()).toBlocking().last();
    ContactsActivity contacts = contactsFromDrawer();
    await(() -> ((RecyclerView) contacts.findViewById(R.id.contact_list)).getAdapter().getItemCount() == 2);
    assertTrue(texts(contacts.findViewById(R.id.contact_list)).contains("Sam Berg"));
  }

  private ContactsActivity openContacts() {
    signedIn.signIn();
    ContactsActivity contacts = contactsFromDrawer();
    await(() -> texts(contacts.findViewById(R.id.contact_list)).contains("Sam Berg"));
    return contacts;
  }

  /** The contacts screen, opened by a touch on the Contacts item of the main screen's open drawer, once it shows its location. */
  private static ContactsActivity contactsFromDrawer() {
    return contactsControllerFromDrawer().get();
  }

  private static ActivityController<ContactsActivity> contactsControllerFromDrawer() {
    PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class).setup().visible().get();
    ((DrawerLayout) primary.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
    await(() -> texts(primary.findViewById(R.id.current_location_view)).stream().anyMatch(shown -> !shown.isEmpty()));
    touch(primary.findViewById(R.id.contacts_drawer_item_button));
    Intent started = shadowOf(primary).getNextStartedActivity();
    while (!ContactsActivity.class.getName().equals(started.getComponent().getClassName())) {
      started = shadowOf(primary).getNextStartedActivity(); // the main screen's own prompts come first
    }
    return Robolectric.buildActivity(ContactsActivity.class, started).setup().visible();
  }

  /** The shown contact deleted: the menu's Delete, then Delete in the confirmation that names it. */
  private static void delete(ContactsActivity contacts, String fullName) {
    shadowOf(contacts).clickMenuItem(R.id.action_delete_contact);
    Dialog confirm = awaitDialog("Delete contact");
    assertEquals(List.of("Delete contact", "Delete " + fullName + " from the contacts?", "Cancel", "Delete"),
        texts(confirm.getWindow().getDecorView()));
    tap(confirm.getWindow().getDecorView(), "Delete");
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

  /** The form's transformer, built each time the form has loaded the account it saves to. */
  private static Object transformer(ContactsActivity contacts) {
    try {
      Field transformer = ContactEditFragment.class.getDeclaredField("contactTransformer");
      transformer.setAccessible(true);
      return transformer.get(shown(contacts));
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
