/*
 * Stand-in for the platform's kd.bos.util.StringUtils.
 */
package kd.bos.util;

public class StringUtils {

    private StringUtils() {
        throw new IllegalStateException("StringUtils class");
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
