// Stand-in for Google DataTransport's TransportContext: backend name, extras and priority.
package app.props;

import app.priority.Priority;

public final class ConfigProperties {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public ConfigProperties(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
