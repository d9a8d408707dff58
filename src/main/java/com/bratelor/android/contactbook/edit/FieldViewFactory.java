/*
 * Creates form rows for the delivery types it supports, either blank or prefilled from a profile.
 */
package com.bratelor.android.contactbook.edit;

import fenrero.models.contactbook.ContactProfile;

public interface FieldViewFactory
{
   boolean supports(ContactProfile.DeliveryType type);
   FieldView createField();
   FieldView createField(ContactProfile contactProfile);
}
