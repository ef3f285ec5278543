// Stand-in for Google DataTransport's TransportContext: its backend name.
package app.props;

import app.priority.Priority;

public final class ConfigProperties {
    public final String backendName;

    public ConfigProperties(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
    }
}
