/*
 * Steps of the firmware screen; NO_STATE means the check has not started yet.
 */
package com.bratelor.android.gse;

enum FirmwareUpdateState {
    NO_STATE,
    CHECKING_FIRMWARE,
    WAITING_FOR_UPDATE_CONFIRMATION,
    UPDATING_FIRMWARE_DOWNLOADING,
    UPDATING_FIRMWARE_UPDATING,
    FINISHED_UP_TO_DATE,
    FINISHED_SUCCESS,
    FINISHED_FAILURE
}
