/*
 * Version 56 step that raises repetition counts of 5 to 6 and adds a nullable POS column to WORD.
 */
package migration;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

class WordPosMigration implements Migration {

    private Context context;

    WordPosMigration(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(Database db) {
        // Only rows at exactly 5 change. This runs outside the try, so a failure here aborts the
        // step, whereas a failing ALTER below, such as on an existing POS column, is ignored.
        db.execSQL("UPDATE WORD SET COUNT_REPEATED = 6 WHERE COUNT_REPEATED = 5;");
        try {
            db.execSQL("ALTER TABLE WORD ADD COLUMN POS INTEGER DEFAULT NULL;");
        } catch (Exception ignored) {}
    }

    @Override
    public Integer getVersion() {
        return 56;
    }
}
