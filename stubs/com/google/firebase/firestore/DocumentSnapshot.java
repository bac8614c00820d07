/*
 * Stand-in for Firestore's DocumentSnapshot (see FirebaseFirestore): a copy of one document's
 * fields at the time it was read, or none when the document does not exist.
 */
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /**
     * Builds the object with its no-argument constructor, then fills its declared fields by name;
     * numbers take the field's type, and keys without a field are ignored.
     */
    public <T> T toObject(Class<T> type) {
        if (data == null) return null;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !data.containsKey(field.getName())) continue;
                field.setAccessible(true);
                field.set(object, convert(data.get(field.getName()), field.getType()));
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot map " + path + " to " + type.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            if (type == float.class || type == Float.class) return number.floatValue();
        }
        if (value instanceof List && type.isAssignableFrom(ArrayList.class)) {
            return new ArrayList<>((List<Object>) value);
        }
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentSnapshot && path.equals(((DocumentSnapshot) other).path)
                && Objects.equals(data, ((DocumentSnapshot) other).data);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
