// Stand-in for Realm's io.realm.Realm (in-memory; the real one needs native libraries).
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps one table of rows per model class in memory, for the application given to init: a new
 * application starts with an empty store, as a new process would. A row's links to other model
 * objects point at rows of their own tables, as in Realm. Objects are copied in by
 * copyToRealmOrUpdate (upsert by the @PrimaryKey field; objects without one are added) and out by
 * copyFromRealm, so callers never share instances with the store; findAll's results hold the
 * stored rows. Writes need a transaction; a transaction that throws leaves the store as it was.
 * All access is serialized on one lock.
 */
public class Realm {

    private static final Object LOCK = new Object();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static Context application;
    private static Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private static boolean inTransaction;

    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    /**
     * Starts an empty store whenever the application context changes and keeps all data in memory,
     * whereas the real Realm.init only sets up the default configuration and data persists in a
     * file on disk across processes.
     */
    public static void init(Context context) {
        synchronized (LOCK) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (app != application) {
                application = app;
                tables = new LinkedHashMap<>();
            }
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (LOCK) {
            if (application == null) {
                throw new IllegalStateException("Realm.init(Context) must be called first");
            }
            return new Realm();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    <E> RealmResults<E> findAll(Class<E> clazz) {
        synchronized (LOCK) {
            checkOpen();
            // A snapshot of the rows as they are at this call; real RealmResults are live and
            // follow later transactions that change the table.
            List<E> rows = new ArrayList<>();
            for (Object row : tables.getOrDefault(clazz, Collections.emptyList())) {
                rows.add(clazz.cast(row));
            }
            return new RealmResults<>(rows);
        }
    }

    /**
     * Detached deep copies; an object reached twice is copied once.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        synchronized (LOCK) {
            checkOpen();
            Map<Object, Object> copies = new IdentityHashMap<>();
            List<E> list = new ArrayList<>();
            for (E object : realmObjects) {
                list.add((E) copy(object, copies));
            }
            return list;
        }
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (LOCK) {
            checkOpen();
            Map<Class<?>, List<Object>> backup = new LinkedHashMap<>();
            Map<Object, Object> copies = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
                List<Object> rows = new ArrayList<>();
                for (Object row : table.getValue()) {
                    rows.add(copy(row, copies));
                }
                backup.put(table.getKey(), rows);
            }
            inTransaction = true;
            try {
                transaction.execute(this);
                backup = null;
            } finally {
                inTransaction = false;
                if (backup != null) {
                    tables = backup;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        synchronized (LOCK) {
            // Objects of a class without a @PrimaryKey are added here as new rows, while the real
            // copyToRealmOrUpdate throws IllegalArgumentException for such a class.
            checkWritable();
            return (E) store(object, new IdentityHashMap<>());
        }
    }

    /**
     * Deletes every row of the class.
     */
    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (LOCK) {
            checkWritable();
            tables.remove(clazz);
        }
    }

    public void close() {
        // Only marks this instance closed; in the real Realm, getDefaultInstance hands out a
        // reference-counted instance cached per thread, which close releases once the count
        // reaches zero.
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance is closed");
        }
    }

    private void checkWritable() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Realm data can only be changed inside a transaction");
        }
    }

    private static Object store(Object object, Map<Object, Object> stored) {
        Object row = stored.get(object);
        if (row != null) {
            return row;
        }
        Class<?> clazz = object.getClass();
        List<Object> rows = tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        Field key = primaryKey(clazz);
        if (key != null) {
            Object keyValue = read(key, object);
            for (Object candidate : rows) {
                if (Objects.equals(read(key, candidate), keyValue)) {
                    row = candidate;
                    break;
                }
            }
        }
        if (row == null) {
            row = newInstance(clazz);
            rows.add(row);
        }
        stored.put(object, row);
        for (Field field : fields(clazz)) {
            write(field, row, convert(read(field, object), stored, true));
        }
        return row;
    }

    private static Object copy(Object object, Map<Object, Object> copies) {
        Object copy = copies.get(object);
        if (copy == null) {
            copy = newInstance(object.getClass());
            copies.put(object, copy);
            for (Field field : fields(object.getClass())) {
                write(field, copy, convert(read(field, object), copies, false));
            }
        }
        return copy;
    }

    private static Object convert(Object value, Map<Object, Object> done, boolean store) {
        if (value instanceof RealmModel) {
            return store ? store(value, done) : copy(value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(convert(element, done, store));
            }
            return list;
        }
        return value;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No no-argument constructor in " + clazz.getName(), e);
        }
    }
}
