/*
 * Version 110 step that executes the raw SQL resource migration110 via AppDatabaseHelper.
 */
package migration;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.data.AppDatabaseHelper;
import ru.prideren.words_de_ru.R;

class Migration110 implements Migration {

    private final Context context;

    Migration110(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(Database db) {
        // Runs the script with false as the final runSqlScript argument, like steps 106 to 112.
        AppDatabaseHelper.runSqlScript(db, context.getResources(), R.raw.migration110, false);
    }

    @Override
    public Integer getVersion() {
        return 110;
    }
}
