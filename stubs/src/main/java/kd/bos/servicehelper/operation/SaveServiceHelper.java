/*
 * Stand-in for the platform's SaveServiceHelper, over the in-memory MemoryDataStore.
 */
package kd.bos.servicehelper.operation;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.MemoryDataStore;

public class SaveServiceHelper {

    private SaveServiceHelper() {
        throw new IllegalStateException("SaveServiceHelper class");
    }

    /** Saves the records; one with no id gets a new Long id, set on the given record too. */
    public static DynamicObject[] save(DynamicObject[] dataEntities) {
        for (DynamicObject record : dataEntities) {
            MemoryDataStore.put(record);
        }
        return dataEntities;
    }

    public static void update(DynamicObject[] dataEntities) {
        save(dataEntities);
    }
}
