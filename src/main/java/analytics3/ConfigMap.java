/*
 * Wraps a map of string maps by reference, so later changes to the caller's map stay visible.
 */
package analytics3;

import java.util.HashMap;
import java.util.Map;

public final class ConfigMap {
  public final Map<String, Map<String, String>> values;
  public ConfigMap(HashMap hashMap) {
    this.values = hashMap;
  }
}
