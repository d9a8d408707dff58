package com.bratelor.android.gse.hive;

import rx.functions.Func1;

import fenrero.models.location.Location;
import fenrero.models.location.SetupParameter;

/**
 * Filter predicate for the hive polling chain: a loaded location passes only when it reports hive
 * as its additional setup.
 */
class HiveConnectFragment$IsHiveSetupRequiredFunc implements Func1 {

    final HiveConnectFragment fragment;

    HiveConnectFragment$IsHiveSetupRequiredFunc(HiveConnectFragment fragment) {
        this.fragment = fragment;
    }

    public Boolean isHiveSetupRequired(Location location) {
        // Reference comparison with SetupParameter.HIVE. A null or any other value fails, and
        // polling continues.
        return location.getAdditionalSetupRequired() == SetupParameter.HIVE;
    }

    @Override
    public Object call(Object location) {
        // Autoboxes the result. A null location throws NullPointerException inside
        // isHiveSetupRequired.
        return this.isHiveSetupRequired((Location) location);
    }
}
