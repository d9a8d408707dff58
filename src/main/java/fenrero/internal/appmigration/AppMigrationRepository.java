/*
 * Forwards each location-scoped app migration call to the Retrofit-backed AppMigrationService and
 * returns its Observable unchanged, except for the arm state, which arrives wrapped in ShmState
 * and is unwrapped here. No state is held between calls.
 */
package fenrero.internal.appmigration;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.functions.Func1;

import fenrero.internal.Repository;
import fenrero.models.appmigration.AppMigrationCounts;
import fenrero.models.appmigration.AppMigrationStatus;
import fenrero.models.appmigration.ShmArmState;

public class AppMigrationRepository implements Repository {

    private final AppMigrationService appMigrationService;

    public AppMigrationRepository(@Nonnull AppMigrationService appMigrationService) {
        this.appMigrationService = appMigrationService;
    }

    /**
     * Empty because the repository keeps no cached responses; every call goes straight to the
     * service.
     */
    @Override
    public void clearCache() {
        // nothing to do here
    }

    public Observable<AppMigrationStatus> getAppMigrationStatus(@Nonnull String locationId) {
        return appMigrationService.getAppMigrationStatus(locationId);
    }

    public Observable<ShmArmState> getShmArmState(@Nonnull String locationId) {
        // Maps each emitted ShmState to the ShmArmState parsed from its raw string.
        return appMigrationService.getShmState(locationId)
                .map(new Func1<ShmState, ShmArmState>() {
                    @Override
                    public ShmArmState call(ShmState shmState) {
                        return shmState.getArmState();
                    }
                });
    }

    public Observable<AppMigrationCounts> startAppMigration(@Nonnull String locationId) {
        return appMigrationService.startAppMigration(locationId);
    }

}
