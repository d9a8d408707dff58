/*
 * Monitoring states a tile can report; PanelTile always reports NONE.
 */
package fenrero.models.adt.securitymanager;

public enum MonitoringStatus {
  ADDED,
  MONITORED,
  NONE
}
