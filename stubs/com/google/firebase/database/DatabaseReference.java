// Stand-in for Firebase Realtime Database's DatabaseReference: the value at one path and its listeners.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
  private final String path;
  private Object value;
  private final List<ValueEventListener> listeners = new ArrayList<>();

  DatabaseReference(String path) { this.path = path; }

  public ValueEventListener addValueEventListener(ValueEventListener listener) {
    listeners.add(listener);
    listener.onDataChange(new DataSnapshot(path, value));
    return listener;
  }

  public void removeEventListener(ValueEventListener listener) { listeners.remove(listener); }

  /** Stores a value (a list, a map, a bean) and tells the listeners. */
  public void setValue(Object value) {
    this.value = value;
    for (ValueEventListener listener : new ArrayList<>(listeners)) listener.onDataChange(new DataSnapshot(path, value));
  }
}
