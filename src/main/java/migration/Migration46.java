/*
 * Version 46 step that executes the bundled raw SQL script migration46.
 */
package migration;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.data.AppDatabaseHelper;
import ru.prideren.words_de_ru.R;

class Migration46 implements Migration {

    private Context context;

    Migration46(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(Database db) {
        // Unlike the later script steps, this calls executeSqlScript, which takes no trailing
        // boolean flag.
        AppDatabaseHelper.executeSqlScript(db, context.getResources(), R.raw.migration46);
    }

    @Override
    public Integer getVersion() {
        return 46;
    }
}
