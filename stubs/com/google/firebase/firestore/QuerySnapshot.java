/*
 * Stand-in for Firestore's QuerySnapshot (see FirebaseFirestore): the documents a query matched.
 */
package com.google.firebase.firestore;

import java.util.List;

/**
 * Holds matched documents only; Firestore's also offers size, isEmpty, iteration.
 */
public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuerySnapshot && documents.equals(((QuerySnapshot) other).documents);
    }

    @Override
    public int hashCode() {
        return documents.hashCode();
    }
}
