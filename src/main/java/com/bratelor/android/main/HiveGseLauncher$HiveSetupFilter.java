/*
 * Filter predicate for HiveGseLauncher.checkHiveGse that lets a location through only when its
 * additional-setup value equals SetupParameter.HIVE.
 */
package com.bratelor.android.main;

import rx.functions.Func1;

import fenrero.models.location.Location;
import fenrero.models.location.SetupParameter;

class HiveGseLauncher$HiveSetupFilter
    implements Func1
{

    final HiveGseLauncher launcher;

    HiveGseLauncher$HiveSetupFilter(HiveGseLauncher hiveGseLauncher)
    {
        launcher = hiveGseLauncher;
    }

    @Override
    public Object call(Object location)
    {
        return isHiveSetupRequired((Location)location);
    }

    public Boolean isHiveSetupRequired(Location location)
    {
        // The == comparison makes a location with no setup value fail the filter instead of
        // throwing.
        return location.getAdditionalSetupRequired() == SetupParameter.HIVE;
    }

}
