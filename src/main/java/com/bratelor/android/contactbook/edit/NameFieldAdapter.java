/*
 * Reads the first and last name from two text views and joins them into a full name through a
 * format string. Values are read live on each call.
 */
package com.bratelor.android.contactbook.edit;

import android.widget.TextView;

public class NameFieldAdapter {

    private final TextView name;
    private final TextView surname;
    private final String nameFormat;

    public NameFieldAdapter(final TextView name,
                            final TextView surname,
                            final String nameFormat) {
        this.name = name;
        this.surname = surname;
        this.nameFormat = nameFormat;
    }

    public final String getName() {
        return name.getText().toString();
    }

    public final String getSurname() {
        return surname.getText().toString();
    }

    public final String getFullName() {
        // The format receives the name, then the surname. For example, "%s %s" with "Ann" and
        // "Lee" gives "Ann Lee", and "%2$s, %1$s" gives "Lee, Ann".
        return String.format(nameFormat, getName(), getSurname());
    }

}
