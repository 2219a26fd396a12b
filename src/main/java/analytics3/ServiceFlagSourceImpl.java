/*
 * Reads a remote boolean flag that defaults to true and is built once at class load; refresh does
 * nothing here.
 */
package analytics3;

public final class ServiceFlagSourceImpl implements ServiceFlagSource {
  public static final BooleanFlag<Boolean> FLAG = new FlagFactory(FlagProviderContext.getUri(), true).createFlag("measurement.service.event_config_fix", true);

  @Override
  public final boolean isEnabled() {
    return FLAG.getValue().booleanValue();
  }

  @Override
  public final void refresh() {
  }
}
