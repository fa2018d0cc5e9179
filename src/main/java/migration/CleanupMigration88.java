/*
 * Version 88 step that deletes words whose STATUS or POS holds a non-integer value, together with
 * the LOG and WORD_CATEGORY rows that point at them.
 */
package migration;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

class CleanupMigration88 implements Migration {

    private Context context;

    CleanupMigration88(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(Database db) {
        // A value fails the test when CAST changes it; for example, status 2.5 casts to 2 and 'x'
        // casts to 0. A NULL pos makes the comparison NULL, so such words are kept.
        db.execSQL("delete from log where word_id in " +
                "(select id from word where status != cast(status as integer) or pos != cast(pos as integer));");
        db.execSQL("delete from word_category where word_id in (select id from word where " +
                "status != cast(status as integer) or pos != cast(pos as integer));");

        // Words are deleted last because the two earlier subqueries find dependent rows by reading
        // WORD; deleting words first would leave their log and category links behind.
        db.execSQL("delete from word where id in (select id from word where " +
                "status != cast(status as integer) or pos != cast(pos as integer));");
    }

    @Override
    public Integer getVersion() {
        return 88;
    }
}
