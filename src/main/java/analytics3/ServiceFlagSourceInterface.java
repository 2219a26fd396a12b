/*
 * Exposes a refresh hook and one boolean switch read through isEnabled.
 */
package analytics3;

public interface ServiceFlagSourceInterface {
  void refresh();

  boolean isEnabled();
}
