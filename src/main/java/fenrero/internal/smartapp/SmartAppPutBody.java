/*
 * Request body for updating an installation: state is always COMPLETE, and each given Mode is
 * reduced to a ModeId carrying only its id, kept in input order.
 */
package fenrero.internal.smartapp;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nullable;

import fenrero.models.location.Mode;
import fenrero.models.smartapp.AppConfigState;

final class SmartAppPutBody {
    private final AppConfigState state = AppConfigState.COMPLETE;
    private final List<ModeId> modes;

    SmartAppPutBody(@Nullable List<Mode> modes) {
        // An empty list yields an empty modes list while null leaves modes null, so the two cases
        // stay distinct.
        if (modes != null) {
            this.modes = new LinkedList<>();
            for (Mode mode : modes) {
                this.modes.add(new ModeId(mode.getId()));
            }
        } else {
            this.modes = null;
        }
    }

    private final class ModeId {
        private String id;
        ModeId(String id) {
            this.id = id;
        }
    }
}
