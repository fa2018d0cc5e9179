/*
 * Version 34 step that adds a nullable EXAMPLES text column to WORD.
 */
package migration;

import org.greenrobot.greendao.database.Database;

class WordExamplesMigration implements Migration {

    @Override
    public void migrate(Database db) {
        // Any error is ignored, so a database that already has the column, which SQLite rejects as
        // a duplicate, still upgrades.
        try {
            db.execSQL("ALTER TABLE WORD ADD COLUMN EXAMPLES TEXT DEFAULT NULL;");
        } catch (Exception ignored) {}
    }

    @Override
    public Integer getVersion() {
        return 34;
    }
}
