/*
 * Version 62 step that adds a REPETITION counter column to LOG.
 */
package migration;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

class LogRepetitionMigration implements Migration {

    private Context context;

    LogRepetitionMigration(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(Database db) {
        // SQLite requires a default when adding a NOT NULL column, so existing log rows read 0.
        db.execSQL("ALTER TABLE LOG ADD COLUMN REPETITION INTEGER NOT NULL DEFAULT 0;");
    }

    @Override
    public Integer getVersion() {
        return 62;
    }
}
