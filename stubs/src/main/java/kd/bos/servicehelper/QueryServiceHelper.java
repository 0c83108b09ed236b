/*
 * Stand-in for the platform's QueryServiceHelper, over the in-memory MemoryDataStore.
 */
package kd.bos.servicehelper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

    private QueryServiceHelper() {
        throw new IllegalStateException("QueryServiceHelper class");
    }

    /**
     * Ignores selectFields; the platform returns only the selected fields.
     */
    public static DynamicObject queryOne(String entityName, String selectFields, QFilter[] filters) {
        return MemoryDataStore.first(entityName, filters);
    }

    public static boolean exists(String entityName, QFilter[] filters) {
        return MemoryDataStore.first(entityName, filters) != null;
    }
}
