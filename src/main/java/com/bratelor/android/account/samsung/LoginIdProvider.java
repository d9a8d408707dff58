/*
 * Supplies a login id when one is known, or an absent Optional when none is.
 */
package com.bratelor.android.account.samsung;

import com.google.common.base.Optional;

public interface LoginIdProvider {
  Optional<String> getLoginId();
}
