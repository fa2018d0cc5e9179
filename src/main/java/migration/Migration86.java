/*
 * Version 86 step that runs the raw SQL resource migration86 against the database.
 */
package migration;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.data.AppDatabaseHelper;
import ru.prideren.words_de_ru.R;

class Migration86 implements Migration {

    private Context context;

    Migration86(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(Database db) {
        // Passes true as the last argument, as Migration100 does, whereas the other runSqlScript
        // steps pass false.
        AppDatabaseHelper.runSqlScript(db, context.getResources(), R.raw.migration86, true);
    }

    @Override
    public Integer getVersion() {
        return 86;
    }
}
