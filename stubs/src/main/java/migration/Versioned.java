// Stand-in for Kotlin reflection's ReportLevel: holds its description.
package migration;

public final class Versioned {
    public final String description;

    public Versioned(String description) {
        this.description = description;
    }
}
