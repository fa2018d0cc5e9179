/*
 * Schema step for version 22 that adds a nullable CUSTOM_ICON column to CATEGORY and fills it in
 * for custom categories.
 */
package migration;

import org.greenrobot.greendao.database.Database;

class CategoryIconMigration implements Migration {

    @Override
    public void migrate(Database db) {
        db.execSQL("ALTER TABLE CATEGORY ADD COLUMN CUSTOM_ICON TEXT DEFAULT NULL;");
        // This must follow the ALTER above; rows whose IS_CUSTOM is not 1 keep the NULL default.
        db.execSQL("UPDATE CATEGORY SET CUSTOM_ICON = \"custom\" WHERE IS_CUSTOM = 1;");
    }

    @Override
    public Integer getVersion() {
        return 22;
    }
}
