package com.bratelor.android.dashboard.data_binder;

/**
 * Used to signal a bypass is needed.
 */
class BypassNeededException extends IllegalStateException {
}
