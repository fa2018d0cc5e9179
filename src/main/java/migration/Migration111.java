/*
 * Version 111 step that runs the raw SQL resource migration111 through AppDatabaseHelper.
 */
package migration;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.data.AppDatabaseHelper;
import ru.prideren.words_de_ru.R;

class Migration111 implements Migration {

    private final Context context;

    Migration111(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(Database db) {
        // The script is looked up by resource id at call time, and false is passed as the trailing
        // flag.
        AppDatabaseHelper.runSqlScript(db, context.getResources(), R.raw.migration111, false);
    }

    @Override
    public Integer getVersion() {
        return 111;
    }
}
