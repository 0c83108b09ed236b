/*
 * Part of the platform stand-in: the in-memory data store behind the service helpers, one table
 * of records per entity, keyed by primary key. It keeps copies and hands out copies, so a change
 * to a record is kept only when it is saved.
 */
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class MemoryDataStore {

    private static final Map<String, Map<Object, DynamicObject>> TABLES = new HashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong(100000L);

    private MemoryDataStore() {
        throw new IllegalStateException("MemoryDataStore class");
    }

    public static synchronized List<DynamicObject> find(String entity, QFilter[] filters) {
        final List<DynamicObject> found = new ArrayList<>();
        for (DynamicObject record : table(entity).values()) {
            boolean matches = true;
            for (QFilter filter : filters) {
                matches &= filter.matches(record);
            }
            if (matches) {
                found.add(record.copy());
            }
        }
        return found;
    }

    /** The first record that matches, or null. */
    public static DynamicObject first(String entity, QFilter[] filters) {
        final List<DynamicObject> found = find(entity, filters);
        return found.isEmpty() ? null : found.get(0);
    }

    public static synchronized DynamicObject get(String entity, Object pk) {
        final DynamicObject record = table(entity).get(pk);
        return record == null ? null : record.copy();
    }

    /** Keeps a copy of the record; one with no id gets a new Long id first. */
    public static synchronized void put(DynamicObject record) {
        if (record.getPkValue() == null) {
            record.set("id", NEXT_ID.incrementAndGet());
        }
        table(record.getDataEntityType().getName()).put(record.getPkValue(), record.copy());
    }

    public static synchronized int delete(String entity, QFilter[] filters) {
        final List<DynamicObject> found = find(entity, filters);
        for (DynamicObject record : found) {
            table(entity).remove(record.getPkValue());
        }
        return found.size();
    }

    /** Empties every table, so that a test starts from no records. */
    public static synchronized void clear() {
        TABLES.clear();
    }

    private static Map<Object, DynamicObject> table(String entity) {
        return TABLES.computeIfAbsent(entity, name -> new LinkedHashMap<>());
    }
}
