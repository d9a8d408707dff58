/*
 * Chooses between creating and updating a contact by whether it already has an id. It runs that
 * FenreRo call through the shared io transformer and subscribes a fresh ContactImageUploader,
 * built from the account, the image and the caller's observer.
 */
package com.bratelor.android.contactbook.edit;

import com.bratelor.android.rx.CommonSchedulers;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observer;
import rx.Subscription;

import fenrero.FenreRo;
import fenrero.models.contactbook.Contact;

/**
 * Saves a contact through FenreRo and then hands the result to ContactImageUploader, which
 * reports to the caller's observer.
 */
@Singleton
public class ContactPersister {
   private final FenreRo fenreRo;
   private final CommonSchedulers schedulers;

   @Inject
   public ContactPersister(FenreRo fenreRo, CommonSchedulers schedulers) {
      this.fenreRo = fenreRo;
      this.schedulers = schedulers;
   }

   public Subscription persistContact(String accountId, Contact contact, File image, Observer<Contact> observer) {
      ContactImageUploader uploader = new ContactImageUploader(accountId, fenreRo, image, observer);

      // A null id marks a contact that has not been saved yet, so it is created; any non-null id
      // is updated.
      if(contact.getId() == null) {
         return fenreRo.createContact(accountId, contact).compose(schedulers.ioTransformer()).subscribe(uploader);
      } else {
         return fenreRo.updateContact(accountId, contact).compose(schedulers.ioTransformer()).subscribe(uploader);
      }
   }
}
