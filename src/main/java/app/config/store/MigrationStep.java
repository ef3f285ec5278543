/*
 * Room Migration carrying an int step, fixed at construction and exposed as a public field.
 */
package app.config.store;

import androidx.room.migration.Migration;

public final class MigrationStep extends Migration {
    public final int step;

    public MigrationStep(int i10) {
        super();
        this.step = i10;
    }
}
