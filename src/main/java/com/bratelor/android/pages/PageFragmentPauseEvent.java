/*
 * Has no fields, so an instance carries meaning only through its type.
 */
package com.bratelor.android.pages;

public class PageFragmentPauseEvent {
}
