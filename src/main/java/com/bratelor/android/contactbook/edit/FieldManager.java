/*
 * Keeps one container of FieldView rows in step with a list of contact profiles. It adds a row
 * through the view factory for each profile whose type the factory supports, wires each row's
 * remove button, and reads the rows back into profiles through the ProfileTransformer. reset
 * rebuilds the rows from the contact given at construction, and replaceProfiles rebuilds them from
 * a caller's list.
 */
package com.bratelor.android.contactbook.edit;

import android.view.ViewGroup;

import java.util.List;

import fenrero.models.contactbook.Contact;
import fenrero.models.contactbook.ContactProfile;

public class FieldManager {
   private final ViewGroup container;
   private final FieldViewFactory viewFactory;
   private final ProfileTransformer transformer;
   private final Contact contact;

   public FieldManager(ViewGroup container, FieldViewFactory viewFactory, ProfileTransformer transformer, Contact contact) {
      this.container = container;
      this.viewFactory = viewFactory;
      this.transformer = transformer;
      this.contact = contact;
   }

   public void reset() {
      container.removeAllViews();
      loadContactProfiles();
   }

   public void replaceProfiles(List<ContactProfile> profiles) {
      container.removeAllViews();
      addProfiles(profiles);
   }

   public void addProfiles(List<ContactProfile> profiles) {
      for (ContactProfile profile : profiles) {
         addProfileView(profile);
      }
   }

   /**
    * Appends without clearing, so calling it twice shows every profile twice; reset clears the
    * container first.
    */
   public void loadContactProfiles() {
      if (contact != null) {
         for (ContactProfile profile : contact.getContactProfiles()) {
            addProfileView(profile);
         }
      }
   }

   public void addProfileView(ContactProfile profile) {
      // Unsupported delivery types are dropped silently, which lets a phone manager and an email
      // manager share one profile list.
      if (viewFactory.supports(profile.getDeliveryType())) {
         FieldView fieldView = viewFactory.createField(profile);
         fieldView.setRemoveClickListener(new RemoveClickListener(container, fieldView));
         container.addView(fieldView);
      }
   }

   public void addEmptyField() {
      FieldView fieldView = viewFactory.createField();
      fieldView.setRemoveClickListener(new RemoveClickListener(container, fieldView));
      container.addView(fieldView);
   }

   /**
    * The list comes from the transformer and not from the stored contact, so it reflects the
    * current field text.
    */
   public List<ContactProfile> readProfiles() {
      return transformer.transform(container);
   }

   public int getFieldCount() {
      return container.getChildCount();
   }

   public ViewGroup getContainer() {
      return container;
   }

   public FieldViewFactory getViewFactory() {
      return viewFactory;
   }

   public ProfileTransformer getTransformer() {
      return transformer;
   }
}
