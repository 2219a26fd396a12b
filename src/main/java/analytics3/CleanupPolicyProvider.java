/*
 * Singleton provider whose get returns the value of a delegate. The delegate is built from a
 * constant supplier holding one CleanupFlagImpl, passed through BindingAdapters.memoize.
 */
package analytics3;

import adapters.BindingAdapters;

public final class CleanupPolicyProvider implements Provider {
  public static final CleanupPolicyProvider INSTANCE = new CleanupPolicyProvider();
  public final Provider<CleanupFlag> delegate;

  public CleanupPolicyProvider() {
    CleanupFlagImpl cleanupFlag = new CleanupFlagImpl();
    ConstantSupplier<CleanupFlag> supplier = new ConstantSupplier<>(cleanupFlag);
    delegate = BindingAdapters.memoize(supplier);
  }

  @Override
  public final Object get() {
    return delegate.get();
  }
}
