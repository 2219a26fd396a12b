/*
 * Task that forwards one call to the host's connected service, with kind choosing the call. Kind 0
 * sets the user id using the task's timestamp; any other kind begins ad unit exposure using the
 * task's elapsed realtime. The service must already be set on the host, which checkNotNull
 * enforces.
 */
package analytics3;

import checks.Checks;

public final class ServiceCallTask extends Task {
  public final int kind;
  public final AnalyticsLogger host;
  public final String targetName;

  public ServiceCallTask(AnalyticsLogger ac, String str, int kind) {
    super(ac, true);
    this.kind = kind;
    this.host = ac;
    this.targetName = str;
  }

  @Override
  public final void execute() {
    switch (kind) {
      case 0:
        AppMeasurementService service = host.service;
        Checks.checkNotNull(service);
        service.setUserId(this.targetName, timestamp);
        return;
      default:
        AppMeasurementService service2 = this.host.service;
        Checks.checkNotNull(service2);
        service2.beginAdUnitExposure(this.targetName, elapsedRealtime);
        return;
    }
  }
}
