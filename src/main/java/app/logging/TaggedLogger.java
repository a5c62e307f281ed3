/*
 * Wraps a Logger with a fixed tag and an optional message prefix, mapping debug, info, warn and
 * error onto levels 1 to 4. Messages are formatted, and a stack trace is appended where a
 * Throwable is given, before being passed to Logger.log.
 */
package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

public class TaggedLogger {
    private final String tag;
    private final String prefix;
    private final Logger logger;

    public TaggedLogger(Logger logger, String tag, String prefix) {
        this.logger = logger;
        this.tag = tag;
        this.prefix = prefix;
    }

    public TaggedLogger(Logger logger, String tag) {
        this.logger = logger;
        this.tag = tag;
        this.prefix = null;
    }

    /**
     * Formatting work is skipped entirely when debug output is disabled. cause may be null, in
     * which case no stack trace is appended.
     */
    public void debug(String message, Throwable cause, Object... params) {
        if (this.isLoggable()) {
            String formattedMessage = this.formatMessage(message, params);

            if (cause != null) {
                formattedMessage = formattedMessage + "\n" + stackTraceToString(cause);
            }

            this.logger.log(1, this.tag, formattedMessage, System.currentTimeMillis());

        }

    }

    /**
     * Matches Logger's level test for level 1, that is minLevel <= 1. It ignores the tag filter,
     * so Logger may still drop a message this method lets through.
     */
    public boolean isLoggable() {
        return this.logger.getMinLevel() - 1 <= 0;
    }


    /**
     * cause must be non-null, because its stack trace is always printed.
     */
    public void error(String message, Throwable cause) {
        String formattedMessage = formatMessage(message) + "\n" + stackTraceToString(cause);

        logger.log(4, tag, formattedMessage, System.currentTimeMillis());
    }

    public void info(String message) {
        String formattedMessage = formatMessage(message);
        logger.log(2, tag, formattedMessage, System.currentTimeMillis());
    }

    public void warn(String message) {
        String formattedMessage = formatMessage(message);
        logger.log(3, tag, formattedMessage, System.currentTimeMillis());
    }

    private static String stackTraceToString(Throwable cause) {
        StringWriter writer = new StringWriter();
        cause.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * String.format runs only when arguments are given, so a message containing % with no params
     * passes through unchanged. With prefix "Net", "up" becomes "Net - up".
     */
    private String formatMessage(String message, Object... params) {
        if (params.length > 0) {
            message = String.format(message, params);
        }
        return prefix != null ? prefix + " - " + message : message;
    }

}
