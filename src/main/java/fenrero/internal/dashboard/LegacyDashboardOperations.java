package fenrero.internal.dashboard;

import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.dashboard.PlusModule;
import fenrero.rx.CacheObservable;

/**
 * Every call is scoped by location id alone. The three security calls choose the mode by which
 * method is called, not by an argument, and emit no value.
 */
public interface LegacyDashboardOperations {

    /**
     * Get the legacy modules for the locationId.
     */
    CacheObservable<List<PlusModule>> loadLegacyDashboard(@Nonnull final String locationId);

    /**
     * Arm the Security ("SHM") module for the locationId with the mode ARMED_AWAY.
     */
    Observable<Void> setLegacyIntrusionStateArmAway(
            @Nonnull final String locationId
    );

    /**
     * Arm the Security ("SHM") module for the locationId with the mode ARMED_STAY.
     */
    Observable<Void> setLegacyIntrusionStateArmStay(
            @Nonnull final String locationId
    );

    /**
     * Set the Security ("SHM") module for the locationId to the mode DISARMED.
     */
    Observable<Void> setLegacyIntrusionStateDisarm(
            @Nonnull final String locationId
    );
}
