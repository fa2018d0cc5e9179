/*
 * Version 96 step that executes the raw SQL resource migration96 via AppDatabaseHelper.
 */
package migration;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.data.AppDatabaseHelper;
import ru.prideren.words_de_ru.R;

class Migration96 implements Migration {

    private final Context context;

    Migration96(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(Database db) {
        // Same call pattern as steps 94 and 95, passing false as the trailing flag.
        AppDatabaseHelper.runSqlScript(db, context.getResources(), R.raw.migration96, false);
    }

    @Override
    public Integer getVersion() {
        return 96;
    }
}
