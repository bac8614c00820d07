/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore is not served): a small
 * in-memory document store that keeps documents by path, answers queries and notifies snapshot
 * listeners on the main thread. It starts from the JSON seed file named by the system property
 * "firestore.seed" (default stubs/firestore-seed.json), {"<document path>": {fields}}, when that
 * file exists.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * Holds documents as path-keyed maps in process memory, so nothing reaches a server or outlives
 * the process, and getInstance fills it once from a JSON seed file instead of needing a configured
 * Firebase app; reads hand out copies, and each write re-runs every registered watch, whose
 * listener hears on the main thread only when its result changed.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Document path to fields, ordered by path, so a collection's documents come by id. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch<?>> watches = new CopyOnWriteArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            instance.seed(new File(System.getProperty("firestore.seed", "stubs/firestore-seed.json")));
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    public DocumentReference document(String path) {
        return new DocumentReference(this, path);
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : copy(data);
    }

    /** The documents directly under a collection path, ordered by id. */
    synchronized List<DocumentSnapshot> readCollection(String collectionPath) {
        String prefix = collectionPath + "/";
        List<DocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix).entrySet()) {
            if (!e.getKey().startsWith(prefix)) break;
            if (e.getKey().indexOf('/', prefix.length()) < 0) {
                result.add(new DocumentSnapshot(e.getKey(), copy(e.getValue())));
            }
        }
        return result;
    }

    void write(String path, Map<String, Object> data) {
        synchronized (this) {
            if (data == null) documents.remove(path);
            else documents.put(path, copy(data));
        }
        for (Watch<?> watch : watches) watch.refresh();
    }

    <T> ListenerRegistration watch(Supplier<T> result, EventListener<T> listener) {
        Watch<T> watch = new Watch<>(result, listener);
        watches.add(watch);
        watch.refresh();
        return () -> watches.remove(watch);
    }

    /** A listener and the last result it was given; it hears again only when that result changes. */
    private class Watch<T> {
        final Supplier<T> result;
        final EventListener<T> listener;
        Object last = this;

        Watch(Supplier<T> result, EventListener<T> listener) {
            this.result = result;
            this.listener = listener;
        }

        synchronized void refresh() {
            T value = result.get();
            if (Objects.equals(value, last)) return;
            last = value;
            mainThread.post(() -> {
                // The error argument is always null here, whereas Firestore passes an exception
                // when a listen fails.
                if (watches.contains(this)) listener.onEvent(value, null);
            });
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> map) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) result.put(e.getKey(), copyValue(e.getValue()));
        return result;
    }

    @SuppressWarnings("unchecked")
    private static Object copyValue(Object value) {
        if (value instanceof Map) return copy((Map<String, Object>) value);
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) list.add(copyValue(item));
            return list;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        return value;
    }

    private void seed(File file) {
        if (!file.isFile()) return;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> paths = json.keys(); paths.hasNext(); ) {
                String path = paths.next();
                documents.put(path, fromJson(json.getJSONObject(path)));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the Firestore seed " + file, e);
        }
    }

    private static Map<String, Object> fromJson(JSONObject object) throws Exception {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, fromJsonValue(object.get(key)));
        }
        return map;
    }

    private static Object fromJsonValue(Object value) throws Exception {
        if (value instanceof JSONObject) return fromJson((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(fromJsonValue(array.get(i)));
            return list;
        }
        if (value == JSONObject.NULL) return null;
        return copyValue(value);
    }
}
