// Stand-in for Firebase Realtime Database's DataSnapshot: children of a list or map; values converted to the
// indicated type through their JSON form (Firebase maps beans by property name alike).
package com.google.firebase.database;

import com.google.gson.Gson;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
  private static final Gson GSON = new Gson();
  private final String key;
  private final Object value;

  DataSnapshot(String key, Object value) { this.key = key; this.value = value; }

  public String getKey() { return key; }

  public Object getValue() { return value; }

  public Iterable<DataSnapshot> getChildren() {
    List<DataSnapshot> children = new ArrayList<>();
    if (value instanceof Map) {
      for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) children.add(new DataSnapshot(String.valueOf(e.getKey()), e.getValue()));
    } else if (value instanceof Collection) {
      int i = 0;
      for (Object child : (Collection<?>) value) children.add(new DataSnapshot(String.valueOf(i++), child));
    }
    return children;
  }

  public <T> T getValue(GenericTypeIndicator<T> indicator) {
    if (value == null) return null;
    ParameterizedType type = (ParameterizedType) indicator.getClass().getGenericSuperclass();
    return GSON.fromJson(GSON.toJsonTree(value), type.getActualTypeArguments()[0]);
  }
}
