/*
 * Version 100 step that runs the bundled raw SQL script migration100 against the database.
 */
package migration;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.data.AppDatabaseHelper;
import ru.prideren.words_de_ru.R;

class Migration100 implements Migration {

    private final Context context;

    Migration100(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(Database db) {
        // Passes true as the final runSqlScript argument, as Migration86 does, while the other
        // script steps from 94 onward pass false.
        AppDatabaseHelper.runSqlScript(db, context.getResources(), R.raw.migration100, true);
    }

    @Override
    public Integer getVersion() {
        return 100;
    }
}
