/*
 * Order matters: Logger.isLoggable compares levels by declaration order, DEBUG lowest.
 */
package app.log.level;

public enum LogLevel {
    DEBUG, INFO, ERROR, NONE
}
