/*
 * Version 74 step that creates DAILY_GOAL, with one optional goal per DATE text key, adds STATUS
 * and IS_DELETED to LOG, and then records every status-3 word as a log entry.
 */
package migration;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

class DailyGoalMigration implements Migration {

    private Context context;

    DailyGoalMigration(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(Database db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS DAILY_GOAL (" +
                "DATE TEXT PRIMARY KEY NOT NULL, " +
                "GOAL INTEGER DEFAULT NULL" +
                ");");

        db.execSQL("ALTER TABLE LOG ADD COLUMN STATUS INTEGER NOT NULL DEFAULT 2;");
        db.execSQL("ALTER TABLE LOG ADD COLUMN IS_DELETED INTEGER NOT NULL DEFAULT 0;");
        // Existing log rows become status 2, while the backfill below adds status-3 rows, so the
        // two kinds stay distinct.
        db.execSQL("UPDATE LOG SET STATUS = 2;");
        // This needs the two ALTERs above, since it names STATUS and IS_DELETED. Each word with
        // STATUS 3 yields one row stamped with its TS_LAST_DISPLAYED and REPETITION 0.
        db.execSQL("INSERT INTO LOG " +
                "(TIMESTAMP, WORD_ID, REPETITION, STATUS, IS_DELETED) " +
                "SELECT TS_LAST_DISPLAYED, ID, 0, 3, 0 FROM WORD WHERE STATUS = 3;");
    }

    @Override
    public Integer getVersion() {
        return 74;
    }
}
