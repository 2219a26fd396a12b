/*
 * Reads a remote boolean flag that defaults to true; the flag object is built once at class load,
 * and isEnabled unboxes its current value.
 */
package analytics3;

public final class GlobalCollectionFlag implements CollectionFlag {
  public static final BooleanFlag<Boolean> FLAG = new FlagFactory(FlagProviderContext.getUri(), false).createFlag("measurement.collection.firebase_global_collection_flag_enabled", true);

  @Override
  public final boolean isEnabled() {
    return FLAG.getValue().booleanValue();
  }
}
