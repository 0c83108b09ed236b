/*
 * Stand-in for the platform's DeleteServiceHelper, over the in-memory MemoryDataStore.
 */
package kd.bos.servicehelper.operation;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.MemoryDataStore;

public class DeleteServiceHelper {

    private DeleteServiceHelper() {
        throw new IllegalStateException("DeleteServiceHelper class");
    }

    /** Deletes the records that match; answers how many. */
    public static int delete(String entityName, QFilter[] filters) {
        return MemoryDataStore.delete(entityName, filters);
    }
}
