/*
 * Stand-in for Firestore's Query (see FirebaseFirestore): equality filters and an ascending order
 * over the documents of one collection, read from the in-memory store.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final List<Object[]> filters;
    private final String orderField;

    Query(FirebaseFirestore firestore, String path, List<Object[]> filters, String orderField) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orderField = orderField;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[]{field, value});
        return new Query(firestore, path, more, orderField);
    }

    /** Ascending; as in Firestore, documents without the field drop out of an ordered query. */
    public Query orderBy(String field) {
        return new Query(firestore, path, filters, field);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.watch(this::get, listener);
    }

    private QuerySnapshot get() {
        List<DocumentSnapshot> result = new ArrayList<>();
        for (DocumentSnapshot document : firestore.readCollection(path)) {
            boolean matches = orderField == null || document.getData().containsKey(orderField);
            for (Object[] filter : filters) {
                matches &= compare(document.getData().get((String) filter[0]), filter[1]) == 0;
            }
            if (matches) result.add(document);
        }
        if (orderField != null) {
            result.sort((a, b) -> compare(a.getData().get(orderField), b.getData().get(orderField)));
        }
        return new QuerySnapshot(result);
    }

    /** Numbers compare by value whatever their boxed type; values of other kinds by type first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a.getClass() != b.getClass() || !(a instanceof Comparable)) {
            return a.equals(b) ? 0 : a.getClass().getName().compareTo(b.getClass().getName()) <= 0 ? -1 : 1;
        }
        return ((Comparable) a).compareTo(b);
    }
}
