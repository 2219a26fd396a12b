/*
 * Singleton provider over one DefaultServiceFlagSource, held in a constant supplier passed through
 * BindingAdapters.memoize. get hands out the delegate's value, and runCleanup calls refresh on it
 * through the shared INSTANCE.
 */
package analytics3;

import adapters.BindingAdapters;

public final class ServiceTaskProvider implements Provider {
  public static final ServiceTaskProvider INSTANCE = new ServiceTaskProvider();
  public final Provider<ServiceFlagSourceInterface> delegate;

  public ServiceTaskProvider() {
    DefaultServiceFlagSource source = new DefaultServiceFlagSource();
    ConstantSupplier<ServiceFlagSourceInterface> supplier = new ConstantSupplier<>(source);
    delegate = BindingAdapters.memoize(supplier);
  }

  public static void runCleanup() {
    INSTANCE.delegate.get().refresh();
  }

  @Override
  public final Object get() {
    return delegate.get();
  }
}
