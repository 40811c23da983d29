package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Realm database, which is not served here. One in-memory default instance per
 * process holds objects by class, keyed by their public "id" field (the object itself when it has
 * none). Writes need an open transaction, as in Realm.
 */
public class Realm {
    private static Realm defaultInstance = new Realm();
    private final Map<Class<?>, Map<Object, Object>> tables = new HashMap<>();
    private boolean inTransaction;
    private Map<Class<?>, Map<Object, Object>> snapshot;

    /** Starts the process's database empty. */
    public static void init(Context context) {
        // Every call starts an empty database, whereas Realm.init keeps what was already stored.
        defaultInstance = new Realm();
    }

    public static Realm getDefaultInstance() {
        return defaultInstance;
    }

    public void beginTransaction() {
        inTransaction = true;
        snapshot = new HashMap<>();
        tables.forEach((cls, table) -> snapshot.put(cls, new LinkedHashMap<>(table)));
    }

    /** Ends the transaction, dropping what it stored. */
    public void cancelTransaction() {
        inTransaction = false;
        tables.clear();
        tables.putAll(snapshot);
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    /** Stores the object, replacing one of the same class and id, and returns the stored object. */
    public <T> T copyToRealmOrUpdate(T object) {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        tables.computeIfAbsent(object.getClass(), k -> new LinkedHashMap<>()).put(key(object), object);
        return object;
    }

    /** Removes the stored object of this class with this id. */
    public void delete(Class<?> cls, Object id) {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        Map<Object, Object> table = tables.get(cls);
        if (table != null) {
            table.remove(id);
        }
    }

    /** Every stored object of this class, in the order stored. */
    @SuppressWarnings("unchecked")
    public <T> List<T> where(Class<T> cls) {
        Map<Object, Object> table = tables.get(cls);
        return table == null ? new ArrayList<>() : new ArrayList<>((java.util.Collection<T>) table.values());
    }

    private static Object key(Object object) {
        try {
            Field field = object.getClass().getField("id");
            Object id = field.get(object);
            return id != null ? id : object;
        } catch (ReflectiveOperationException e) {
            return object;
        }
    }
}
