/*
 * Connects the host to the measurement service loaded from a dynamically loaded module and then
 * initializes it. The loaded service is stored on the host. If none was obtained, the task stops
 * with a warning; otherwise the service is initialized with the wrapped context, version details,
 * extras and the task's timestamp. Any exception in these steps goes to the host's startup error
 * handler instead of escaping the task.
 */
package analytics3;

import android.content.Context;
import android.os.Bundle;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.gms.dynamite.DynamiteModule;

import appcontext.ContextUtils;
import checks.Checks;
import wrapping.ValueWrapper;

public final class ServiceConnectTask extends Task {
  public final AnalyticsLogger host;
  public final Context context;
  public final Bundle extras;

  public ServiceConnectTask(AnalyticsLogger ac, Context context, Bundle bundle) {
    super(ac, true);
    this.host = ac;
    this.context = context;
    this.extras = bundle;
  }

  @Override
  public final void execute() {
    try {
      Checks.checkNotNull(context);
      AnalyticsLogger host = this.host;
      Context context = this.context;
      AppMeasurementService service = null;
      try {
        service = AppMeasurementServiceStub.asInterface(DynamiteModule.c(context, DynamiteModule.j, "com.google.android.gms.measurement.dynamite").b("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
      } catch (DynamiteModule.LoadingException e) {
        // A load failure is reported but not fatal here; service stays null, and the check below
        // ends the task.
        host.handleStartupError(e, true, false);
      }
      // Assigned even when null, so a failed attempt also clears any service stored earlier.
      host.service = service;
      if (this.host.service == null) {
        InstrumentInjector.log_w("", "Failed to connect to measurement client.");
        return;
      }
      int localVersion = DynamiteModule.a(this.context, "com.google.android.gms.measurement.dynamite");
      int remoteVersion = DynamiteModule.d(this.context, "com.google.android.gms.measurement.dynamite", false);
      // The larger version is passed on, along with whether the remote version is older. With
      // local 5 and remote 3, the params get 5 and true.
      int max = Math.max(localVersion, remoteVersion);
      MeasurementInitParams params = new MeasurementInitParams(46000L, max, remoteVersion < localVersion, null, null, null, this.extras, ContextUtils.fromContext(this.context));
      AppMeasurementService service2 = this.host.service;
      Checks.checkNotNull(service2);
      Context appContext = this.context;
      service2.initialize(new ValueWrapper<>(appContext), params, this.timestamp);
    } catch (Exception exc) {
      this.host.handleStartupError(exc, true, false);
    }
  }
}
