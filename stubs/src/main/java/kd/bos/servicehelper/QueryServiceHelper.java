/*
 * Stand-in for the platform's QueryServiceHelper, over the in-memory MemoryDataStore.
 */
package kd.bos.servicehelper;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

    private QueryServiceHelper() {
        throw new IllegalStateException("QueryServiceHelper class");
    }

    public static DynamicObject queryOne(String entityName, String selectFields, QFilter[] filters) {
        final List<DynamicObject> found = MemoryDataStore.find(entityName, filters);
        return found.isEmpty() ? null : found.get(0);
    }

    public static boolean exists(String entityName, QFilter[] filters) {
        return !MemoryDataStore.find(entityName, filters).isEmpty();
    }
}
