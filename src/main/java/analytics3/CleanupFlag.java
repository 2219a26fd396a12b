/*
 * Exposes one boolean switch that callers read through isEnabled.
 */
package analytics3;

public interface CleanupFlag {

  boolean isEnabled();
}
