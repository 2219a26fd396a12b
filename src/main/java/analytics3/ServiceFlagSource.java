/*
 * Exposes one boolean switch through isEnabled, together with a refresh hook.
 */
package analytics3;

public interface ServiceFlagSource {
  void refresh();

  boolean isEnabled();
}
