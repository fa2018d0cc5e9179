/*
 * Version 83 step that links words to pictures by adding a PICTURE_ID column to WORD and creating
 * the PICTURE table, which holds image bytes and their source.
 */
package migration;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

class PictureMigration implements Migration {

    private Context context;

    PictureMigration(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(Database db) {
        // No default is given, so existing words get a NULL PICTURE_ID.
        db.execSQL("ALTER TABLE WORD ADD COLUMN PICTURE_ID INTEGER;");
        // ID INTEGER PRIMARY KEY aliases SQLite's rowid, so inserting NULL assigns a new id;
        // IS_CUSTOM has no default and must always be supplied.
        db.execSQL("CREATE TABLE IF NOT EXISTS PICTURE (" +
                "ID INTEGER PRIMARY KEY, " +
                "SOURCE TEXT, " +
                "SOURCE_ID TEXT, " +
                "CONTENT BLOB, " +
                "IS_CUSTOM INTEGER NOT NULL" +
                ");");
    }

    @Override
    public Integer getVersion() {
        return 83;
    }
}
