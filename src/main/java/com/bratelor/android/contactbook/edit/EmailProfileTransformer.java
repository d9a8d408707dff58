/*
 * Reads every EmailFieldView in a container back into ContactProfile objects. A row with an
 * existing profile keeps that profile's id, label, delivery type, enabled and blocked flags and
 * authorization status, and only its name and value come from the text fields. A new row becomes
 * an enabled, unblocked EMAIL profile with an empty label and UNSENT status.
 */
package com.bratelor.android.contactbook.edit;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.models.contactbook.ContactProfile;

@Singleton
public final class EmailProfileTransformer implements ProfileTransformer
{
   @Inject public EmailProfileTransformer()
   {
   }

   @Override public List<ContactProfile> transform(ViewGroup container)
   {
      List<ContactProfile> profiles = new ArrayList<>();
      EmailFieldView fieldView;
      // Children are read in display order, so the list follows the on-screen order; an empty
      // container gives an empty list.
      for (int i = 0; i < container.getChildCount(); i++)
      {
         // The cast requires every child to be an EmailFieldView; any other child view throws
         // ClassCastException.
         fieldView = (EmailFieldView)container.getChildAt(i);
         profiles.add(toProfile(fieldView));
      }

      return profiles;
   }

   private ContactProfile toProfile(EmailFieldView fieldView)
   {
      return fieldView.getExistingProfile() != null ? updateProfile(fieldView) : newProfile(fieldView);
   }

   private ContactProfile newProfile(EmailFieldView fieldView)
   {
      String name = fieldView.getName();
      String value = fieldView.getValue();

      return new ContactProfile.Builder()
         .setName(name)
         .setLabel("")
         .setValue(value)
         .setDeliveryType(ContactProfile.DeliveryType.EMAIL)
         .setEnabled(true)
         .setBlocked(false)
         .setAuthorizationStatus(ContactProfile.AuthorizationStatus.UNSENT)
         .build();
   }

   private ContactProfile updateProfile(EmailFieldView fieldView)
   {
      ContactProfile existingProfile = fieldView.getExistingProfile();

      String name = fieldView.getName();
      String value = fieldView.getValue();

      return new ContactProfile.Builder()
         .setId(existingProfile.getId())
         .setName(name)
         .setLabel(existingProfile.getLabel().orNull())
         .setValue(value)
         .setDeliveryType(existingProfile.getDeliveryType())
         .setEnabled(existingProfile.isEnabled())
         .setBlocked(existingProfile.isBlocked())
         .setAuthorizationStatus(existingProfile.getAuthorizationStatus())
         .build();
   }
}
