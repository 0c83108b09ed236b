/*
 * Stand-in for the platform's kd.bos.dataentity.utils.StringUtils.
 */
package kd.bos.dataentity.utils;

public class StringUtils {

    private StringUtils() {
        throw new IllegalStateException("StringUtils class");
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
