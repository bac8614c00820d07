/*
 * Stand-in for Firestore's CollectionReference (see FirebaseFirestore): every document directly
 * under a collection path, ordered by document id.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new ArrayList<>(), null);
    }
}
