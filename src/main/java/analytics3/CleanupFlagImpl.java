/*
 * Reads a remote boolean flag that defaults to false; the flag is created once at class load and
 * unboxed on each isEnabled call.
 */
package analytics3;

public final class CleanupFlagImpl implements CleanupFlag {
  public static final BooleanFlag<Boolean> FLAG = new FlagFactory(FlagProviderContext.getUri(), false).createFlag("measurement.scheduler.task_thread.cleanup_on_exit", false);

  @Override
  public final boolean isEnabled() {
    return FLAG.getValue().booleanValue();
  }
}
