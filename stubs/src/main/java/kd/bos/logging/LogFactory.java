/*
 * Stand-in for the platform's LogFactory: logs through java.util.logging, each {} taking the next
 * argument.
 */
package kd.bos.logging;

import java.util.logging.Logger;

public class LogFactory {

    private LogFactory() {
        throw new IllegalStateException("LogFactory class");
    }

    public static Log getLog(Class<?> clazz) {
        final Logger logger = Logger.getLogger(clazz.getName());
        return (format, args) -> {
            String text = format;
            for (Object arg : args) {
                text = text.replaceFirst("\\{}", java.util.regex.Matcher.quoteReplacement(String.valueOf(arg)));
            }
            logger.info(text);
        };
    }
}
