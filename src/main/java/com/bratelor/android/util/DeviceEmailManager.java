package com.bratelor.android.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Patterns;
import android.widget.ArrayAdapter;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

public final class DeviceEmailManager {

  private final List<String> emailAddresses;

  /**
   * Creates an {@link DeviceEmailManager} that provides access to a cached list of
   * unique email addresses found on the user's device.
   * <p/>
   * All emails are loaded on object instantiation.
   *
   * @param context
   *      The context.
   */
  public DeviceEmailManager(Context context) {
    Preconditions.checkNotNull(context);

    // Only account names that match the email pattern are kept. The Set drops duplicates across
    // account types.
    Account[] accounts = AccountManager.get(context).getAccounts();
    Set<String> emails = Sets.newHashSet();

    for (Account account : accounts) {
      if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches()) {
        emails.add(account.name);
      }
    }

    // The list order follows the set's iteration order. The snapshot is fixed here, so accounts
    // added later are not seen.
    emailAddresses = Lists.newArrayList(emails);
  }

  /**
   * Creates an {@link ArrayAdapter} backed by the email addresses found on the
   * device. This can be used to populate an {@link android.widget.AutoCompleteTextView}.
   *
   * @param context
   *      The {@link Context} used to construct the adapter.
   * @return
   *      An {@link ArrayAdapter} filled with the device's email addresses.
   */
  public ArrayAdapter<String> createAdapter(Context context) {
    // The adapter is backed by this manager's list.
    return new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, emailAddresses);
  }
}
