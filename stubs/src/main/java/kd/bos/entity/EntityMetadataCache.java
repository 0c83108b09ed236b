/*
 * Stand-in for the platform's EntityMetadataCache.
 */
package kd.bos.entity;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public class EntityMetadataCache {

    private EntityMetadataCache() {
        throw new IllegalStateException("EntityMetadataCache class");
    }

    public static DynamicObjectType getDataEntityType(String name) {
        // Any name works and no metadata is loaded, unlike the platform's cache.
        return new DynamicObjectType(name);
    }
}
