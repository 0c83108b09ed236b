/*
 * Stand-in for the platform's QFilter: "=" conditions joined by and; a property that holds a
 * record compares by its primary key.
 */
package kd.bos.orm.query;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private final List<Object[]> conditions = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        and(property, cp, value);
    }

    public QFilter and(String property, String cp, Object value) {
        // Any operator but "=" throws here, whereas the platform's QFilter also accepts others,
        // such as ">" and "in".
        if (!"=".equals(cp)) {
            throw new UnsupportedOperationException("stand-in QFilter supports = only: " + cp);
        }
        conditions.add(new Object[]{property, value});
        return this;
    }

    public QFilter[] toArray() {
        return new QFilter[]{this};
    }

    public boolean matches(DynamicObject record) {
        for (Object[] condition : conditions) {
            Object value = record.get((String) condition[0]);
            if (value instanceof DynamicObject) {
                value = ((DynamicObject) value).getPkValue();
            }
            if (!Objects.equals(value, condition[1])) {
                return false;
            }
        }
        return true;
    }
}
