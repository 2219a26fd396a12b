// Stand-in for Firebase Realtime Database (served by no registry here): one instance holding an in-memory tree of
// values by path; a reference's listeners get the value now and after each setValue.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
  private static FirebaseDatabase instance;
  final Map<String, DatabaseReference> references = new HashMap<>();

  public static synchronized FirebaseDatabase getInstance() {
    if (instance == null) instance = new FirebaseDatabase();
    return instance;
  }

  public synchronized DatabaseReference getReference(String path) {
    return references.computeIfAbsent(path, DatabaseReference::new);
  }
}
