/*
 * Shows a contact's name in a text view, with every character from the first space onward set in
 * bold. setContact gets the name from resolveDisplayName, then wraps it in a
 * SpannableStringBuilder before passing it to setText. resolveDisplayName tries sources in order:
 * the full name, then a formatted first-and-last-name string, then the first profile's value, and
 * finally a fixed resource string.
 */
package com.bratelor.android.contactbook.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import com.bratelor.android.util.Strings;

import java.util.List;

import fenrero.models.contactbook.Contact;
import fenrero.models.contactbook.ContactProfile;

import timber.log.Timber;

public class ContactNameView extends AppCompatTextView {

    public ContactNameView(Context context) {
        super(context);
    }

    public ContactNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactNameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A null contact clears the text instead of throwing.
     */
    public void setContact(Contact contact) {
        if (contact == null) {
            setText("");
            return;
        }

        String contactName = resolveDisplayName(contact);
        SpannableStringBuilder spanned = new SpannableStringBuilder(contactName);
        // Only one span is ever added. For "Ann Lee" the space is at index 3 and the span runs
        // from 3 to the length 7, so " Lee" is bold, leading space included. A one-word name gets
        // no span at all.
        int firstSpace = contactName.indexOf(" ");
        if (firstSpace != -1) {
            // Everything from the first space on is shown in bold
            int end = contactName.length();
            spanned.setSpan(new StyleSpan(Typeface.BOLD), firstSpace, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(spanned);
    }

    /**
     * Each fallback is reached only when the ones before it are null or empty. The formatted name
     * needs both first and last names, so a contact with only one of them drops through to the
     * profiles.
     */
    private String resolveDisplayName(Contact contact) {
        String contactName;
        if (!Strings.isNullOrEmpty(contact.getFullName())) {
            contactName = contact.getFullName();
        } else if (!Strings.isNullOrEmpty(contact.getFirstName()) && !Strings.isNullOrEmpty(contact.getLastName())) {
            contactName = String.format(getContext().getString(2131296893), contact.getFirstName(), contact.getLastName());
        } else {
            List<ContactProfile> contactProfiles = contact.getContactProfiles();
            if (contactProfiles.size() > 0) {
                contactName = contactProfiles.get(0).getValue();
            } else {
                // This is logged as an error because no name source was usable, but the view still
                // gets a resource string rather than an empty one.
                Timber.e("Could not get displayed contact name for contact ID: %s", contact.getId());
                contactName = getContext().getString(2131296894);
            }
        }
        return contactName;
    }
}
