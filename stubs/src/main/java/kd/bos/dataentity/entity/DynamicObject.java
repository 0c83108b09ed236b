/*
 * Stand-in for the platform's DynamicObject: a record of an entity, its values by property name;
 * the primary key is the "id" property.
 */
package kd.bos.dataentity.entity;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public class DynamicObject {

    private final DynamicObjectType type;
    private final Map<String, Object> values = new LinkedHashMap<>();

    public DynamicObject(DynamicObjectType type) {
        this.type = type;
    }

    public DynamicObjectType getDataEntityType() {
        return type;
    }

    public Object get(String name) {
        return values.get(name);
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }

    public String getString(String name) {
        final Object value = values.get(name);
        return value == null ? null : value.toString();
    }

    public Date getDate(String name) {
        return (Date) values.get(name);
    }

    public DynamicObject getDynamicObject(String name) {
        return (DynamicObject) values.get(name);
    }

    public Object getPkValue() {
        return values.get("id");
    }

    /** A copy with the same values, as the data store hands out and keeps. */
    public DynamicObject copy() {
        final DynamicObject copy = new DynamicObject(type);
        copy.values.putAll(values);
        return copy;
    }
}
