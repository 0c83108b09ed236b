/*
 * Stand-in for the platform's ResManager: this project ships no translations, so every text is
 * answered in its default wording.
 */
package kd.bos.dataentity.resource;

public class ResManager {

    private ResManager() {
        throw new IllegalStateException("ResManager class");
    }

    public static String loadKDString(String text, String key, String project, Object... args) {
        return text;
    }
}
