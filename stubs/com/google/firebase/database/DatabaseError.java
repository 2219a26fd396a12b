// Stand-in for Firebase Realtime Database's DatabaseError (the stand-in never cancels a listener).
package com.google.firebase.database;

public class DatabaseError {
  private final String message;

  public DatabaseError(String message) { this.message = message; }

  public String getMessage() { return message; }
}
