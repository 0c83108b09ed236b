/*
 * Stand-in for the platform's AppMetadataCache: an app's id is its number.
 */
package kd.bos.entity;

public class AppMetadataCache {

    private AppMetadataCache() {
        throw new IllegalStateException("AppMetadataCache class");
    }

    public static AppInfo getAppInfo(String number) {
        return new AppInfo(number);
    }

    /** An app's metadata. */
    public static class AppInfo {

        private final String id;

        public AppInfo(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
