/*
 * A Dagger module that has no providers of its own and only registers the contacts activity and
 * its index, detail and edit fragments as injection targets.
 */
package com.bratelor.android.contactbook;

import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;

import dagger.Module;

/**
 * complete = false lets these classes depend on bindings from other modules, and library = true
 * keeps Dagger from flagging bindings it considers unused.
 */
@Module(
    injects = {
        ContactsActivity.class,
        ContactIndexFragment.class,
        ContactDetailFragment.class,
        ContactEditFragment.class
    },
    complete = false,
    library = true
)
public final class ContactBookModule {
}
