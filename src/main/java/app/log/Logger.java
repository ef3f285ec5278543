package app.log;

import android.util.Log;
import app.log.level.LogLevel;
import java.util.ArrayList;
import java.util.List;

/** The container's logger: keeps the messages (for the page's log) and writes them to the Android log. */
public final class Logger {
    private final LogLevel level;
    private final List<String> lines = new ArrayList<>();

    public Logger(LogLevel level) {
        this.level = level;
    }

    public boolean isLoggable(LogLevel messageLevel) {
        return messageLevel.compareTo(level) >= 0;
    }

    public synchronized void logDebug(String message) {
        lines.add(message);
        Log.d("App", message);
    }

    /** The messages logged so far, oldest first. */
    public synchronized List<String> lines() {
        return new ArrayList<>(lines);
    }

    public synchronized void clear() {
        lines.clear();
    }
}
