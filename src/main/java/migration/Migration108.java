/*
 * Version 108 step that applies the raw script migration108 through
 * AppDatabaseHelper.runSqlScript.
 */
package migration;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.data.AppDatabaseHelper;
import ru.prideren.words_de_ru.R;

class Migration108 implements Migration {

    private final Context context;

    Migration108(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(Database db) {
        // Same call shape as the other script steps, with false as the last argument.
        AppDatabaseHelper.runSqlScript(db, context.getResources(), R.raw.migration108, false);
    }

    @Override
    public Integer getVersion() {
        return 108;
    }
}
