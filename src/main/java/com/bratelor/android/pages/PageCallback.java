/*
 * Receives a page load outcome: success with the Page, or failure with a message.
 */
package com.bratelor.android.pages;

import fenrero.models.smartapp.Page;

public interface PageCallback {
    void failure(String message);
    void success(Page page);
}
