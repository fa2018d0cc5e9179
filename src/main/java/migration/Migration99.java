/*
 * Version 99 step that runs the raw SQL resource migration99 against the database.
 */
package migration;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.data.AppDatabaseHelper;
import ru.prideren.words_de_ru.R;

class Migration99 implements Migration {

    private final Context context;

    Migration99(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(Database db) {
        // The script is resolved through the stored context's resources, and false is passed as
        // the last argument.
        AppDatabaseHelper.runSqlScript(db, context.getResources(), R.raw.migration99, false);
    }

    @Override
    public Integer getVersion() {
        return 99;
    }
}
