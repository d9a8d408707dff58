package com.bratelor.android.contactbook.edit;

import java.io.Serializable;

/**
 * A country of the phone-number picker: its dialling code and its name.
 */
public class Country implements Serializable {

    private final String code;
    private final String country;

    public Country(String code, String country) {
        this.code = code;
        this.country = country;
    }

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }
}
