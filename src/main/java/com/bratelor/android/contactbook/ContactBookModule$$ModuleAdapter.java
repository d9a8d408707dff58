/*
 * Describes ContactBookModule to Dagger at runtime. The four "members/" keys list the classes
 * whose fields the module may inject, it declares no static injections or included modules, and
 * newModule creates the module instance.
 */
package com.bratelor.android.contactbook;

import dagger.internal.ModuleAdapter;

public final class ContactBookModule$$ModuleAdapter extends ModuleAdapter<ContactBookModule> {
  private static final String[] INJECTS = { "members/com.bratelor.android.contactbook.ContactsActivity", "members/com.bratelor.android.contactbook.index.ContactIndexFragment", "members/com.bratelor.android.contactbook.detail.ContactDetailFragment", "members/com.bratelor.android.contactbook.edit.ContactEditFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public ContactBookModule$$ModuleAdapter() {
    // After the key arrays come the flags: overrides false, then complete false and library true,
    // matching the @Module annotation.
    super(ContactBookModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ContactBookModule newModule() {
    return new ContactBookModule();
  }
}
