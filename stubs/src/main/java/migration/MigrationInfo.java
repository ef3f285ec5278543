// Stand-in for Kotlin reflection's Jsr305Settings: global, migration and per-annotation levels.
package migration;

import java.util.Map;

public final class MigrationInfo {
    public final Versioned level;
    public final Versioned migrationLevel;
    public final Map userLevels;

    public MigrationInfo(Versioned level, Versioned migrationLevel, Map userLevels) {
        this.level = level;
        this.migrationLevel = migrationLevel;
        this.userLevels = userLevels;
    }
}
