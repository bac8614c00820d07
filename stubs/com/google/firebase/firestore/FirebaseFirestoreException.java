/*
 * Stand-in for Firestore's FirebaseFirestoreException (see FirebaseFirestore); the in-memory store
 * never fails, so it is only named by the listeners' signatures.
 */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
}
