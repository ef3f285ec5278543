// Stand-in for Koin's log Level, in its order (NONE last).
package org.koin.core.logger;

public enum Level {
    DEBUG, INFO, WARNING, ERROR, NONE
}
