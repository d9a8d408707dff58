package com.bratelor.android.gse;

/**
 * Delayed task posted by scheduleCheck. It carries the repeat flag through to checkHub.
 */
class HubPing$ScheduledCheck implements Runnable {
  final HubPing ping;
  final boolean repeat;

  HubPing$ScheduledCheck(HubPing ping, boolean repeat) {
    this.ping = ping;
    this.repeat = repeat;
  }

  @Override
  public void run() {
    this.ping.checkHub(this.repeat);
  }
}
