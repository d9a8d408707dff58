/*
 * Builds a new Contact from what the edit form currently shows. Names come from
 * NameFieldTransformer and phone and email profiles from their FieldManagers, while id, image,
 * locations and push profiles are carried over from the contact being edited. When that contact is
 * null, the result has no id, image or locations. Notifications are always switched on in the
 * result.
 */
package com.bratelor.android.contactbook.edit;

import java.util.List;

import fenrero.models.contactbook.Contact;
import fenrero.models.contactbook.ContactProfile;

public class ContactTransformer {
   private final FieldManager phoneFields;
   private final FieldManager emailFields;
   private final NameFieldTransformer nameFieldTransformer;
   private final ContactImageUpdateObserver imageObserver;
   private final Contact contact;
   private final String accountId;

   public ContactTransformer(FieldManager phoneFieldManager,
                             FieldManager emailFieldManager,
                             NameFieldTransformer nameFieldTransformer,
                             ContactImageUpdateObserver imageObserver,
                             Contact contact,
                             String accountId) {
      phoneFields = phoneFieldManager;
      emailFields = emailFieldManager;
      this.nameFieldTransformer = nameFieldTransformer;
      this.imageObserver = imageObserver;
      this.contact = contact;
      this.accountId = accountId;
   }

   public Contact transform() {
      return new Contact.Builder()
         .setId(contactId())
         .setAccountId(accountId)
         .setFirstName(nameFieldTransformer.getFirstName())
         .setLastName(nameFieldTransformer.getLastName())
         .setFullName(nameFieldTransformer.getFullName())
         .setImage(imageUrl())
         .setNotificationsEnabled(true)
         .setContactProfiles(collectProfiles())
         .setLocations(contact == null ? null : contact.getLocations())
         .build();
   }

   /**
    * The list returned by the phone readProfiles is extended in place, so it must be mutable. Push
    * profiles are not read from any field here, so they are copied unchanged from the old contact.
    */
   private List<ContactProfile> collectProfiles() {
      List<ContactProfile> profiles = phoneFields.readProfiles();

      profiles.addAll(emailFields.readProfiles());

      if (contact != null) {
         for (ContactProfile profile : contact.getContactProfiles()) {
            if (profile.getDeliveryType() == ContactProfile.DeliveryType.PUSH) {
               profiles.add(profile);
            }
         }
      }

      return profiles;
   }

   private String contactId() {
      return contact == null ? null : contact.getId();
   }

   /**
    * With no old contact the image is null. If no image was picked, the old URL is kept, and it is
    * also kept when one was picked with a file. If one was picked with no file, the URL becomes an
    * empty string.
    */
   private String imageUrl() {
      return contact == null ? null :
         imageObserver.isImageSelected() ? imageObserver.getImageFile() != null ? contact.getImage().orNull() : "" : contact.getImage().orNull();
   }
}
