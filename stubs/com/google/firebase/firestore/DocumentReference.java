/*
 * Stand-in for Firestore's DocumentReference (see FirebaseFirestore): reads, replaces and deletes
 * one document of the in-memory store. Writes apply at once; their Tasks are already complete.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    /** Replaces the whole document: a Map is stored as it is, any other object by its fields. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        firestore.write(path, data instanceof Map ? (Map<String, Object>) data : fieldsOf(data));
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.write(path, null);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.watch(this::snapshot, listener);
    }

    private DocumentSnapshot snapshot() {
        return new DocumentSnapshot(path, firestore.read(path));
    }

    private static Map<String, Object> fieldsOf(Object object) {
        Map<String, Object> fields = new LinkedHashMap<>();
        try {
            for (Field field : object.getClass().getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                field.setAccessible(true);
                fields.put(field.getName(), field.get(object));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot store " + object, e);
        }
        return fields;
    }
}
