/*
 * Stand-in for the platform's BusinessDataServiceHelper, over the in-memory MemoryDataStore.
 */
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

    private BusinessDataServiceHelper() {
        throw new IllegalStateException("BusinessDataServiceHelper class");
    }

    /** The first record that matches, or null; every property is loaded. */
    public static DynamicObject loadSingle(String entityName, String selectProperties, QFilter[] filters) {
        return MemoryDataStore.first(entityName, filters);
    }

    public static DynamicObject loadSingle(Object pk, String entityName) {
        return MemoryDataStore.get(entityName, pk);
    }

    /** The records with these primary keys, in their order; a key with no record is skipped. */
    public static DynamicObject[] load(Object[] pks, DynamicObjectType type) {
        final List<DynamicObject> found = new ArrayList<>();
        for (Object pk : pks) {
            final DynamicObject record = MemoryDataStore.get(type.getName(), pk);
            if (record != null) {
                found.add(record);
            }
        }
        return found.toArray(new DynamicObject[0]);
    }
}
