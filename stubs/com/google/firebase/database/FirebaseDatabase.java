// Stand-in for Firebase Realtime Database (served by no registry here): one instance; holds no data yet.
package com.google.firebase.database;

public class FirebaseDatabase {
  private static FirebaseDatabase instance;

  public static synchronized FirebaseDatabase getInstance() {
    if (instance == null) instance = new FirebaseDatabase();
    return instance;
  }
}
