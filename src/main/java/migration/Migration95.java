/*
 * Version 95 step that applies the raw SQL resource migration95 to the database.
 */
package migration;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.data.AppDatabaseHelper;
import ru.prideren.words_de_ru.R;

class Migration95 implements Migration {

    private final Context context;

    Migration95(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(Database db) {
        // Resources are fetched from the context when the step runs, with false as the final
        // runSqlScript argument.
        AppDatabaseHelper.runSqlScript(db, context.getResources(), R.raw.migration95, false);
    }

    @Override
    public Integer getVersion() {
        return 95;
    }
}
